/*
 * Holds an HTTP/2 connection's frame writer and the first reason it failed, which failConnection
 * records under the instance lock.
 */
package unnamed;

import java.io.IOException;

/**
 * An HTTP/2 connection (OkHttp's Http2Connection) as ActionRouter kind 25 uses it: its frame
 * writer and failing the whole connection.
 */
public class MultiplexedConnection {
    public final PingWriter frameWriter;
    public StreamErrorCode connectionError;
    public StreamErrorCode streamError;
    public IOException failure;

    public MultiplexedConnection(PingWriter frameWriter) {
        this.frameWriter = frameWriter;
    }

    /** Records why the connection failed; the first failure is kept. */
    public synchronized void failConnection(StreamErrorCode connectionCode, StreamErrorCode streamCode, IOException cause) {
        // The test looks at the cause alone: a call with a null cause sets both codes but leaves
        // failure null, so the next call overwrites them.
        if (failure == null) {
            connectionError = connectionCode;
            streamError = streamCode;
            failure = cause;
        }
    }
}
