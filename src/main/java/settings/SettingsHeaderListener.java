/*
 * Adapts BoldHeader events for the settings screen: text changes and header clicks go to static
 * BoldHeaderCallbacks helpers with this listener as argument, and the back button calls the held
 * activity's onBackPressed.
 */
package settings;

import app.widgets.BoldHeaderCallbacks;

import android.widget.EditText;

import org.greenrobot.quranrepo.activities.readerSettings.ActivitySettings;
import org.greenrobot.quranrepo.views.BoldHeader;

public final class SettingsHeaderListener implements BoldHeader.HeaderListener {

	public final ActivitySettings activity;

	public SettingsHeaderListener(ActivitySettings activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(EditText editText, CharSequence text) {
		BoldHeaderCallbacks.onHeaderTextChanged(this, editText, text);
	}

	@Override
	public void onHeaderClicked() {
		BoldHeaderCallbacks.onHeaderAttach(this);
	}

	@Override
	public final void onBackClicked() {
		activity.onBackPressed();
	}
}
