package unnamed;

import kotlinx.coroutines.channels.ProducerScope;

/** The producer scope of a callbackFlow / channelFlow (kotlinx's ProducerScope) that camera callbacks send into. */
public interface ChannelScope extends ProducerScope {
}
