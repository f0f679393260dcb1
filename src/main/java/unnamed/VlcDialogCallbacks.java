/*
 * Handles each dialog type differently. Errors are logged with their title and text, log-in and
 * question dialogs are dismissed at once, and progress updates and cancellations are ignored.
 */
package unnamed;

import org.videolan.libvlc.Dialog;

/**
 * LibVLC's dialogs (errors, log-in, questions, progress) for VideoActivity: the player shows no
 * dialog of its own, so each one is logged and dismissed and playback goes on or fails by itself.
 */
public final class VlcDialogCallbacks implements Dialog.Callbacks {
    @Override
    public void onDisplay(Dialog.ErrorMessage dialog) {
        GlobalLogger.logger.warn("LibVLC error: " + dialog.getTitle() + ": " + dialog.getText());
    }

    @Override
    public void onDisplay(Dialog.LoginDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onDisplay(Dialog.QuestionDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onDisplay(Dialog.ProgressDialog dialog) {
    }

    @Override
    public void onCanceled(Dialog dialog) {
    }

    @Override
    public void onProgressUpdate(Dialog.ProgressDialog dialog) {
    }
}
