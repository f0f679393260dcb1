/*
 * Performs one disposal action chosen by kind: 0 through 6 each have a branch, and any other value
 * takes the default. The target is cast to the type that branch expects, so kind and target must
 * be paired correctly or dispose throws ClassCastException.
 */
package unnamed;

public final class Disposer implements Disposable2 {
    public final int kind;
    public final Object target;

    public Disposer(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                // Kind 0 unregisters an activity-result launcher. A launcher that was never set is
                // an error, not a no-op.
                androidx.activity.result.ActivityResultLauncher launcher = ((TargetHolder2) this.target).target;
                if (launcher == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                launcher.unregister();
                return;
            case 1:
                ((SubscriptionHolder) this.target).subscription.cancel();
                return;
            case 2:
                // Kinds 2 and 6 dismiss the dialog first and then dispose its content view.
                DialogShower dialogShower = (DialogShower) this.target;
                dialogShower.dismiss();
                dialogShower.contentView.dispose();
                return;
            case 3:
                ((PointerSlot) this.target).callback = null;
                return;
            case 4:
                // Stops the controller if one exists, then detaches it, so a second dispose finds
                // null and changes nothing further.
                BufferState bufferState = (BufferState) this.target;
                StateController stateController = bufferState.controller;
                if (stateController != null) {
                    stateController.running = false;
                }
                bufferState.controller = null;
                return;
            case 5:
                ((TrackedResource) this.target).disposed = true;
                return;
            case 6:
                ModalDialog modalDialog = (ModalDialog) this.target;
                modalDialog.dismiss();
                modalDialog.contentView.dispose();
                return;
            // Any kind outside 0 to 6 lands here and only clears the permission launcher
            // reference.
            default:
                ((CameraPermissionHelper) this.target).permissionLauncher = null;
                return;
        }
    }
}
