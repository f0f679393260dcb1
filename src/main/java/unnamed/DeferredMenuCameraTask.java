/*
 * Packs four unrelated one-shot coroutine bodies into one class, each applying a single boolean to
 * its target. They show or hide a menu's delete item, pass the flag to
 * ComponentStateHelper.setEnabled for RescheduleReceiver, set a camera use case's active resume
 * mode, or post the flag to a video player's LiveData. invoke copies the task through create and
 * runs invokeSuspend once with Unit, returning Unit without suspending.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;

import com.velveza.aifoto.plus.R;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class DeferredMenuCameraTask extends CoroutineImpl implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * 0 is the menu, 1 the context, 2 the camera use case, and 3 or any other value the video
     * player view model. target must be of the matching type, or the casts in create and
     * invokeSuspend throw.
     */
    public final int variant;
    public final Object target;
    public boolean flag;

    /**
     * Leaves flag false. For this variant, create sets it afterwards from invoke's first argument.
     */
    public DeferredMenuCameraTask(Context context, Continuation completion) {
        super(2, completion);
        this.variant = 1;
        this.target = context;
    }

    public DeferredMenuCameraTask(Object target, boolean flag, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.target = target;
        this.flag = flag;
    }

    public DeferredMenuCameraTask(Continuation completion, CameraUseCaseSession useCase, boolean flag) {
        super(2, completion);
        this.variant = 2;
        this.target = useCase;
        this.flag = flag;
    }

    @Override
    public final Continuation create(Object any, Continuation completion) {
        switch (variant) {
            case 0:
                return new DeferredMenuCameraTask((Menu) target, flag, completion, 0);
            // Variant 1 takes its flag from the Boolean passed as the first argument rather than
            // from the stored one, so each invocation can enable or disable afresh.
            case 1: {
                DeferredMenuCameraTask d = new DeferredMenuCameraTask((Context) target, completion);
                d.flag = (Boolean) any;
                return d;
            }
            case 2:
                return new DeferredMenuCameraTask(completion, (CameraUseCaseSession) target, flag);
            default:
                return new DeferredMenuCameraTask((VideoPlayerViewModel) target, flag, completion, 3);
        }
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (variant) {
            case 0: {
                DeferredMenuCameraTask d = (DeferredMenuCameraTask) create((CoroutineScope) a, (Continuation) b);
                Object unit = Unit2.INSTANCE;
                d.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                Boolean b0 = (Boolean) a;
                // Unboxing throws on a null Boolean before any work is done.
                b0.booleanValue();
                DeferredMenuCameraTask d = (DeferredMenuCameraTask) create(b0, (Continuation) b);
                Object unit = Unit2.INSTANCE;
                d.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                DeferredMenuCameraTask d = (DeferredMenuCameraTask) create((CoroutineScope) a, (Continuation) b);
                Object unit = Unit2.INSTANCE;
                d.invokeSuspend(unit);
                return unit;
            }
            default: {
                DeferredMenuCameraTask d = (DeferredMenuCameraTask) create((CoroutineScope) a, (Continuation) b);
                Object unit = Unit2.INSTANCE;
                d.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object unit = Unit2.INSTANCE;
        switch (variant) {
            case 0: {
                ResultUtils.throwOnFailure(result);
                // A menu without the delete item is left unchanged.
                MenuItem delete = ((Menu) target).findItem(R.id.delete);
                if (delete != null) {
                    delete.setVisible(flag);
                }
                return unit;
            }
            case 1: {
                ResultUtils.throwOnFailure(result);
                ComponentStateHelper.setEnabled((Context) target, RescheduleReceiver.class, flag);
                return unit;
            }
            case 2: {
                ResultUtils.throwOnFailure(result);
                CameraUseCaseSession useCase = (CameraUseCaseSession) target;
                // A closed use case is skipped entirely, with a debug log only when CameraLog
                // allows it. The provider is therefore never asked for a control holder after
                // close.
                if (useCase.closed.getValue()) {
                    if (CameraLog.isLoggable(3, "CXCP")) {
                        Log.d("CXCP", "UseCaseCamera is closed before setActiveResumeMode, skipping setup.");
                    }
                    return unit;
                }
                CameraControlHolder control = ((CameraUseCaseSession) target).provider.get();
                UseCaseCameraState connectionOwner = control.connectionOwner;
                boolean activeResume = flag;
                // The write happens under the state's lock, so it is ordered with any other code
                // that holds that same lock.
                synchronized (connectionOwner.lock) {
                    connectionOwner.activeResumeMode = activeResume;
                }
                return unit;
            }
            default: {
                ResultUtils.throwOnFailure(result);
                ((androidx.lifecycle.MutableLiveData) ((VideoPlayerViewModel) target).libVlcLazy.getValue()).postValue(flag);
                return unit;
            }
        }
    }
}
