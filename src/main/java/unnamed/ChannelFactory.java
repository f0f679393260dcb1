/*
 * Builds a ChannelImpl in two steps: the name, config, scope and policy go into a ChannelState
 * whose two list slots both get the shared empty list, then that state, the advance config, a
 * constant 1 and the socket limit go to ChannelImpl.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class ChannelFactory {

    public static ChannelImpl create(String name, Config channelSide, long maxOpenSockets, Policy logicalReceiveChannel, Scope source, int advanceConfig) {
        EmptyList list = EmptyList.INSTANCE;
        ChannelState state = new ChannelState(name, channelSide, list, list, source, logicalReceiveChannel);
        return new ChannelImpl(state, advanceConfig, 1, maxOpenSockets);
    }
}
