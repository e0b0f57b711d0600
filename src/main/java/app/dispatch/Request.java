package app.dispatch;

/**
 * Wraps an id; its response is what RequestDispatcher sends over a RequestChannel.
 */
public final class Request {
    private final Response2 response;

    public Request(long id) {
        this.response = new Response2(id);
    }

    public Response2 getResponse() {
        return this.response;
    }
}
