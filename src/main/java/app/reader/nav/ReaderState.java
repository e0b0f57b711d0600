/*
 * Mutable reader state that the navigation controllers read and write directly through its public
 * fields. mode starts at 3, and the values 3, 4 and 5 pick page, range and juz handling in those
 * controllers. theme starts at 1 and is persisted through ReciterUtils whenever it is set.
 */
package app.reader.nav;

import quran.PageSelection;

import common.VerseRange;

import app.prefs.ReciterUtils;

import verses.VerseUtils;

import android.content.Context;

import java.util.Set;

import org.greenrobot.quranrepo.activities.ReaderPossessingActivity;

public class ReaderState {
    private final ReaderPossessingActivity activity;
    public boolean nightMode;
    private int theme = 1;
    private Set pageSet;
    public VerseRange range;
    public int highlightedVerse;

    public PageSelection selection;

    public int mode = 3;

    public float minScale, scale;
    public String title;

    public ReaderState(ReaderPossessingActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns a fixed 3 whatever the current mode.
     */
    public int getModeCount() {
        return 3;
    }

    public int getThemeStyle(Context context) {
        return ReciterUtils.getThemeStyle(context);
    }

    public int getTheme() {
        return theme;
    }

    public Set getPageSet() {
        return pageSet;
    }

    /**
     * True only when theme is 2; mode is not consulted.
     */
    public boolean isJuzMode() {
        return theme == 2;
    }

    /**
     * True in mode 4 when the range covers a single verse.
     */
    public boolean isRangeSelected() {
        return mode == 4 && VerseUtils.isSingleVerse(range);
    }

    /**
     * Fills scale and minScale from ReciterUtils; both stay 0 until this runs.
     */
    public void loadDisplayMetrics() {
        scale = ReciterUtils.getScale(activity);
        minScale = ReciterUtils.getMinScale(activity);
    }

    public void setSelection(PageSelection selection) {
        this.selection = selection;
    }

    /**
     * Updates the field, then persists the new value through ReciterUtils.
     */
    public void setTheme(Context context, int newTheme) {
        this.theme = newTheme;
        ReciterUtils.saveTheme(context, newTheme);
    }

    public void setPageSet(Set pageSet) {
        this.pageSet = pageSet;
    }
}
