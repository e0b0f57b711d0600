package app.registry;

/**
 * A listener that EventRegistry registers for an event type.
 */
public interface EventListener {
}
