package gestures;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.reader.ReaderData;
import app.reader.nav.PageScrollController;
import org.greenrobot.quranrepo.activities.ActivityReader;

/**
 * A sideways fling over the reader turns to the next or previous page (mode 3) or juz (mode 5),
 * the way the reading runs: right to left goes forward.
 */
public class ReaderSwipeHelper extends RecyclerView.SimpleOnItemTouchListener {
    private final ActivityReader activity;
    private final PageScrollController controller;
    private final GestureDetector detector;
    private boolean enabled;

    public ReaderSwipeHelper(ActivityReader activity, PageScrollController controller) {
        this.activity = activity;
        this.controller = controller;
        detector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || Math.abs(velocityX) < 2 * Math.abs(velocityY)) return false;
                return onSwipe(e2.getX() > e1.getX());
            }
        });
        activity.binding.readerVerses.addOnItemTouchListener(this);
    }

    /**
     * Swiping toward the right goes forward, since Arabic reads right to left.
     */
    public boolean onSwipe(boolean towardRight) {
        if (!enabled) return false;
        int mode = activity.readerState.mode;
        if (mode == 3) {
            int page = towardRight ? controller.getNextPage() : controller.getPreviousPage();
            if (!ReaderData.isValidPage(page)) return false;
            controller.loadPage(page);
        } else if (mode == 5) {
            int juz = towardRight ? controller.getNextJuz() : controller.getPreviousJuz();
            if (!ReaderData.isValidJuz(juz)) return false;
            controller.loadJuz(juz);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Follows the controller: swiping works only when the pull to turn pages does.
     */
    public void refresh() {
        enabled = controller.swipeEnabled && (activity.readerState.mode == 3 || activity.readerState.mode == 5);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        detector.onTouchEvent(e);
        return false;
    }
}
