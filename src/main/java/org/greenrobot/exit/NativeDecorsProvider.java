/*
 * Builds a new AdsConfig for the given context, setting a native background drawable, a corner
 * radius of 4 and a leave-button background before applying defaults and building.
 */
package org.greenrobot.exit;

import android.content.Context;

import androidx.annotation.Keep;

import ads.AdsConfig;

import resources.R;

@Keep
public class NativeDecorsProvider {
    public static AdsConfig getDecors(Context context) {
        return new AdsConfig.Builder(context)
                .setNativeBackground(R.drawable.mn_exit_native_bg)
                .setCornerRadius(4)
                .setLeaveButtonBackground(R.drawable.mn_exit_leave_btn_bg)
                .setDefaults()
                .build();
    }
}
