package app.dispatch;

/**
 * The response of a Request; it carries the request's id.
 */
public final class Response2 {
    private final long id;

    public Response2(long id) {
        this.id = id;
    }

    public long getId() {
        return this.id;
    }
}
