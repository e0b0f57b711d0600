/*
 * A plain mutable holder for one card's state: each setter stores its argument as given and each
 * getter returns what was last stored, so callers can fill the fields in any order.
 */
package app.state;

import android.graphics.drawable.Drawable;

/**
 * What a card shows: its icon, message and its style, and an action with its label.
 */
public class ActionState {
    private Drawable icon;
    private CharSequence message;
    /**
     * Stays 0 until set, and no range check is made on the value passed in.
     */
    private int messageStyle;
    private CharSequence actionText;
    private Runnable action;

    public Drawable getIcon() { return icon; }
    public void setIcon(Drawable icon) { this.icon = icon; }
    public CharSequence getMessage() { return message; }
    public void setMessage(CharSequence message) { this.message = message; }
    public int getMessageStyle() { return messageStyle; }
    public void setMessageStyle(int messageStyle) { this.messageStyle = messageStyle; }
    public CharSequence getActionText() { return actionText; }
    public void setActionText(CharSequence actionText) { this.actionText = actionText; }
    public Runnable getAction() { return action; }
    public void setAction(Runnable action) { this.action = action; }
}
