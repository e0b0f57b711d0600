package context;

/**
 * The context an app.dispatch.EventSink runs in.
 */
public interface ExecutionContext {
}
