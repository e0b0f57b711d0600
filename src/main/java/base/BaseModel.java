package base;

/**
 * Base of the list models (app.model): an item code set by its subclasses.
 */
public abstract class BaseModel {
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
