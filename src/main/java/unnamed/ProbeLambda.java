/*
 * Coroutine bodies chosen by kind. Kind 23 rebuilds the main screen's start-up dialog chain, and
 * kind 3 refreshes the free-up-space screen and reloads its backed-up list. target and arg carry
 * the objects each kind casts, and the continuation passed to the constructor is not stored. Any
 * other kind throws IllegalStateException.
 */
package unnamed;

import com.velveza.aifoto.plus.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The suspend blocks launched under this name, told apart by kind. Launched as a
 * coroutine body: invoke(scope, continuation) runs the block and returns its result.
 * Kind 23 (ShareReceiverHolder.restartJob, MainActivity start): lays out the main screen's chain of
 * start-up dialogs on the activity's ChainCursor and activates its first step.
 */
public final class ProbeLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ProbeLambda(Object target, Object arg, Continuation continuation, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each case casts target and arg to the types its kind expects, so a mismatched pair fails
        // with ClassCastException.
        switch (this.kind) {
            case 23: {
                MainActivity activity = (MainActivity) this.target;
                ChainCursor cursor = (ChainCursor) this.arg;
                // A restart lays the chain out again: the ADM version warning, the notification
                // permission prompt, then the backup/upload destination explanation.
                cursor.getItems().clear();
                // The steps are added as kinds 0, 1 and 2, so their list order fixes the order in
                // which the dialogs come.
                cursor.getItems().add(new MainStartupDialogTask(activity, 0));
                cursor.getItems().add(new MainStartupDialogTask(activity, 1));
                cursor.getItems().add(new MainStartupDialogTask(activity, 2));
                // After the clear and the three adds the list holds exactly three steps, so index
                // 0 is always present.
                ChainStep first = (ChainStep) cursor.getItems().get(0);
                cursor.current = first;
                // While the cursor is paused, the first step is made current but not activated.
                if (!cursor.paused) {
                    first.activate();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // FreeUpSpaceResultHandler: after a granted delete request the screen shows its
                // loading state and the backed-up files are read again.
                FreeUpSpaceFilesViewModel viewModel = (FreeUpSpaceFilesViewModel) this.target;
                ((Refreshable) this.arg).refresh();
                com.velveza.aifoto.plus.tasks.freeupspace.data.FreeUpSpaceRepository.INSTANCE.loadBackupSuccessList(viewModel.getApplication());
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
