package app.reader.nav;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import app.prefs.ReciterUtils;
import app.util.SpanClickMovement;

/**
 * Styles the Arabic and translation text of verse rows with the reader's text scale.
 */
public class ReaderNav {
    private final Context context;

    public ReaderNav(Context context) {
        this.context = context;
    }

    public void applyArabicStyle(TextView view) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26 * ReciterUtils.getScale(context));
        view.setTextDirection(TextView.TEXT_DIRECTION_RTL);
    }

    public void applyArabicClicks(TextView view) {
        view.setTextIsSelectable(false);
    }

    public void applyTranslationStyle(TextView view) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16 * ReciterUtils.getScale(context));
    }

    public void applyTranslationClicks(TextView view) {
        view.setMovementMethod(SpanClickMovement.create());
    }
}
