/*
 * ReplyCallback and ResultCallbackAdapter call exactly one of these methods for each finished,
 * uncancelled request.
 */
package unnamed;

/**
 * Outcome of a NAS request: the parsed result, or the error code and message of a failed call.
 */
public interface ResultCallback3 extends ApiCallbackB {
    void onResult(Object result);

    void onError(int code, String message);
}
