/*
 * Base of the screens: each instance is added to ActivityStack.instance in onCreate and removed in
 * onDestroy. launchActivity with a callback starts an activity through one result launcher and
 * hands its result to the callback stored with that call. The other members wrap getString,
 * startActivity and dp conversion.
 */
package org.greenrobot.quranrepo.activities.base;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the reader's screens: string and size helpers, and a launcher that hands an
 * activity's result to the callback given with it.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Only one callback is held, so a second launch before the first result replaces the first
     * callback.
     */
    private ActivityResultCallback<ActivityResult> pendingCallback;
    /**
     * Registered as a field initializer so it exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onLaunchResult);

    private void onLaunchResult(ActivityResult result) {
        ActivityResultCallback<ActivityResult> callback = pendingCallback;
        // Cleared before the call, so a callback that launches again keeps its new callback
        // instead of having it wiped.
        pendingCallback = null;
        if (callback != null) callback.onActivityResult(result);
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app.res.ActivityStack.instance.add(this);
    }

    @Override
    protected void onDestroy() {
        app.res.ActivityStack.instance.remove(this);
        super.onDestroy();
    }

    public void launchActivity(Intent intent, ActivityResultCallback<ActivityResult> callback) {
        pendingCallback = callback;
        launcher.launch(intent);
    }

    public void launchActivity(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    public String str(int resId) {
        return getString(resId);
    }

    public String formatString(int resId, Object... args) {
        return getString(resId, args);
    }

    public int dpToPx(float dp) {
        // E.g. 16 dp at density 2.625 gives 42 px.
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }
}
