/*
 * Lets its caller close one stream, giving an error code and the IOException behind it.
 */
package unnamed;

import java.io.IOException;

/** One HTTP/2 stream as a connection's stream listener sees it (OkHttp's Http2Stream): it can be closed with an error code. */
public interface HttpStream {
    void close(StreamErrorCode errorCode, IOException cause);
}
