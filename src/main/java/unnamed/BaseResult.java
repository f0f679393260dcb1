/*
 * Holds the three parts every call result carries; each is set once by the constructor and read
 * directly through a public final field.
 */
package unnamed;

/**
 * Base of a call's result: an error code, the data and an error message (ErrorResult2 passes all three).
 */
public abstract class BaseResult {
    public final int errorCode;
    public final Object data;
    public final String errorMessage;

    public BaseResult(int errorCode, Object data, String errorMessage) {
        this.errorCode = errorCode;
        this.data = data;
        this.errorMessage = errorMessage;
    }
}
