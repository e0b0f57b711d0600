/*
 * Contract for a view driven by a SmoothRefreshLayout. It reports its view, style, type and custom
 * height, and receives callbacks as a refresh moves, becomes visible, starts, finishes, completes
 * and resets. Movement callbacks also receive a status byte and a RefreshIndicator.
 */
package app.refresh;

import indicator.RefreshIndicator;

import android.view.View;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

public interface RefreshViewHandler {
    View getView();

    int getStyle();

    int getType();

    void onRefreshComplete(SmoothRefreshLayout frame);

    void onRefreshMove(SmoothRefreshLayout frame, byte status, RefreshIndicator indicator);

    void onRefreshMoveFinish(SmoothRefreshLayout frame, byte status, RefreshIndicator indicator);

    void onRefreshReset(SmoothRefreshLayout frame);

    void onRefreshVisible(SmoothRefreshLayout frame, boolean isFooterInBack);

    void onRefreshStart(SmoothRefreshLayout frame, RefreshIndicator indicator);

    void onRefreshFinish(SmoothRefreshLayout frame, RefreshIndicator indicator);

    int getCustomHeight();
}
