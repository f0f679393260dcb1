/*
 * A single callback through which a download request reports its integer result code.
 */
package unnamed;

/** Receives the result code of a download request (9009 with a stream is success). */
public interface WorkCallback {
    void onResultCode(int resultCode);
}
