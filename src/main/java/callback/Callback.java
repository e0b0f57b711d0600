package callback;

/**
 * A callback that app.dispatch.Outcome holds for success, cancel and re-register.
 */
public interface Callback {
}
