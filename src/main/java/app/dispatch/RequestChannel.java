/*
 * Channel that sends a response with an int callback and subscribes a two-argument function to an
 * outcome source.
 */
package app.dispatch;

import callback.IntCallback;

import kotlin.jvm.functions.Function2;

public interface RequestChannel {
    void send(Response response, IntCallback callback);

    void subscribe(OutcomeSource handle, Function2 function);
}
