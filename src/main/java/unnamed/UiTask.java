/*
 * Shows a status code on the share screen: run resolves the code's message through the activity
 * and sets it on the progress dialog.
 */
package unnamed;

import com.velveza.aifoto.plus.receiver.ShareReceiverActivity;

/**
 * A result code applied on the UI thread. Kind 6 (ShareReceiverHolder kind 14, the share screen's
 * progress callback): the progress dialog's message shows the code's text.
 */
public final class UiTask implements Runnable {
    public final int value;
    public final int kind;
    public final Object target;

    public UiTask(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only kind 6 acts. Its target must be a ShareReceiverHolder whose payload is a
        // ShareReceiverActivity, otherwise the casts throw.
        if (this.kind == 6) {
            ShareReceiverActivity activity = (ShareReceiverActivity) ((ShareReceiverHolder) this.target).payload;
            // When the dialog's message view is null, the code is dropped.
            if (activity.progressMessage != null) {
                activity.progressMessage.setText(SpanLabelFormatter.getMessage(activity, this.value));
            }
        }
    }
}
