package org.greenrobot.exit;

import android.content.Context;

import androidx.annotation.Keep;

import ads.AdsConfig;

import resources.DecorResources;

@Keep
public class NativeDecorsProvider {
    public static AdsConfig getDecors(Context context) {
        return new AdsConfig.Builder(context)
                .setNativeBackground(DecorResources.mn_exit_native_bg)
                .setCornerRadius(4)
                .setLeaveButtonBackground(DecorResources.mn_exit_leave_btn_bg)
                .setDefaults()
                .build();
    }
}
