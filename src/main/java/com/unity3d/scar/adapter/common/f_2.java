/*
 * Declares seven adapter operations. a, b and c report through a v8.b_2 callback. d takes an
 * Activity with a unique ID and a placement ID. e, f and g each take a u8.c_2 placement and report
 * to a listener, and e also places a banner in a RelativeLayout at the given width and height.
 */
package com.unity3d.scar.adapter.common;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import java.util.List;

public interface f_2 {
    void a(Context context, List unityAdapterVersions, v8.b_2 callback);
    void b(Context context, boolean enablePostScreen, v8.b_2 callback);
    void c(Context context, String placementID, u8.d_2 requestConfiguration, v8.b_2 callback);
    void d(Activity activity, String uniqueID, String placementID);
    void e(Context context, RelativeLayout bannerAdContainer, u8.c_2 placement, int width, int height, g_2 loadListener);
    void f(Context context, u8.c_2 placement, h_2 loadListener);
    void g(Context context, u8.c_2 placement, i_2 loadListener);
}
