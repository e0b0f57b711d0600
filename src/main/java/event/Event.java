package event;

/**
 * An event handed to app.dispatch.EventSink.handleEvent.
 */
public interface Event {
}
