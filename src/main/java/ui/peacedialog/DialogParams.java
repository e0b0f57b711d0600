package ui.peacedialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * What a PeaceDialog.Builder collects before create() hands it to the dialog and its
 * controller.
 */
class DialogParams {
    final Context context;
    View customView;
    int layoutRes = -1;
    CharSequence title;
    CharSequence message;
    CharSequence positiveText, negativeText, neutralText;
    int textColor, neutralTextColor;
    DialogInterface.OnClickListener positiveListener, negativeListener, neutralListener;
    DialogInterface.OnShowListener onShowListener;
    DialogInterface.OnCancelListener onCancelListener;
    DialogInterface.OnDismissListener onDismissListener;
    DialogInterface.OnKeyListener onKeyListener;
    boolean fullScreen;
    int width = -1;
    boolean cancelable = true;
    boolean canceledOnTouchOutside = true;
    boolean touchOutsideEnabled = true;
    boolean autoDismiss = true;
    boolean dividerEnabled;
    boolean boldTitle;
    int windowAnimations;
    int gravity;
    int theme;

    DialogParams(Context context) {
        this.context = context;
    }

    void apply(PeaceDialogController controller) {
        canceledOnTouchOutside = touchOutsideEnabled;
        if (title != null) controller.setTitle(title);
        if (message != null) controller.setMessage(message);
        if (customView != null) controller.setCustomView(customView);
        if (layoutRes != -1) controller.setCustomLayout(layoutRes);
        if (gravity != 0) controller.setPosition(gravity);
        controller.setFullScreen(fullScreen);
        controller.setPositiveDismiss(autoDismiss);
        controller.setNegativeDismiss(autoDismiss);
        controller.setNeutralDismiss(autoDismiss);
        if (positiveText != null) controller.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, textColor, null, positiveListener);
        if (negativeText != null) controller.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, textColor, null, negativeListener);
        if (neutralText != null) controller.setButton(DialogInterface.BUTTON_NEUTRAL, neutralText, neutralTextColor, null, neutralListener);
    }
}
