/*
 * Shows one verse as a row: it inflates the verse layout, fills in the label, Arabic text and
 * translation, and wires the action buttons to the hosting activity. The row is its own
 * BookmarkListener, so the bookmark icon follows the add and remove results the activity reports.
 * Background colour comes from shared flags that highlight(), setPlaying, setVerse and the fade's
 * end listener all read and write: highlight paints the highlight colour, and a delayed runnable
 * fades it back.
 */
package midenor;

import app.audio.AudioPlayer;
import quran.Ayah;
import app.quran.model.IntPair;
import app.quran.model.Bookmark;
import app.reader.ReaderData;
import app.reader.ReaderIntents;
import app.reader.listeners.BookmarkHelper;
import app.reader.listeners.BookmarkListener;
import app.reader.nav.ReaderNav;
import app.binding2.VerseActionsBinding;
import app.binding2.VerseBinding;
import app.res.ColorResources;
import app.res.DrawableRes;
import app.res.StringResources;
import app.ui.ViewAccessibility;
import app.util.SpanClickMovement;
import app.util.ReaderFeatures;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import org.greenrobot.quranrepo.activities.ActivityReader;
import org.greenrobot.quranrepo.activities.ReaderPossessingActivity;

public class MideNor extends FrameLayout implements BookmarkListener {
    private final Handler handler;
    private final VerseBinding binding;
    public final ReaderPossessingActivity activity;
    public final ReaderNav navigator;

    private Ayah verse;
    private ValueAnimator colorAnimator;

    /**
     * highlighted lasts from highlight() until the fade ends, animating covers only the fade, and
     * playing mirrors the last setPlaying call.
     */
    private boolean highlighted, animating, playing, showBottomBorder = true;;
    /**
     * Verse number the pending or running fade belongs to, or -1 when there is none, so a reused
     * row is not painted with another verse's fade.
     */
    private int highlightedVerse = -1;

    private final boolean readOnly;
    private final int highlightColor, normalColor;

