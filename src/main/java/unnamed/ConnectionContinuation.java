/*
 * Saved suspension state for Connector.connect: invokeSuspend stores the incoming result, sets the
 * top bit of flags and calls connect again with 0, null and this continuation.
 */
package unnamed;

import com.velveza.libraryasustordatachannel.data.ConnectionData;

public final class ConnectionContinuation extends BaseContinuation {
    public final Connector owner;
    public int label;
    public ConnectionData connectionData;
    public Object result;
    public int flags;

    public ConnectionContinuation(Connector connector, BaseContinuation continuation) {
        super(continuation);
        this.owner = connector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.connect(0, null, this);
    }
}
