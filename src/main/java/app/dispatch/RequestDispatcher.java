/*
 * Wraps the id in a new Request, takes its response and passes that to channel.send together with
 * the caller's callback.
 */
package app.dispatch;

import callback.IntCallback;

public abstract class RequestDispatcher {
    public static final void dispatch(RequestChannel channel, long id, IntCallback callback) {
        channel.send(new Request(id).getResponse(), callback);
    }
}
