package ui.peacedialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import app.util.DimenUtils;

/**
 * Dialog with a title, a message or custom view and up to three buttons,
 * laid out by {@link PeaceDialogController}.
 */
public class PeaceDialog extends Dialog {
  private boolean fullScreen;
  /**
   * Holds a ViewGroup.LayoutParams width. -1 (MATCH_PARENT, the default) makes the dialog as wide
   * as the controller's maximum. -2 (WRAP_CONTENT) fits the content up to that maximum. Any other
   * value is used as a width in pixels.
   */
  int width=-1;
  protected PeaceDialogController controller;

  protected PeaceDialog(Context context) {
    this(context, com.allarix.muslim.R.style.PeaceDialogTheme);
  }

  protected PeaceDialog(Context context, int theme) {
    super(context, theme);
    // The controller is built here, before onCreate, because its constructor requests a window
    // feature, which Android only allows before content is set.
    controller = createController(getContext(), this);
  }

  public static Builder builder(Context context) {
    return new Builder(context);
  }

  public static Builder builder(Context context, int theme) {
    return new Builder(context, theme);
  }
  protected PeaceDialogController createController(Context context, PeaceDialog dialog) {
   return PeaceDialogController.create(context, dialog);
  }
  /**
   * True only for a pixel width, not for MATCH_PARENT (-1) or WRAP_CONTENT (-2).
   */
  boolean hasExplicitWidth(){
   return width!=-1&&width!=-2;
  }

  /**
   * Called from onCreate. The content must be installed before updateWindowLayout measures the
   * decor view.
   */
  protected void setUpController() {
    controller.installContent();
    controller.onButtonsReady();
  }
    
  /**
   * Clamps the measured height to the controller's range. The maximum is applied last, so it wins
   * if the minimum is larger. For example, at density 2 on a 1920 px screen with a 48 px status
   * bar, the minimum is 300 and the maximum is 1920 - (48 + 20) = 1852, so 200 becomes 300 and
   * 2500 becomes 1852.
   */
  protected int computeHeight(View view) {
    if(fullScreen) {
    return LayoutParams.MATCH_PARENT;
   }
    int maxHeight=controller.getMaxHeight();
    int minHeight=controller.getMinHeight();
    return Math.min(Math.max(view.getMeasuredHeight(), minHeight), maxHeight);
   }

  /**
   * Returns the window width. For example, with a 1080 px screen and a width fraction of 0.9 the
   * maximum is 972. WRAP_CONTENT gives 600 for 600 px of content and 972 for 1200 px, and
   * MATCH_PARENT gives 972. A pixel width is returned as is, even above the maximum.
   */
  protected int computeWidth(View view) {
    if(fullScreen) {
     return LayoutParams.MATCH_PARENT;
    }
    int maxWidth=controller.getMaxWidth();
    if(width==LayoutParams.WRAP_CONTENT) {
    int minWidth=maxWidth;
    return Math.min(minWidth, view.getMeasuredWidth());
   } else if(width==LayoutParams.MATCH_PARENT) {
    return maxWidth;
   }
    return width;
   }

