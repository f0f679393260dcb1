package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;

/**
 * Receives the outcome of a call: a reply, or the IOException that ended it.
 */
public interface RequestCallback3 {
    /**
     * The response handler may throw MalformedURLException, which callers must handle.
     */
    void onResponse(m74 call, HttpReply reply) throws MalformedURLException;

    void onFailure(m74 call, IOException error);
}
