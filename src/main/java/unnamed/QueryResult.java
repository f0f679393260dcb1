/*
 * Holds either the rows of a finished listing or the code and message of a failed one, built
 * through success or error. Success is decided by the error code alone: zero means success,
 * anything else means an error.
 */
package unnamed;

/**
 * The outcome of a folder listing that ActivityObserver (kind 2) shows in FolderDetailActivity:
 * the rows (a SparseArray) on success, or the error code and message of a failed call.
 */
public final class QueryResult {
    private final Object data;
    private final int errorCode;
    private final String errorMessage;

    public QueryResult(Object data, int errorCode, String errorMessage) {
        this.data = data;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /** A successful listing with its rows. */
    public static QueryResult success(Object data) {
        return new QueryResult(data, 0, null);
    }

    /** A failed listing with the call's error code and message. */
    public static QueryResult error(int errorCode, String errorMessage) {
        return new QueryResult(null, errorCode, errorMessage);
    }

    /**
     * For any instance exactly one of isSuccess and isError is true, since both test only
     * errorCode against zero and never look at data.
     */
    public boolean isSuccess() {
        return this.errorCode == 0;
    }

    public boolean isError() {
        return this.errorCode != 0;
    }

    public Object getData() {
        return this.data;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }
}
