/*
 * Broadcast receiver that only logs the action of each intent it receives under the tag
 * "MessageReceiver" and does nothing else.
 */
package com.zenvivio.liborbwebiot.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class MessageReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        Log.i("MessageReceiver", "onReceive : " + intent.getAction());
    }

}
