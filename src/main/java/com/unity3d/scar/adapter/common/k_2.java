/*
 * Provides the shared part of an f_2 adapter. a, b and c forward their arguments unchanged to the
 * v8.c_2 held in field a. d looks up a u8.a_2 by placement ID in the concurrent map b; when none
 * is found it reports an error built by b_2.f through the d_2 handler. Otherwise it records that
 * ad in c and posts a runnable through l_2.a that calls ad.a(activity).
 */
package com.unity3d.scar.adapter.common;

import android.app.Activity;
import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class k_2 implements f_2 {

    /**
     * A ConcurrentHashMap rejects null keys, so calling d with a null placementID throws
     * NullPointerException at the lookup.
     */
    protected Map b = new ConcurrentHashMap<>();
    protected v8.c_2 a;
    protected d_2 d;
    protected u8.a_2 c;

    public k_2(d_2 errorHandler) {
        this.d = errorHandler;
    }

    @Override
    public void a(Context context, List unityAdapterVersions, v8.b_2 callback) {
        // This class never assigns field a, so it must be set before a, b or c are called;
        // otherwise they throw NullPointerException.
        a.a(context, unityAdapterVersions, callback);
    }

    @Override
    public void b(Context context, boolean enablePostScreen, v8.b_2 callback) {
        a.b(context, enablePostScreen, callback);
    }

    @Override
    public void c(Context context, String placementID, u8.d_2 requestConfiguration, v8.b_2 callback) {
        a.c(context, placementID, requestConfiguration, callback);
    }

    @Override
    public void d(final Activity activity, final String uniqueID, final String placementID) {
        // A placement that was never added to b, or whose entry was removed, takes the error
        // branch below.
        final u8.a_2 ad = (u8.a_2) b.get(placementID);
        if (ad == null) {
            d.handleError(
                    b_2.f(
                            placementID, uniqueID, "Could not find ad for placement '" + placementID + "'."
                    )
            );
        } else {
            // The runnable shows the local ad captured for this call, so a later d() call
            // before it runs does not change which ad it shows.
            c = ad;
            l_2.a(new Runnable() {
                @Override
                public void run() {
                    ad.a(activity);
                }
            });
        }
    }
}
