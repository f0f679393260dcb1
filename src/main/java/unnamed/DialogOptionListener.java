/*
 * Listener for the two start-up dialog buttons, with kind fixed per listener rather than read from
 * which.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.velveza.aifoto.plus.more.uploadsource.SetUploadSourceActivity;

/**
 * The buttons of the start-up dialog about the backup and upload destination: 0 (cancel) goes on
 * with the start-up chain, 1 (configure) opens the destination setting and then goes on.
 */
public final class DialogOptionListener implements DialogInterface.OnClickListener {
    public final MainStartupDialogTask task;
    public final int kind;

    public DialogOptionListener(MainStartupDialogTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only kind 1 opens the setting screen, but every kind reaches proceed.
        if (this.kind == 1) {
            this.task.activity.startActivity(new Intent(this.task.activity, SetUploadSourceActivity.class));
        }
        // proceed runs as soon as startActivity returns, so the start-up chain goes on without
        // waiting for the setting screen to close.
        StartupFlow.proceed(this.task);
    }
}
