package app.listener;

import android.content.Context;

import translation.TranslModel;

/** Decides whether a translation's check box may change (HomeListAdapter asks before each change). */
public interface CheckChangeGate {
    boolean canChangeCheck(Context context, TranslModel item, boolean checked);
}
