package unnamed;

import android.app.Application;

/**
 * Holds a channel of one-off login events, exposed as a flow.
 */
public final class LoginState extends AppViewModel {
    public final CompletionHandler eventChannel;
    public final Flow2 events;

    public LoginState(Application app) {
        super(app);
        // The channel is created with capacity -2 and flag 6, passed through as they are.
        eventChannel = ChannelFactory.create(-2, null, null, 6);
        events = new Flow2(eventChannel, false);
    }
}
