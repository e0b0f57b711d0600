package app.dispatch;

/**
 * Wraps an id; its response is what RequestDispatcher sends over a RequestChannel.
 */
public final class Request {
    private final Response response;

    public Request(long id) {
        this.response = new Response(id);
    }

    public Response getResponse() {
        return this.response;
    }
}
