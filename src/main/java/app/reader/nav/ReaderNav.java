package app.reader.nav;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import app.prefs.ReciterUtils;
import app.quran.fonts.ScriptFontsKtKt;
import app.util.SpanClickMovement;

/**
 * Styles the Arabic and translation text of verse rows with the reader's text scale; the Arabic
 * text takes the font and size of the chosen script.
 */
public class ReaderNav {
    private final Context context;

    public ReaderNav(Context context) {
        this.context = context;
    }

    public void applyArabicStyle(TextView view) {
        String script = ReciterUtils.getSelectedScript(context);
        view.setTypeface(ResourcesCompat.getFont(context, ScriptFontsKtKt.getFontResource(script)));
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(ScriptFontsKtKt.getMediumTextSize(script)) * ReciterUtils.getScale(context));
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
