package dialogs;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.WindowManager;

/**
 * A spinning progress dialog with a message. The offsets move it from the screen's centre, as
 * fractions of the screen's width and height.
 */
public class LoadingDialog extends ProgressDialog {
    public LoadingDialog(Context context) {
        super(context);
    }

    public void setMessage(int resId) {
        setMessage(getContext().getString(resId));
    }

    public void setHorizontalOffset(float offset) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.horizontalMargin = offset;
        getWindow().setAttributes(params);
    }

    public void setVerticalOffset(float offset) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.verticalMargin = offset;
        getWindow().setAttributes(params);
    }
}