  public void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
   controller.setButton(whichButton, text, 0, null, listener);
  }

  public void setPosition(int position) {
   controller.setPosition(position);
  }

  public void setWidth(int width) {
   this.width=width;
  }

  public void setDimAmount(float dimAmount) {
   // Applied to the window at once, so the change also takes effect while the dialog is showing.
   controller.setDimAmount(dimAmount);
   controller.applyWindowAttributes();
  }

  public void setElevation(float elevation) {
   controller.setElevation(elevation);
   controller.applyWindowAttributes();
  }

  public void setFullScreen(boolean fullScreen) {
   this.fullScreen=fullScreen;
  }

  public void setMessage(int resId) {
   setMessage(getContext().getString(resId));
  }

  @Override
  public void setTitle(int resId) {
   setTitle(getContext().getString(resId));
  }

  public void setMessage(CharSequence message) {
   controller.setMessage(message);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setUpController();
    updateWindowLayout();
   }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
   // The scroll view sees keys first, so arrow and page keys scroll long content. Only keys it
   // leaves unhandled reach the default dialog handling, such as Back.
   if(controller.handleKeyDown(keyCode, event)) return true;
    return super.onKeyDown(keyCode, event);
   }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    if(controller.handleKeyUp(keyCode, event)) return true;
    return super.onKeyUp(keyCode, event);
   }

  public void setCustomView(View view) {
   controller.setCustomView(view);
  }

  /**
   * Sizes the window to its content. Runs on create, on a title change and on show, since each can
   * change the content's height.
   */
  public void updateWindowLayout() {
    Window window = getWindow();
    if (window == null) {
      return;
    }
    View decor = window.getDecorView();
    // A zero spec is UNSPECIFIED, so this gives the content's natural size, which the WRAP_CONTENT
    // case needs.
    decor.measure(0,0);
    int width = computeWidth(decor);
    // A full-width layout is measured against the screen width
    int measureWidth = width == LayoutParams.MATCH_PARENT ? DimenUtils.screenWidth(getContext()) : width;
    // Measuring again at the final width lets text wrap, so the height used below matches what
    // will be shown.
    decor.measure(View.MeasureSpec.makeMeasureSpec(measureWidth,View.MeasureSpec.EXACTLY),0);
    window.setLayout(width, computeHeight(decor));
  }

  @Override
  public void setTitle(CharSequence title) {
    super.setTitle(title);
    controller.setTitle(title);
    // A title appearing or disappearing changes the height, so the window is resized.
    updateWindowLayout();
  }

  @Override
  public void show() {
    // The first show runs onCreate, so the content exists before the layout and window attributes
    // below are applied.
    super.show();
    updateWindowLayout();
    // Position, dim and elevation are applied again after the window has its size.
    controller.applyWindowAttributes();
  }

  

  /**
   * A builder class for creating {@link PeaceDialog}.
   */
  public static class Builder {
    /**
     * Each Builder owns one dialog, made in its constructor. create() configures and returns that
     * same instance every time it is called.
     */
    private final DialogParams params;
    private final PeaceDialog dialog;

    private Builder(Context context) {
      params = new DialogParams(context);
      dialog = new PeaceDialog(context);
    }

    private Builder(Context context, int theme) {
      params = new DialogParams(context);
      dialog = new PeaceDialog(context, theme);
    }

    /**
     * Set a custom content view for the Dialog. It is shown instead of the message.
     */
    public Builder setCustomView(View view) {
      params.customView = view;
      return this;
    }
    public void show() {
      // Create the dialog...
      PeaceDialog dialog = create();
      try{
        dialog.show();
      }catch(WindowManager.BadTokenException badTokenException) {
        badTokenException.printStackTrace();
      }
    }
    
    public PeaceDialog create() {
      params.apply(dialog.controller);
      dialog.setOnShowListener(params.onShowListener);
      dialog.setOnCancelListener(params.onCancelListener);
      dialog.setOnDismissListener(params.onDismissListener);
      dialog.setFullScreen(params.fullScreen);
      dialog.setWidth(params.width);
      // Touching outside only cancels when the dialog is cancelable at all.
      dialog.setCanceledOnTouchOutside(params.cancelable &&params.canceledOnTouchOutside);
      dialog.setCancelable(params.cancelable);
      // A null key listener leaves any listener already set on the dialog.
      if (params.onKeyListener != null) {
        dialog.setOnKeyListener(params.onKeyListener);
      }
      return dialog;
    }

    public Builder setWindowAnimations(int resId) {
      params.windowAnimations=resId;
      return this;
    }

    public Builder setCancelable(boolean cancelable) {
      params.cancelable = cancelable;
      return this;
    }

    public Builder setGravity(int gravity) {
      params.gravity=gravity;
      return this;
    }
    public Builder setAutoDismiss(boolean dismiss) {
      params.autoDismiss=dismiss;
      return this;
    }
    public Builder setTouchOutsideEnabled(boolean enabled) {
      params.touchOutsideEnabled=enabled;
      return this;
    }

    public Builder setDividerEnabled(boolean showDivider) {
      params.dividerEnabled= showDivider;
      return this;
    }

    public Builder setBoldTitle(boolean bold) {
      params.boldTitle = bold;
      return this;
    }

    public Builder setFullScreen(boolean fullscreen) {
      params.fullScreen =fullscreen;
      return this;
    }

    /**
     * Set the message to display using the given resource id.
     *
     * @param messageId The id of the message to set.
     */
    public Builder setMessage(@StringRes int messageId) {
      return setMessage(params.context.getText(messageId));
    }

   /**
     * Set the message to display.
     *
     * @param message The message to display.
     */
    public Builder setMessage(CharSequence message) {
      params.message = message;
      return this;
    }

    /**
     * Set a layout resource to inflate as the content of the Dialog.
     */
    public Builder setLayoutRes(@LayoutRes int layoutId) {
      params.layoutRes = layoutId;
      return this;
    }

    /**
     * Set the label and text color of the positive button.
     *
     * @param textId   The label text id.
     * @param textColor   The label text color.
     * @param listener The click listener for when the button is clicked.
     */
    public Builder setPositiveButton(@StringRes int textId, int textColor, final DialogInterface.OnClickListener listener) {
      return setPositiveButton(params.context.getText(textId), textColor, listener);
    }

    /**
     * Set the label of the positive button.
     *
     * @param textId   The label text id.
     * @param listener The click listener for when the button is clicked.
     */
    public Builder setPositiveButton(@StringRes int textId, final DialogInterface.OnClickListener listener) {
      // A color of 0 leaves the button's style color, or the bold color, in place.
      return setPositiveButton(textId,0, listener);
    }

    /**
     * Set the label and text color of the positive button.
     *
     * @param text The character sequence for the positive button.
     * @param listener The click listener for when the button is clicked.
     * @return This Builder object to allow for chaining of calls to set methods.
     */
    public Builder setPositiveButton(CharSequence text, int textColor, final DialogInterface.OnClickListener listener) {
      params.positiveText = text;
      params.textColor=textColor;
      params.positiveListener = listener;
      return this;
    }

    /**
     * Set the label and text color of the negative button.
     *
     * @param textId   The label text id.
     * @param textColor   The label text color.
     * @param listener The click listener for when the button is clicked.
     */
    public Builder setNegativeButton(@StringRes int textId, int textColor, final DialogInterface.OnClickListener listener) {
      return setNegativeButton(params.context.getText(textId), textColor, listener);
    }

    /**
     * Set the label of the negative button.
     *
     * @param textId   The label text id.
     * @param listener The click listener for when the button is clicked.
     */
    public Builder setNegativeButton(@StringRes int textId, final DialogInterface.OnClickListener listener) {
      return setNegativeButton(textId, 0, listener);
    }

    /**
     * Set the label and text color of the negative button.
     *
     * @param text The character sequence for the negative button.
     * @param listener The click listener for when the button is clicked.
     */
    public Builder setNegativeButton(CharSequence text, int textColor, final DialogInterface.OnClickListener listener) {
      params.negativeText = text;
      params.textColor=textColor;
      params.negativeListener = listener;
      return this;
    }

    /**
     * Set the label of the negative button.
     *
     * @param text   The label text.
     * @param listener The click listener for when the button is clicked.
     */
    public Builder setNegativeButton(CharSequence text, final DialogInterface.OnClickListener listener) {
      return setNegativeButton(text, 0, listener);
    }

    /**
     * Set a listener to be invoked when the dialog is dismissed.
     *
     * @param listener The {@link DialogInterface.OnDismissListener} to use.
     * @return This Builder object to allow for chaining of calls to set methods.
     */
    public Builder setOnDismissListener(final DialogInterface.OnDismissListener listener) {
      params.onDismissListener = listener;
      return this;
    }

    /**
     * Set the label and text color of the neutral button.
     *
     * @param textId   The label text id.
     * @param textColor     The neutral button text color.
     * @param listener The click listener for when the button is clicked.
     */
    public Builder setNeutralButton(@StringRes int textId, int textColor, final DialogInterface.OnClickListener listener) {
      return setNeutralButton(params.context.getText(textId), textColor, listener);
    }

    /**
     * Set the label of the neutral button.
     *
     * @param textId   The label text id.
     * @param listener The click listener for when the button is clicked.
     */
    public Builder setNeutralButton(@StringRes int textId, final DialogInterface.OnClickListener listener) {
      return setNeutralButton(textId, 0, listener);
    }

    /**
     * Set the label and text color of the neutral button.
     *
     * @param text The character sequence for the neutral button.
     * @param textColor     The neutral button text color.
     * @param listener The click listener for when the button is clicked.
     */
    public Builder setNeutralButton(CharSequence text, int textColor, final DialogInterface.OnClickListener listener) {
      params.neutralText = text;
      params.neutralTextColor = textColor;
      params.neutralListener = listener;
      return this;
    }

    /**
     * Set the title using the given title id.
     *
     * @param titleId The title id.
     */
    public Builder setTitle(@StringRes int titleId) {
      return setTitle(params.context.getText(titleId));
    }

    /**
     * Set the title displayed in the {@link PeaceDialog}.
     */
    public Builder setTitle(CharSequence title) {
      params.title = title;
      return this;
    }

    /**
     * Set the Dialog theme resource using the given resource id.
     */
    public Builder setTheme(int theme) {
      params.theme = theme;
      return this;
    }
  }
}
