/*
 * Builds, lays out and wires the content of a PeaceDialog window. installContent first applies
 * window attributes (background, elevation, gravity, animations, dim and system-bar flags), then
 * inflates the dialog layout and fills its title, content and button panels in that order. Setters
 * store state that is read when the panels are built, so most of them must run before
 * installContent; setTitle, setMessage and setButton also update views that already exist. Button
 * clicks copy a stored Message, send it to a main-looper handler that calls the caller's listener,
 * and then post a second message that dismisses the dialog. getMaxWidth, getMaxHeight and
 * getMinHeight are the size bounds PeaceDialog uses to size its window.
 */
package ui.peacedialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.core.widget.TextViewCompat;

import java.lang.ref.WeakReference;

import util.DeviceUtils;
import app.util.DimenUtils;
import app.ui.ext.ViewExtensionsKt;

import app.res.ColorResources;
import app.res.DrawableRes;
import app.res.LayoutIds;

import app.res.ResourceIds;


/**
 * Builds and lays out the content of a {@link PeaceDialog}: title, message or custom view and up to three buttons.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class PeaceDialogController {
  // Button layout mode; UNKNOWN means updateMode has not yet chosen between a horizontal row and a
  // vertical stack.
  private static final int BUTTON_MODE_UNKNOWN = 0;
  private static final int BUTTON_MODE_LINEAR = 1;
  private static final int BUTTON_MODE_STACK = 2;

  // Window positions understood by applyWindowParams; any other value is treated like
  // POSITION_MIDDLE.
  private static final int POSITION_MIDDLE = 4;
  private static final int POSITION_TOP = 5;
  private static final int POSITION_BOTTOM = 6;

  // Flags of the buttons shown in the button panel
  private static final int BUTTON_NONE = 0;
  // Bit flags, separate from the DialogInterface button ids; setupButtons ORs them together only
  // to decide whether the button panel is shown.
  private static final int BUTTON_POSITIVE = 1;
  private static final int BUTTON_NEGATIVE = 2;
  private static final int BUTTON_NEUTRAL = 4;

  private final PeaceDialog dialog;
  private final Context context;
  private boolean fullScreen;
  private boolean notFocusable;
  protected CharSequence message;
  private CharSequence title;
  private View customView;
  protected NestedScrollView scrollView;
  protected TextView messageView;
  private View customTitleView;
  private TextView titleView;
  private View contentView;

  //Buttons
  private LinearLayout buttonLayout;
  private int buttonMode = BUTTON_MODE_UNKNOWN;
  private CharSequence positiveText;
  TextView positiveButton;
  // Template messages built by setButton; each click sends a copy, so a template can be reused on
  // every later click.
  Message positiveMessage;
  // When true, a click on this button also dismisses the dialog after its listener message is
  // sent.
  boolean positiveDismiss = true;
  private boolean positiveBold;
  private CharSequence negativeText;
  TextView negativeButton;
  Message negativeMessage;
  boolean negativeDismiss = true;
  private boolean negativeBold;
  private CharSequence neutralText;
  TextView neutralButton;
  Message neutralMessage;
  boolean neutralDismiss = true;
  private boolean neutralBold;

  private int titleAppearance;
  private int position = POSITION_MIDDLE;
  public int titleAlignment = View.TEXT_ALIGNMENT_CENTER;
  // -1 is a sentinel for no explicit elevation, in which case applyWindowAttributes uses 16dp.
  private float elevation = -1;

  private float dimAmount = 0.6f;
  // With -1 no custom layout is set: setupContent's inflate attempt fails and is caught, so
  // customView is used instead.
  private int customLayoutId = -1;

  final Handler handler;
  private int positiveTextColor = 0;
  private int negativeTextColor = 0;
  private int neutralTextColor = 0;

  // The handler and window feature are set up here because the dialog constructor creates this
  // controller before any content exists.
  protected PeaceDialogController(Context context, PeaceDialog dialog) {
    this.context = context;
    this.dialog = dialog;
    handler=new ButtonHandler(dialog);
    // Window features must be requested before setContentView, which installContent calls later.
    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
  }
  // The mode is decided once, on the first button setup; a mode already set through setButtonMode
  // is kept. Example: all three buttons on a phone give STACK, while two buttons, or three on a
  // tablet, give LINEAR.
  private void updateMode(boolean isNewMode){
    if (buttonMode != BUTTON_MODE_UNKNOWN) return;
    if (isNewMode && !DeviceUtils.isTablet(context)) buttonMode = BUTTON_MODE_STACK;//Don't stack for tablets
    else buttonMode = BUTTON_MODE_LINEAR;
  }
  
  // Top and bottom positions sit 20dp and 30dp from their screen edge with matching slide
  // animations; full-screen always centers with y 0 and ignores position.
  private void applyWindowParams(int position, LayoutParams attr) {
    if (!fullScreen && position == POSITION_TOP) {
      int margin = 20;
      attr.y = DimenUtils.dp(getContext(), margin);
      attr.gravity = Gravity.TOP;
      attr.windowAnimations = com.allarix.muslim.R.style.PeaceDialogAnimation_TOP;
    } else if (!fullScreen && position == POSITION_BOTTOM) {
      int margin = 30;
      attr.y = DimenUtils.dp(getContext(), margin);
      attr.gravity = Gravity.BOTTOM;
      attr.windowAnimations = com.allarix.muslim.R.style.PeaceDialogAnimation_BOTTOM;
    } else {
      attr.gravity = Gravity.CENTER;
      attr.y = 0;
     if(fullScreen) {
      attr.windowAnimations = com.allarix.muslim.R.style.PeaceDialogAnimation_Fullscreen;
     }else {
      attr.windowAnimations = com.allarix.muslim.R.style.PeaceDialogAnimation;
     }
    }
   }

  public static PeaceDialogController create(Context context, PeaceDialog dialog) {
   return new PeaceDialogController(context, dialog);
   }

  // In linear mode each button wraps its width and carries weight 1, so the buttons share one row;
  // in stack mode each spans the full width. A textColor of 0 means unset: bold buttons then take
  // colorPrimary and others keep the style's color.
  private TextView createButton(Context context, int textColor, boolean bold) {
   final TextView button = new AppCompatTextView(new ContextThemeWrapper(context, com.allarix.muslim.R.style.PeaceDialogButtonStyle));
    LinearLayout.LayoutParams layoutParams;
    if (buttonMode == BUTTON_MODE_LINEAR) {
     layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    } else {
     layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      }
    layoutParams.weight = 1;
    button.setLayoutParams(layoutParams);
    button.setTypeface(button.getTypeface(), bold ? Typeface.BOLD : Typeface.NORMAL);
    if (textColor != 0) {
    button.setTextColor(textColor);
    } else if (bold) { // When the bold logic is applied instead, use the theme's primary color for the text color.
      int primaryColor = ContextCompat.getColor(context, ColorResources.colorPrimary);
      button.setTextColor(primaryColor);
      }
      button.setOnClickListener(buttonClickListener);
    return button;
  }

  // Between row buttons the divider is a vertical 1dp line with 20px top and bottom margins;
  // between stacked buttons it is a horizontal 1dp line with 30px side margins, since setMargins
  // takes raw pixels.
  private void addDivider(ViewGroup dest){
    View divider=new View(context);
    boolean isVerticalDivider=buttonMode==BUTTON_MODE_LINEAR;
    int width=isVerticalDivider?DimenUtils.dp(getContext(), 1):ViewGroup.LayoutParams.MATCH_PARENT;
    int height=!isVerticalDivider?DimenUtils.dp(getContext(), 1):ViewGroup.LayoutParams.MATCH_PARENT;
    LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(width, height);
    layoutParams.setMargins(isVerticalDivider?0:30, isVerticalDivider?20:0, isVerticalDivider?0:30, isVerticalDivider?20:0);
    divider.setLayoutParams(layoutParams);
    divider.setBackgroundColor(resolveDividerColor(context));
    dest.addView(divider);
  }

  // Returns false for a missing view, so setupViews falls back to focusDefault.
  private boolean tryFocus(View view) {
    return (view != null) && view.requestFocus();
  }

  // Focus goes to the first visible button in the order positive, negative, neutral.
  private void focusDefault() {
    if (positiveButton != null && positiveButton.getVisibility() == View.VISIBLE) {
      positiveButton.requestFocus();
    } else if (negativeButton != null && negativeButton.getVisibility() == View.VISIBLE) {
      negativeButton.requestFocus();
    } else if (neutralButton != null && neutralButton.getVisibility() == View.VISIBLE) {
      neutralButton.requestFocus();
    }
  }
  // Resolves references, so typedValue.data holds the final color value of the theme attribute.
  private int resolveDividerColor(Context context){
    TypedValue typedValue=new TypedValue();
    Resources.Theme theme=context.getTheme();
    theme.resolveAttribute(com.allarix.muslim.R.attr.peaceDialogButtonsDividerColor, typedValue, true);
    return typedValue.data;
  }
  private int resolveBackgroundColor(Context context){
    TypedValue typedValue=new TypedValue();
    Resources.Theme theme=context.getTheme();
    theme.resolveAttribute(com.allarix.muslim.R.attr.peaceDialogLayoutBackgroundColor, typedValue, true);
    return typedValue.data;
  }

  private int getLayoutResId() {
   return LayoutIds.layout_peace_dialog;
   }
  // Public
  public void setPosition(int position) {
   this.position=position;
   }

  public void setDimAmount(float dimAmount) {
    this.dimAmount=dimAmount;
   }

  public void setNegativeDismiss(boolean negativeDismiss) {
     this.negativeDismiss=negativeDismiss;
   }

  public void setNeutralDismiss(boolean neutralDismiss) {
     this.neutralDismiss=neutralDismiss;
   }

  public void setPositiveDismiss(boolean positiveDismiss) {
   this.positiveDismiss=positiveDismiss;
   }

  public void setElevation(float elevation) {
   this.elevation=elevation;
   }

  public void setNegativeBold(boolean negativeBold) {
   this.negativeBold=negativeBold;
   }

  public void setNeutralBold(boolean neutralBold) {
   this.neutralBold=neutralBold;
   }

  public void setPositiveBold(boolean positiveBold) {
   this.positiveBold=positiveBold;
   }

  public void setFullScreen(boolean fullScreen) {
   this.fullScreen=fullScreen;
   }

  // Before the views exist only the field changes; createMessageView reads it later.
  public void setMessage(CharSequence message) {
    this.message = message;
    if (messageView != null) {
      messageView.setText(message);
    }
   }

  public void setMessageAlignment(int alignment) {
   this.messageAlignment=alignment;
   }

  public int messageAlignment = View.TEXT_ALIGNMENT_CENTER;

  // A title that is null or empty hides the title view; the window title is updated in both cases.
  public void setTitle(CharSequence title) {
    this.title = title;
    if (titleView != null) {
      titleView.setText(title);
      int visibility = TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE;
      titleView.setVisibility(visibility);
    }
    dialog.getWindow().setTitle(title);
  }

  public void setTitleAlignment(int alignment) {
   titleAlignment=alignment;
   }

  public void setTitleAppearance(int appearance) {
   titleAppearance=appearance;
   }

  public void setCustomLayout(@LayoutRes int layoutId) {
   customLayoutId=layoutId;
   }

  public void setCustomView(View view) {
   customView=view;
   }

  // Builds the button row from scratch each time, which lets setButton rebuild it while the dialog
  // is showing. Buttons are added as neutral, negative, positive, with a divider only between two
  // present buttons: negative and positive alone give negative, divider, positive. A button with
  // null or empty text is left out, and with no buttons the panel is hidden.
  protected void setupButtons(LinearLayout layout) {
    this.buttonLayout = layout;
    layout.removeAllViews();
    int whichButtons = BUTTON_NONE;
    boolean showNeutralButton=!TextUtils.isEmpty(neutralText);
    boolean showNegativeButton=!TextUtils.isEmpty(negativeText);
    boolean showPositiveButton=!TextUtils.isEmpty(positiveText);
    boolean showAllButtons=showNeutralButton&&showNegativeButton&&showPositiveButton;
    updateMode(showAllButtons);
    int buttonsOrientation = buttonMode == BUTTON_MODE_STACK ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL;
    layout.setOrientation(buttonsOrientation);
    // In a horizontal row the weighted buttons are measured to the widest child, so all end up the
    // same width.
    layout.setMeasureWithLargestChildEnabled(buttonsOrientation == LinearLayout.HORIZONTAL);
    if(showNeutralButton) {
      neutralButton=createButton(context, neutralTextColor, neutralBold);
     neutralButton.setText(neutralText);
      layout.addView(neutralButton);
     whichButtons=whichButtons|BUTTON_NEUTRAL;
      if(showNegativeButton||showPositiveButton) {
      addDivider(layout);
      }
    }
    if(showNegativeButton) {
      negativeButton=createButton(context, negativeTextColor, negativeBold);
      negativeButton.setText(negativeText);
      layout.addView(negativeButton);
      whichButtons=whichButtons|BUTTON_NEGATIVE;
      if(showPositiveButton) {
      addDivider(layout);
      }
    }
    if(showPositiveButton) {
      positiveButton=createButton(context, positiveTextColor, positiveBold);
      positiveButton.setText(positiveText);
      layout.addView(positiveButton);
      whichButtons=whichButtons|BUTTON_POSITIVE;
    }
    if(whichButtons==BUTTON_NONE) {
     layout.setVisibility(View.GONE);
    } else {
     layout.setVisibility(View.VISIBLE);
    }
  }

  // A custom layout, if it inflates, replaces any custom view. A custom view or the message goes
  // into the scroll view, while contentView is added to the panel directly; the panel is hidden
  // when it has neither message nor contentView.
  protected void setupContent(ViewGroup contentPanel) {
    scrollView= contentPanel.findViewById(ResourceIds.scrollView);
    scrollView.setFocusable(false);
    // An inflated custom layout takes the place of the custom view
    View customPanel = null;
    try{
      customPanel=dialog.getWindow().getLayoutInflater().inflate(customLayoutId,scrollView,false);
    }catch(Exception ignored){}

    if(customPanel!=null) {
      customView=customPanel;
     }
   // A custom view is shown instead of the message
    if (customView != null) {
      // A view can have only one parent, so it is detached before being added to the scroll view.
      ViewExtensionsKt.removeFromParent(customView);
      scrollView.addView(customView);
    } else {
      messageView = createMessageView(context);
      boolean hasMessage = messageView != null && !TextUtils.isEmpty(message);
      boolean hasContent = contentView != null;
      if (hasMessage) scrollView.addView(messageView);
      if (hasContent) contentPanel.addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

      //remove content area if empty
      if (!hasMessage && !hasContent) {
        contentPanel.setVisibility(View.GONE);
       }
    }
  }

  // Title, content and buttons are built in this order, so the buttons exist by the time
  // focusDefault looks for them.
  protected void setupViews(View parent) {
    final ViewGroup topPanel = parent.findViewById(ResourceIds.topPanel);
    final ViewGroup contentPanel = parent.findViewById(ResourceIds.contentPanel);
    final LinearLayout buttonPanel = parent.findViewById(ResourceIds.buttonPanel);
    setupTitle(topPanel);
    setupContent(contentPanel);
    setupButtons(buttonPanel);

    //Request focus on content area if there is no focus yet
    if (!parent.isInTouchMode() && !tryFocus(contentPanel)) {
      focusDefault();
    }

    //apply a vertical fading edge
    if (scrollView!=null) {
     scrollView.setVerticalFadingEdgeEnabled(true);
     scrollView.setFadingEdgeLength(DimenUtils.dp(getContext(), 25F));
     scrollView.setVerticalScrollBarEnabled(false);
    }
    if (contentView!=null) {
    contentView.setVerticalFadingEdgeEnabled(true);
    contentView.setFadingEdgeLength(DimenUtils.dp(getContext(), 25F));
    contentView.setVerticalScrollBarEnabled(false);
    }
  }
  // A custom title is inserted at index 0 and the built-in title template is removed; otherwise a
  // themed title view goes into the template and is hidden when the title is empty.
  protected void setupTitle(ViewGroup topPanel) {
   if (customTitleView != null) {
    final ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    topPanel.addView(customTitleView, 0, lp);
     final View titleTemplate = topPanel.findViewById(ResourceIds.title_template);
    topPanel.removeView(titleTemplate);
    } else {
    final ViewGroup titleContainer = topPanel.findViewById(ResourceIds.title_template);
    titleView = createTitleView(context);
    if (titleView != null) {
      titleContainer.addView(titleView);
     if (TextUtils.isEmpty(title)) {
       titleView.setVisibility(View.GONE);
       }
      }
     }
   }

  // Called from installContent and again from PeaceDialog.show, setDimAmount and setElevation, so
  // the window matches the current fields each time.
  protected void applyWindowAttributes() {
    Window window = dialog.getWindow();
    if (window == null) return;
    LayoutParams attr = window.getAttributes();
    int background = fullScreen ? DrawableRes.dr_bg_peace_dialog : DrawableRes.dr_bg_peace_dialog_cornered;
    window.setBackgroundDrawable(ContextCompat.getDrawable(context, background));
    // Clipping to the outline makes the content follow the corners of the background drawable.
    window.getDecorView().setClipToOutline(true);
    if (elevation != -1) {
     window.setElevation(elevation);
    } else {
     int elevation = 16;
     window.setElevation(DimenUtils.dp(getContext(), elevation));
    }
    applyWindowParams(position, attr);
    window.setAttributes(attr);
    if (fullScreen) {
      attr.dimAmount = 0;
      int color = resolveBackgroundColor(context);
      // Drawing the status and navigation bars in the dialog background color needs the
      // translucent flags cleared and system-bar background drawing enabled.
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(color);
      window.setNavigationBarColor(color);
     } else {
     attr.dimAmount = dimAmount;
     }
    // Not-touch-modal lets touches outside the dialog reach the windows behind it, and dimming is
    // turned off to match.
    if (notFocusable) {
      window.addFlags(LayoutParams.FLAG_NOT_TOUCH_MODAL);
      window.clearFlags(LayoutParams.FLAG_DIM_BEHIND);
    } else {
      window.addFlags(LayoutParams.FLAG_DIM_BEHIND);
      window.clearFlags(LayoutParams.FLAG_NOT_TOUCH_MODAL);
     }
    }

  // The message is first measured without limits to find its natural width. With an explicit
  // dialog width, not -1 or -2, the layout width is set to it; otherwise the width is capped at
  // getMaxWidth only when the natural width is larger.
  protected TextView createMessageView(Context context) {
    TextView messageView = new AppCompatTextView(new ContextThemeWrapper(context, com.allarix.muslim.R.style.PeaceDialogMessageStyle));
    messageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    messageView.setTextAlignment(messageAlignment);
    messageView.setText(message);
    messageView.measure(0, 0);
    int width = messageView.getMeasuredWidth();
    int maxWidth = getMaxWidth();
    if (dialog.hasExplicitWidth()) {
      messageView.getLayoutParams().width = dialog.width;
      messageView.measure(dialog.width,View.MeasureSpec.AT_MOST);
    }else {
      if (width > maxWidth) {
       messageView.getLayoutParams().width = maxWidth;
       messageView.measure(maxWidth,View.MeasureSpec.AT_MOST);
      }
    }
    return messageView;
   }

  // The style comes from the theme's windowTitleStyle; a titleAppearance of 0 means no extra
  // appearance is applied.
  protected TextView createTitleView(Context context) {
    TextView titleView = new AppCompatTextView(new ContextThemeWrapper(context, getTitleStyle(context)));
    titleView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    titleView.setText(title);
    titleView.setTextAlignment(titleAlignment);
    if (titleAppearance != 0) {
     TextViewCompat.setTextAppearance(titleView, titleAppearance);
     }
    return titleView;
   }

  public final Context getContext() {
   return context;
   }

  // Screen height minus the status bar and a 10dp margin. Example: 2000px, a 72px status bar and
  // 30px for 10dp at density 3 give 1898px.
  public int getMaxHeight() {
    return DimenUtils.screenHeight(getContext()) - (DimenUtils.statusBarHeight(context) + DimenUtils.dp(getContext(), 10));
   }

  // Screen width times the theme's minimum-width fraction: with a fraction of 0.9, 1080px gives
  // 972px.
  public int getMaxWidth() {
    return (int) (DimenUtils.screenWidth(getContext()) * getMinWidthFraction(context));
   }

  public int getMinHeight() {
    return DimenUtils.dp(getContext(), 150);
   }

  // Inflates with no parent, then builds the panels inside the view whose id is parentPanel and
  // returns the inflated root.
  protected View createView() {
    int layout = getLayoutResId();
    View contentPanel = dialog.getWindow().getLayoutInflater().inflate(layout, null, false);
    setupViews(contentPanel.findViewById(ResourceIds.parentPanel));
    return contentPanel;
   }

  // The window is styled before the content view is set, and nothing is installed if the dialog
  // has no window.
  public void installContent() {
    applyWindowAttributes();
   final Window window = dialog.getWindow();
    if (window != null) {
    window.setContentView(createView());
     }
   }

  // Key events go to the scroll view so arrow and page keys scroll long content; true means the
  // event was used.
  public boolean handleKeyDown(int keyCode, KeyEvent event) {
     return scrollView != null && scrollView.executeKeyEvent(event);
    }

  public boolean handleKeyUp(int keyCode, KeyEvent event) {
     return scrollView != null && scrollView.executeKeyEvent(event);
   }

  // Hook for subclasses, called after the content is installed
  protected void onButtonsReady() {
   }

  // Tablets read the major-axis fraction and phones the minor one; getFraction(1, 1) returns the
  // raw fraction.
  protected float getMinWidthFraction(Context context) {
    @AttrRes
    final int attr = DeviceUtils.isTablet(context) ? android.R.attr.windowMinWidthMajor : android.R.attr.windowMinWidthMinor;
    TypedValue tv = new TypedValue();
    context.getTheme().resolveAttribute(attr, tv, true);
    return tv.getFraction(1f, 1f);
   }

  protected int getTitleStyle(Context context) {
    TypedValue typedValue = new TypedValue();
    Resources.Theme theme = context.getTheme();
    theme.resolveAttribute(android.R.attr.windowTitleStyle, typedValue, true);
    return typedValue.resourceId;
  }

  public void setNotFocusable(Boolean notFocusable) {
   this.notFocusable=notFocusable;
   }

  // When no message is given but a listener is, the listener is wrapped in a handler message whose
  // what is the button id. An id other than the three DialogInterface buttons throws, and the row
  // is rebuilt right away only while the dialog is showing and its buttons have been built.
  public void setButton(int whichButton, CharSequence text, int textColor, Message msg, final DialogInterface.OnClickListener listener) {
    if (msg == null && listener != null) {
     msg = handler.obtainMessage(whichButton, listener);
    }
    switch (whichButton) {
      case DialogInterface.BUTTON_POSITIVE:
       positiveText=text;
       positiveMessage=msg;
       positiveTextColor=textColor;
        break;
      case DialogInterface.BUTTON_NEGATIVE:
       negativeText=text;
       negativeMessage=msg;
       negativeTextColor=textColor;
        break;
      case DialogInterface.BUTTON_NEUTRAL:
       neutralText=text;
       neutralMessage=msg;
       neutralTextColor=textColor;
        break;
      default:
        throw new IllegalArgumentException("Button does not exist");
       }
      if (dialog.isShowing() && buttonLayout != null) {
      setupButtons(buttonLayout);
      }
     }

  public void setButtonMode(int buttonMode) {
   this.buttonMode=buttonMode;
   }

  public void setCustomTitle(View customTitleView) {
   this.customTitleView=customTitleView;
   }

  // A button with no stored message still dismisses, since shouldDismiss starts true.
  private final View.OnClickListener buttonClickListener = new View.OnClickListener() {
    @Override
   public void onClick(View view) {
      Message message = null;
      boolean shouldDismiss = true;
      if (view == positiveButton && positiveMessage != null) {
         // A copy is sent because a sent Message is recycled, while the stored template must last
         // for later clicks.
         message = Message.obtain(positiveMessage);
         shouldDismiss = positiveDismiss;
       } else if (view == negativeButton && negativeMessage != null) {
         message = Message.obtain(negativeMessage);
         shouldDismiss = negativeDismiss;
       } else if (view == neutralButton && neutralMessage != null) {
         message = Message.obtain(neutralMessage);
         shouldDismiss = neutralDismiss;
        }
      if (message != null) message.sendToTarget();
      // The dismiss message is queued after the listener message on the same handler, so the
      // listener runs before the dialog is dismissed.
      if (shouldDismiss) handler.obtainMessage(ButtonHandler.MSG_DISSMISS_DIALOG, getDialog(PeaceDialogController.this)).sendToTarget();
     }
   };

  static PeaceDialog getDialog(PeaceDialogController controller) {
    return controller.dialog;
  }

  // Runs on the main looper, so listeners and dismissal happen on the UI thread; the weak
  // reference stops queued messages from keeping the dialog alive.
  private static final class ButtonHandler extends Handler {
     static final int MSG_DISSMISS_DIALOG = 1;
     private final WeakReference dialogRef;

     public ButtonHandler(DialogInterface dialog) {
       super(Looper.getMainLooper());
       dialogRef = new WeakReference(dialog);
      }

     @Override
     public void handleMessage(Message msg) {
       // Button ids are the negative DialogInterface constants, so they never collide with
       // MSG_DISSMISS_DIALOG, which is 1.
       switch (msg.what) {
         case DialogInterface.BUTTON_POSITIVE:
         case DialogInterface.BUTTON_NEGATIVE:
         case DialogInterface.BUTTON_NEUTRAL:
           ((DialogInterface.OnClickListener) msg.obj).onClick((DialogInterface) dialogRef.get(), msg.what);
           break;
         case MSG_DISSMISS_DIALOG:
           ((DialogInterface) msg.obj).dismiss();
       }
      }
   }
 }
