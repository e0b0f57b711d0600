/*
 * Declares a sink that handles events, publishes objects, compares two objects and exposes its
 * execution context.
 */
package app.dispatch;

import context.ExecutionContext;

import event.Event;

public interface EventSink {
    void handleEvent(Event event);

    void publish(Object obj);

    boolean matches(Object obj, Object obj2);

    ExecutionContext getContext();
}
