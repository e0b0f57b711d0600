/*
 * Forwards every fragment back-stack change to ActivitySettings.handleBackStackChanged, passing
 * the activity this listener was built with.
 */
package settings;

import androidx.fragment.app.FragmentManager;

import org.greenrobot.quranrepo.activities.readerSettings.ActivitySettings;

public final class SettingsBackStackListener implements FragmentManager.OnBackStackChangedListener {

	public final ActivitySettings activity;

	public SettingsBackStackListener(ActivitySettings activity) {
		this.activity = activity;
	}

	@Override
	public final void onBackStackChanged() {
		ActivitySettings.handleBackStackChanged(activity);
	}
}
