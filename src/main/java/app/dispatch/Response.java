package app.dispatch;

/**
 * The response of a Request; it carries the request's id.
 */
public final class Response {
    private final long id;

    public Response(long id) {
        this.id = id;
    }

    public long getId() {
        return this.id;
    }
}
