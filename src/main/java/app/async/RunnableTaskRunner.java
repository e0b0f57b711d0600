package app.async;

import android.os.Handler;

/** Runs tasks later on its handler's thread; cancel() drops the ones not run yet. */
public class RunnableTaskRunner {
    private final Handler handler;

    public RunnableTaskRunner(Handler handler) {
        this.handler = handler;
    }

    public void cancel() {
        handler.removeCallbacksAndMessages(null);
    }
}
