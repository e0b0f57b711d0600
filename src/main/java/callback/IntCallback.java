package callback;

/**
 * The callback that app.dispatch.RequestChannel sends with a response.
 */
public interface IntCallback {
}
