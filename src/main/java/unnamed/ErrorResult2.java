/*
 * A failed result that carries an error code, optional data and a message that must not be null.
 */
package unnamed;

public final class ErrorResult2 extends BaseResult {
    public ErrorResult2(int errorCode, Object data, String errorMessage) {
        super(errorCode, data, errorMessage);
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
    }
}
