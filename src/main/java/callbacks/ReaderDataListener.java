package callbacks;

/**
 * Receives a value once it is ready, such as the loaded reader data.
 */
public interface ReaderDataListener<T> {
    void onReaderData(T data);
}
