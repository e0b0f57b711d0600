package settings;

import androidx.fragment.app.C_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.greenrobot.quranrepo.activities.readerSettings.ActivitySettings;

/**
 * Forwards back stack changes of the settings screen to ActivitySettings.
 */
public final class SettingsBackStackListener implements FragmentManager.OnBackStackChangedListener {

	public final ActivitySettings activity;

	public SettingsBackStackListener(ActivitySettings activity) {
		this.activity = activity;
	}

	// Delegates to the interface's default implementation.
	@Override
	public void a(Fragment f, boolean pop) {
		C_2.a(this, f, pop);
	}

	// Delegates to the interface's default implementation.
	@Override
	public void b(Fragment f, boolean pop) {
		C_2.b(this, f, pop);
	}

	/**
	 * Called on every back stack change; the activity's static handler decides how to react.
	 */
	@Override
	public final void onBackStackChanged() {
		ActivitySettings.handleBackStackChanged(activity);
	}
}
