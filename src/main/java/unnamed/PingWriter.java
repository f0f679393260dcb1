/*
 * Sends one PING frame whose eight-byte payload is the two ints.
 */
package unnamed;

import java.io.IOException;

/** Writes HTTP/2 PING frames of a connection. */
public interface PingWriter {
    void ping(int payload1, int payload2, boolean ack) throws IOException;
}
