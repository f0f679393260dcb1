/*
 * Turns download lifecycle callbacks into updates of the controller's card state. Each update
 * copies the current DownloadCardState with new status and cancel flags. Errors are written into
 * the card only while the permission lock's current state is active; otherwise the controller
 * handles them. If the current state is null, the safe-call copy yields null and null is stored.
 */
package unnamed

import com.velveza.aifoto.plus.tasks.state.DownloadCardState

class DownloadStateUpdater(private val controller: DownloadController) : StateListener {

    override fun onStart() {
        // The state is read and then written in two separate calls, so a change made between them
        // is overwritten.
        controller.cardState().set((controller.cardState().get() as DownloadCardState?)?.copy(status = 0, cancel = true))
    }

    override fun onComplete() {
        controller.cardState().set((controller.cardState().get() as DownloadCardState?)?.copy(status = 1, cancel = false))
    }

    override fun onCancel() {
        // A cancel leaves the card in the same status and cancel values as a completed download.
        controller.cardState().set((controller.cardState().get() as DownloadCardState?)?.copy(status = 1, cancel = false))
    }

    override fun onError(errorCode: Int) {
        if (PermissionDialogListener.lock.current().active) {
            // Besides the status change, this fills in the error code and a message resolved from
            // the controller's context.
            controller.cardState().set((controller.cardState().get() as DownloadCardState?)?.copy(
                status = 2,
                cancel = true,
                error = true,
                errorCode = errorCode,
                errorMsg = ErrorReporter.getErrorMessage(controller.context(), errorCode)
            ))
        }
        else {
            controller.handleError()
        }
    }
}
