/*
 * View model that exposes one-off events through a buffered channel, read as a flow.
 */
package unnamed;

import androidx.lifecycle.AndroidViewModel;

import android.app.Application;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class LoginState extends AndroidViewModel {
    public final Channel eventChannel;
    public final Flow events;

    public LoginState(Application app) {
        super(app);
        // Capacity -2 is Channel.BUFFERED; a full buffer suspends the sender.
        eventChannel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        // receiveAsFlow hands each event to a single collector, and events sent while no one
        // collects wait in the buffer.
        events = FlowKt.receiveAsFlow(eventChannel);
    }
}