    private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public void onLongPress(MotionEvent e) {
            // Long press opens the same options as the options button, but not on a read-only row
            // or before a verse is bound.
            if (!readOnly && activity != null && verse != null) {
                activity.showVerseOptions(verse, MideNor.this);
            }
        }
    };

    /**
     * The colour fields must be set before setupViews, because setupAnimator builds the fade from
     * them. With a null verse nothing is bound until setVerse.
     */
    public MideNor(ReaderPossessingActivity activity, ViewGroup container, Ayah verse, boolean readOnly) {
        super(activity);
        this.handler = new Handler(Looper.getMainLooper());
        this.activity = activity;
        this.navigator = activity.navigator;
        this.highlightColor = activity.highlightColor;
        this.normalColor = readOnly ? Color.TRANSPARENT : activity.verseBackgroundColor;

        this.readOnly = readOnly;
        this.verse = verse;

        binding = VerseBinding.inflate(LayoutInflater.from(getContext()), container, false);
        addView(binding.getRoot());
        setupViews();
        if (verse != null) bindVerse(verse);
    }

    private void onVerseOptionsClick(View v) {
        if (activity != null) activity.showVerseOptions(verse, this);
    }

    /**
     * Playback works only in an ActivityReader that has a player; here verse is the verse number,
     * not the bound Ayah.
     */
    private void onRecitationClick(int chapter, int verse, View v) {
        if (activity instanceof ActivityReader) {
            AudioPlayer player = ((ActivityReader) activity).audioPlayer;
            if (player != null) {
                player.playVerse(new IntPair(chapter, verse));
            }
        }
    }

    private static void openTafsir(Context c, int ch, int v, View view) { ReaderIntents.startTafsir(c, ch, v); }

    /**
     * Toggles a single-verse range (from and to both equal the verse), with this row as listener
     * so the icon updates when the activity reports the result.
     */
    private void onBookmarkClick(int chapter, int verse, View v) {
        if (activity.isBookmarked(chapter, verse, verse)) {
            activity.removeBookmark(chapter, verse, verse, this);
        } else {
            activity.addBookmark(chapter, verse, verse, this);
        }
    }

    public void setPlaying(boolean isPlaying) {
        playing = isPlaying;

        int icon = isPlaying ? DrawableRes.dr_icon_pause2: DrawableRes.dr_icon_play2;
        binding.verseHeader.btnVerseRecitation.setImageResource(icon);

        // While a highlight or its fade is in progress the background is left alone; the fade's
        // end listener applies the playing colour then.
        if (!highlighted) {
            int color = isPlaying ? activity.highlightColor : normalColor;
            setBackgroundColor(color);
        }
    }

    public void resetTextStyles() {
        navigator.applyArabicStyle(binding.textArabic);
        navigator.applyArabicClicks(binding.textArabic);
        navigator.applyTranslationStyle(binding.translation);
        navigator.applyTranslationClicks(binding.translation);
    }

    @Override
    public void onBookmarkRemoved(Bookmark bookmark) { setBookmarked(false); }

    public Ayah getVerse() {
        return this.verse;
    }


    private void onColorAnimationUpdate(ValueAnimator animator) {
        // Cancelling the animator also ends it, so the end listener still resets the flags and
        // sets the resting colour.
        if (activity.shouldStopAnimations()) {
            colorAnimator.cancel();
        } else {
            // Frames paint only while the bound verse is the highlighted one; after the row is
            // rebound from verse 5 to verse 6, verse 5's fade no longer paints it.
            if (verse != null && verse.verse == highlightedVerse) {
                setBackgroundColor((Integer) animator.getAnimatedValue());
            }
        }
    }
    @Override
    public void onBookmarkAdded(Bookmark bookmark) {
        setBookmarked(true);
    }

    @Override
    public void onBookmarkChanged(Bookmark bookmark) {
        BookmarkHelper.notifyChanged(this, bookmark);
    }


    private static boolean handleTouch(GestureDetector detector, View v, MotionEvent e) {
        return detector.onTouchEvent(e);
    }

    public void setRequireBottomBorder(boolean require) {
        showBottomBorder = require;
        binding.bottomBorder.setVisibility(showBottomBorder ? View.VISIBLE : View.GONE);
    }

    private void bindVerseText(Ayah verse) {
        resetTextStyles();

        int chapter = verse.chapter;
        int verseNo = verse.verse;
        String serial, desc;
        // A verse that starts its chapter gets the chapter name in both its visible label and its
        // spoken description.
        if (verse.isChapterStart()) {
            String chapterName = activity.readerData.get().getChapterName(getContext(), chapter);
            serial = getContext().getString(StringResources.strLabelVerseSerialWithChapter, chapterName, chapter, verseNo);
            desc = getContext().getString(StringResources.strDescVerseNoWithChapter, chapterName, verseNo);
        } else {
            serial = getContext().getString(StringResources.strLabelVerseSerial, chapter, verseNo);
            desc = getContext().getString(StringResources.strDescVerseNo, verseNo);
        }

        binding.verseHeader.verseSerial.setContentDescription(desc);
        binding.verseHeader.verseSerial.setText(serial);
        // With no Arabic text the view is hidden, so text from a previous bind is not shown.
        binding.textArabic.setVisibility(verse.arabicText == null ? GONE : VISIBLE);
        if (verse.arabicText != null) {
            binding.textArabic.setText(verse.arabicText);
        }

        binding.translation.setText(verse.translation);
        binding.translation.setMovementMethod(SpanClickMovement.create());
    }

    private void setBookmarked(boolean bookmarked) {
        @ColorInt int cs = ContextCompat.getColor(getContext(), ColorResources.home_text_light_blue);
        binding.verseHeader.btnBookmark.setColorFilter(cs);
        int icon = bookmarked ? DrawableRes.ic_boomarked: DrawableRes.ic_unmarked;
        binding.verseHeader.btnBookmark.setImageResource(icon);
    }

    public void setVerse(Ayah verse) {
        this.verse = verse;

        // The highlight colour survives a rebind only for the same verse number and only before
        // its fade starts; anything else resets to the normal colour. verse must not be null.
        if (highlighted && !animating && highlightedVerse == verse.verse) {
            setBackgroundColor(highlightColor);
        } else {
            setBackgroundColor(normalColor);
        }
        bindVerse(verse);
    }

    private void bindActions() {
        // Reads the field verse, so callers must assign it first. Chapter and verse number are
        // captured for the click handlers, and each bind replaces those handlers.
        VerseActionsBinding binding = this.binding.verseHeader;

        // Read-only rows hide every action and get no click handlers or bookmark state.
        if (readOnly) {
            binding.verseActionContainer.setVisibility(GONE);
            return;
        }

        Context context = getContext();

        binding.verseActionContainer.setVisibility(VISIBLE);
        // Recitation shows only when the feature is enabled and the host is an ActivityReader.
        binding.btnVerseRecitation.setVisibility(ReaderFeatures.isRecitationEnabled() && activity instanceof ActivityReader ? VISIBLE : GONE);
        binding.btnVerseOptions.setOnClickListener(this::onVerseOptionsClick);

        int chapter = verse.chapter;
        int verseNo = verse.verse;

        binding.btnVerseRecitation.setOnClickListener((v)-> onRecitationClick(chapter, verseNo, v));
        binding.btnTafsir.setOnClickListener((v)-> openTafsir(context, chapter, verseNo, v));
        ViewAccessibility.setAccessibleLabel(binding.btnTafsir, context.getString(StringResources.strTitleTafsir));

        setBookmarked(activity.isBookmarked(chapter, verseNo, verseNo));
        binding.btnBookmark.setOnClickListener((v)-> onBookmarkClick(chapter, verseNo, v));
        ViewAccessibility.setAccessibleLabel(binding.btnBookmark, context.getString(StringResources.strLabelBookmark));
    }

    private void runHighlightAnimation() {
        // A running fade is cancelled first so the new one starts again from the highlight colour.
        if (colorAnimator.isRunning()) colorAnimator.cancel();
        colorAnimator.start();
    }

    /**
     * Kept in a field so removeCallbacks finds the same instance that was posted.
     */
    private final Runnable clearHighlightRunnable = this::runHighlightAnimation;

    /**
     * Ignored during playback. Otherwise a call at t=0 holds the highlight until 1000 ms and the
     * fade ends at 2000 ms; calling again within the first second restarts the wait.
     */
    public void highlight() {
        if (playing) return;

        setBackgroundColor(activity.highlightColor);
        if (verse != null) highlightedVerse = verse.verse;
        highlighted = true;

        handler.removeCallbacks(clearHighlightRunnable);
        handler.postDelayed(clearHighlightRunnable, 1000L);
    }

    private void setupViews() {
        setupTouch();
        setupAnimator();
    }

    private void setupAnimator() {
        // ArgbEvaluator blends each colour channel separately, so halfway through every channel
        // sits midway between the two colours.
        colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), highlightColor, normalColor);
        colorAnimator.setDuration(1000L);
        colorAnimator.addUpdateListener(this::onColorAnimationUpdate);
        colorAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                highlighted = false;
                animating = false;

                // The resting colour is the highlight colour if playback is on, otherwise the
                // normal colour.
                int color = playing ? highlightColor : normalColor;
                MideNor.super.setBackgroundColor(color);

                highlightedVerse = -1;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
            }
        });
    }

    private void setupTouch() {
        setId(generateViewId());

        GestureDetector gestureDetector = new GestureDetector(getContext(), gestureListener, handler);
        binding.getRoot().setOnTouchListener((v, e) -> handleTouch(gestureDetector, v, e));

        binding.bottomBorder.setVisibility(showBottomBorder ? VISIBLE : GONE);
    }

    /**
     * Fades the row in, for a verse the reader has just scrolled to.
     */
    public void animateIn() {
        setAlpha(0f);
        animate().alpha(1f).setDuration(300L).start();
    }

    public void setTranslation(CharSequence translation) {
        // The text is also stored on the bound verse, so a later rebind of that verse shows it.
        if (verse != null) verse.translation = translation;
        binding.translation.setText(translation);
    }

    private void bindVerse(Ayah verse) {
        bindActions();
        bindVerseText(verse);
    }
}
