/*
 * Broadcast receiver that calls its listener's onAction for every broadcast it gets, without
 * reading the context or the intent.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ActionReceiver extends BroadcastReceiver
{
    public final ReceiverActionListener listener;

    public ActionReceiver(ReceiverActionListener listener)
    {
        super();
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        this.listener.onAction();
    }
}
