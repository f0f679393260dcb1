/*
 * One class carries about thirty small coroutine bodies, and an integer kind picks which one runs.
 * The coroutine machinery first calls invoke with a receiver and a continuation. invoke calls
 * create to build a fresh copy bound to that continuation, then runs the copy's invokeSuspend.
 * Several bodies tell every listener held by BackupTaskCoordinator, ShareTaskRunner or
 * UploadTaskManager that a task started, succeeded or failed. Two bodies launch a failure
 * broadcast on a main scope, one asks PinLockViewModel to check a stored pin, and many only pass
 * the resumed value to ResultUtils.checkResult and finish.
 */
package unnamed;

import android.view.Choreographer;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Acts as a two-argument suspend function: the first argument is the receiver and the second is
 * the Continuation that receives the result, matching the Function2 signature that invoke
 * implements.
 */
public final class CoroutineTask extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which of the bundled coroutine bodies this instance runs
    public final int kind;

    /**
     * Plain constructor for every kind except the pin check; arity is handed to SuspendLambda
     * unchanged, and the bodies in this class always pass 2 because invoke takes two arguments.
     */
    public CoroutineTask(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    /** The passcode screen's check of a four-digit entry (PinLockViewModel, kind 5). */
    public PinLockViewModel pinOwner;
    /**
     * Pin text passed to pinOwner.verifyPin when the kind is 5; it is null for instances built
     * through the plain constructor.
     */
    public String pin;

    /**
     * Pin-check constructor that fixes the arity at 2 and records the owner and pin so that create
     * can carry them into each copy.
     */
    public CoroutineTask(PinLockViewModel pinOwner, String pin, Continuation completion, int kind) {
        this(2, completion, kind);
        this.pinOwner = pinOwner;
        this.pin = pin;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // A pin-carrying instance is copied with its owner, pin and current kind, whatever that
        // kind is; only kind 5 reads the pin in invokeSuspend.
        if (this.pinOwner != null) {
            return new CoroutineTask(this.pinOwner, this.pin, continuation, this.kind);
        }
        // Each branch keeps the kind and drops pinOwner and pin, which the plain constructor
        // leaves null.
        switch (this.kind) {
            case 0:
                return new CoroutineTask(2, continuation, 0);
            case 1:
                return new CoroutineTask(2, continuation, 1);
            case 2:
                return new CoroutineTask(2, continuation, 2);
            case 3:
                return new CoroutineTask(2, continuation, 3);
            case 4:
                return new CoroutineTask(2, continuation, 4);
            case 5:
                return new CoroutineTask(2, continuation, 5);
            case 6:
                return new CoroutineTask(2, continuation, 6);
            case 7:
                return new CoroutineTask(2, continuation, 7);
            case 8:
                return new CoroutineTask(2, continuation, 8);
            case 9:
                return new CoroutineTask(2, continuation, 9);
            case 10:
                return new CoroutineTask(2, continuation, 10);
            case 11:
                return new CoroutineTask(2, continuation, 11);
            case 12:
                return new CoroutineTask(2, continuation, 12);
            case 13:
                return new CoroutineTask(2, continuation, 13);
            case 14:
                return new CoroutineTask(2, continuation, 14);
            case 15:
                return new CoroutineTask(2, continuation, 15);
            case 16:
                return new CoroutineTask(2, continuation, 16);
            case 17:
                return new CoroutineTask(2, continuation, 17);
            case 18:
                return new CoroutineTask(2, continuation, 18);
            case 19:
                return new CoroutineTask(2, continuation, 19);
            case 20:
                return new CoroutineTask(2, continuation, 20);
            case 21:
                return new CoroutineTask(2, continuation, 21);
            case 22:
                return new CoroutineTask(2, continuation, 22);
            case 23:
                return new CoroutineTask(2, continuation, 23);
            case 24:
                return new CoroutineTask(2, continuation, 24);
            case 25:
                return new CoroutineTask(2, continuation, 25);
            case 26:
                return new CoroutineTask(2, continuation, 26);
            case 27:
                return new CoroutineTask(2, continuation, 27);
            case 28:
                return new CoroutineTask(2, continuation, 28);
            // Any kind outside 0 to 28 collapses to 29 here, for example kind 40 or kind -1 both
            // yield a copy of kind 29, which then runs invokeSuspend's default body.
            default:
                return new CoroutineTask(2, continuation, 29);
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0:
                // Kind 0 passes the body's own return value through, so the caller receives the
                // Choreographer obtained in invokeSuspend rather than Unit.
                return ((CoroutineTask) create(object, (Continuation) object2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 1:
                Object obj3 = object;
                // The copy, not this instance, runs the body, and its return value is ignored in
                // favour of the fixed Unit below.
                CoroutineTask coroutineTask = (CoroutineTask) create(obj3, (Continuation) object2);
                coroutineTask.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 2:
                Object obj4 = object;
                CoroutineTask coroutineTask2 = (CoroutineTask) create(obj4, (Continuation) object2);
                coroutineTask2.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 3:
                Object obj5 = object;
                CoroutineTask coroutineTask3 = (CoroutineTask) create(obj5, (Continuation) object2);
                coroutineTask3.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 4:
                Object obj6 = object;
                CoroutineTask coroutineTask4 = (CoroutineTask) create(obj6, (Continuation) object2);
                coroutineTask4.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 5:
                Object obj7 = object;
                CoroutineTask coroutineTask5 = (CoroutineTask) create(obj7, (Continuation) object2);
                coroutineTask5.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 6:
                Object obj8 = object;
                CoroutineTask coroutineTask6 = (CoroutineTask) create(obj8, (Continuation) object2);
                coroutineTask6.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 7:
                Object obj9 = object;
                CoroutineTask coroutineTask7 = (CoroutineTask) create(obj9, (Continuation) object2);
                coroutineTask7.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 8:
                Object arg8 = object;
                CoroutineTask coroutineTask8 = (CoroutineTask) create(arg8, (Continuation) object2);
                coroutineTask8.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 9:
                Object obj10 = object;
                CoroutineTask coroutineTask9 = (CoroutineTask) create(obj10, (Continuation) object2);
                coroutineTask9.invokeSuspend(kotlin.Unit.INSTANCE);
                // Kinds 9, 10, 21, 23 and 24 report Boolean.TRUE to the caller; their bodies also
                // return TRUE, so the result matches either way.
                return Boolean.TRUE;
            case 10:
                Object obj11 = object;
                CoroutineTask coroutineTask10 = (CoroutineTask) create(obj11, (Continuation) object2);
                coroutineTask10.invokeSuspend(kotlin.Unit.INSTANCE);
                return Boolean.TRUE;
            case 11:
                Object obj12 = object;
                CoroutineTask coroutineTask11 = (CoroutineTask) create(obj12, (Continuation) object2);
                coroutineTask11.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 12:
                Object obj13 = object;
                CoroutineTask coroutineTask12 = (CoroutineTask) create(obj13, (Continuation) object2);
                coroutineTask12.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 13:
                Object obj14 = object;
                CoroutineTask coroutineTask13 = (CoroutineTask) create(obj14, (Continuation) object2);
                coroutineTask13.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 14:
                Object obj15 = object;
                CoroutineTask coroutineTask14 = (CoroutineTask) create(obj15, (Continuation) object2);
                coroutineTask14.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 15:
                Object obj16 = object;
                CoroutineTask coroutineTask15 = (CoroutineTask) create(obj16, (Continuation) object2);
                coroutineTask15.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 16:
                Object obj17 = object;
                CoroutineTask coroutineTask16 = (CoroutineTask) create(obj17, (Continuation) object2);
                coroutineTask16.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 17:
                Object obj18 = object;
                CoroutineTask coroutineTask17 = (CoroutineTask) create(obj18, (Continuation) object2);
                coroutineTask17.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 18:
                Object obj19 = object;
                CoroutineTask coroutineTask18 = (CoroutineTask) create(obj19, (Continuation) object2);
                coroutineTask18.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 19:
                Object obj20 = object;
                CoroutineTask coroutineTask19 = (CoroutineTask) create(obj20, (Continuation) object2);
                coroutineTask19.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 20:
                Object obj21 = object;
                CoroutineTask coroutineTask20 = (CoroutineTask) create(obj21, (Continuation) object2);
                coroutineTask20.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 21:
                Object obj22 = object;
                CoroutineTask coroutineTask21 = (CoroutineTask) create(obj22, (Continuation) object2);
                coroutineTask21.invokeSuspend(kotlin.Unit.INSTANCE);
                return Boolean.TRUE;
            case 22:
                Object obj23 = object;
                CoroutineTask coroutineTask22 = (CoroutineTask) create(obj23, (Continuation) object2);
                coroutineTask22.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 23:
                Object arg23 = object;
                CoroutineTask coroutineTask23 = (CoroutineTask) create(arg23, (Continuation) object2);
                coroutineTask23.invokeSuspend(kotlin.Unit.INSTANCE);
                return Boolean.TRUE;
            case 24:
                Object obj24 = object;
                CoroutineTask coroutineTask24 = (CoroutineTask) create(obj24, (Continuation) object2);
                coroutineTask24.invokeSuspend(kotlin.Unit.INSTANCE);
                return Boolean.TRUE;
            case 25:
                Object obj25 = object;
                CoroutineTask coroutineTask2A = (CoroutineTask) create(obj25, (Continuation) object2);
                coroutineTask2A.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 26:
                Object obj26 = object;
                CoroutineTask coroutineTask2B = (CoroutineTask) create(obj26, (Continuation) object2);
                coroutineTask2B.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 27:
                Object input = object;
                // Kind 27 also uses the body's result directly, so the ConnectionResultSuccess
                // built in invokeSuspend reaches the caller.
                CoroutineTask inputTask = (CoroutineTask) this.create((Object) input, (Continuation) object2);

                return inputTask.invokeSuspend(kotlin.Unit.INSTANCE);
            case 28:
                Object obj2A = object;
                CoroutineTask coroutineTask2C = (CoroutineTask) create(obj2A, (Continuation) object2);
                coroutineTask2C.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            default:
                Object obj2B = object;
                CoroutineTask coroutineTask2D = (CoroutineTask) create(obj2B, (Continuation) object2);
                coroutineTask2D.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (kind) {
            case 0:
                // Checked before the body runs, so whatever checkResult does with the resumed
                // value happens before any side effect of the body.
                ResultUtils.checkResult(object);
                // Choreographer.getInstance returns the choreographer of the calling thread and
                // throws IllegalStateException if that thread has no Looper, so kind 0 must run on
                // a looper thread such as the main thread.
                return Choreographer.getInstance();
            case 1:
                ResultUtils.checkResult(object);
                BackupTaskCoordinator coordinator = BackupTaskCoordinator.instance;
                // Walks the coordinator's static observer collection; each element is cast to
                // TaskEventListener, so a listener of another type would raise ClassCastException
                // and stop the broadcast partway.
                Iterator iterator = BackupTaskCoordinator.getObservers().iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    TaskEventListener taskEventListener = (TaskEventListener) next;
                    // A new event object is built for each listener inside the loop, so no two
                    // listeners receive the same instance; the same pattern repeats for the
                    // success and failure broadcasts below.
                    TaskStartEvent startEvent = new TaskStartEvent();
                    taskEventListener.onEvent(startEvent);
                }
                break;
            case 2:
                ResultUtils.checkResult(object);
                BackupTaskCoordinator coordinator2 = BackupTaskCoordinator.instance;
                Iterator iterator2 = BackupTaskCoordinator.getObservers().iterator();
                while (iterator2.hasNext()) {
                    Object next2 = iterator2.next();
                    TaskEventListener taskEventListener2 = (TaskEventListener) next2;
                    TaskSuccessEvent successEvent = new TaskSuccessEvent();
                    taskEventListener2.onEvent(successEvent);
                }
                break;
            case 3:
                ResultUtils.checkResult(object);
                BackupTaskCoordinator coordinator3 = BackupTaskCoordinator.instance;
                Iterator iterator3 = BackupTaskCoordinator.getObservers().iterator();
                while (iterator3.hasNext()) {
                    Object next3 = iterator3.next();
                    TaskEventListener taskEventListener3 = (TaskEventListener) next3;
                    TaskFailureEvent failureEvent = new TaskFailureEvent();
                    taskEventListener3.onEvent(failureEvent);
                }
                break;
            case 4:
                ResultUtils.checkResult(object);
                break;
            case 5:
                ResultUtils.checkResult(object);
                // The null guard makes kind 5 do nothing beyond checkResult when the task was
                // built without an owner, as happens for a plain copy made in create.
                if (this.pinOwner != null) {
                    this.pinOwner.verifyPin(this.pin);
                }
                break;
            case 6:
                ResultUtils.checkResult(object);
                break;
            case 7:
                ResultUtils.checkResult(object);
                break;
            case 8:
                ResultUtils.checkResult(object);
                break;
            case 9:
                ResultUtils.checkResult(object);
                // Kinds 9 and 10 finish with Boolean.TRUE instead of falling through to Unit.
                return Boolean.TRUE;
            case 10:
                ResultUtils.checkResult(object);
                return Boolean.TRUE;
            case 11:
                ResultUtils.checkResult(object);
                ShareTaskRunner runner = ShareTaskRunner.INSTANCE;
                // Same broadcast as kinds 1 to 3, but over ShareTaskRunner's task list. Kinds 11,
                // 12 and 13 send start, success and failure events to these listeners.
                Iterator iterator4 = ShareTaskRunner.getTaskList().iterator();
                while (iterator4.hasNext()) {
                    Object next4 = iterator4.next();
                    TaskEventListener taskEventListener4 = (TaskEventListener) next4;
                    TaskStartEvent startEvent2 = new TaskStartEvent();
                    taskEventListener4.onEvent(startEvent2);
                }
                break;
            case 12:
                ResultUtils.checkResult(object);
                ShareTaskRunner runner2 = ShareTaskRunner.INSTANCE;
                Iterator iterator5 = ShareTaskRunner.getTaskList().iterator();
                while (iterator5.hasNext()) {
                    Object next5 = iterator5.next();
                    TaskEventListener taskEventListener5 = (TaskEventListener) next5;
                    TaskSuccessEvent successEvent2 = new TaskSuccessEvent();
                    taskEventListener5.onEvent(successEvent2);
                }
                break;
            case 13:
                ResultUtils.checkResult(object);
                ShareTaskRunner runner3 = ShareTaskRunner.INSTANCE;
                Iterator iterator6 = ShareTaskRunner.getTaskList().iterator();
                while (iterator6.hasNext()) {
                    Object next6 = iterator6.next();
                    TaskEventListener taskEventListener6 = (TaskEventListener) next6;
                    TaskFailureEvent failureEvent2 = new TaskFailureEvent();
                    taskEventListener6.onEvent(failureEvent2);
                }
                break;
            case 14:
                ResultUtils.checkResult(object);
                ShareTaskRunner runner4 = ShareTaskRunner.INSTANCE;
                // Builds a kind 13 task with no completion, which create later replaces with a
                // real continuation when the launched coroutine starts, and that body broadcasts
                // TaskFailureEvent to ShareTaskRunner's listeners.
                CoroutineTask task = new CoroutineTask(2, null, 13);
                // The failure broadcast is launched on ShareTaskRunner's main scope instead of
                // being run inline, so kind 14 returns Unit without waiting for the listeners to
                // be notified.
                CoroutineLauncher2.launch(ShareTaskRunner.getMainScope(), null, null, task, 3);
                break;
            case 15:
                ResultUtils.checkResult(object);
                UploadTaskManager manager = UploadTaskManager.INSTANCE;
                Iterator iterator7 = UploadTaskManager.getObservers().iterator();
                while (iterator7.hasNext()) {
                    Object next7 = iterator7.next();
                    TaskEventListener taskEventListener7 = (TaskEventListener) next7;
                    TaskStartEvent startEvent3 = new TaskStartEvent();
                    taskEventListener7.onEvent(startEvent3);
                }
                break;
            case 16:
                ResultUtils.checkResult(object);
                UploadTaskManager manager2 = UploadTaskManager.INSTANCE;
                // Kinds 15, 16 and 17 repeat the start, success and failure broadcasts for
                // UploadTaskManager's observers.
                Iterator iterator8 = UploadTaskManager.getObservers().iterator();
                while (iterator8.hasNext()) {
                    Object next8 = iterator8.next();
                    TaskEventListener taskEventListener8 = (TaskEventListener) next8;
                    TaskSuccessEvent successEvent3 = new TaskSuccessEvent();
                    taskEventListener8.onEvent(successEvent3);
                }
                break;
            case 17:
                ResultUtils.checkResult(object);
                UploadTaskManager manager3 = UploadTaskManager.INSTANCE;
                Iterator iterator9 = UploadTaskManager.getObservers().iterator();
                while (iterator9.hasNext()) {
                    Object next9 = iterator9.next();
                    TaskEventListener taskEventListener9 = (TaskEventListener) next9;
                    TaskFailureEvent failureEvent3 = new TaskFailureEvent();
                    taskEventListener9.onEvent(failureEvent3);
                }
                break;
            case 18:
                ResultUtils.checkResult(object);
                UploadTaskManager manager4 = UploadTaskManager.INSTANCE;
                // Mirrors kind 14 for uploads: a kind 17 task, whose body sends TaskFailureEvent
                // to UploadTaskManager's observers, is launched on that manager's main scope.
                CoroutineTask task2 = new CoroutineTask(2, null, 17);
                CoroutineLauncher2.launch(UploadTaskManager.getMainScope(), null, null, task2, 3);
                break;
            case 19:
                ResultUtils.checkResult(object);
                break;
            case 20:
                ResultUtils.checkResult(object);
                break;
            case 21:
                ResultUtils.checkResult(object);
                return Boolean.TRUE;
            case 22:
                ResultUtils.checkResult(object);
                break;
            case 23:
                ResultUtils.checkResult(object);
                return Boolean.TRUE;
            case 24:
                ResultUtils.checkResult(object);
                return Boolean.TRUE;
            case 25:
                ResultUtils.checkResult(object);
                break;
            case 26:
                ResultUtils.checkResult(object);
                break;
            case 27:
                ResultUtils.checkResult(object);
                // Kind 27 wraps Boolean.TRUE in a ConnectionResultSuccess; because invoke returns
                // this value unchanged for kind 27, callers see this object rather than Unit.
                return new ConnectionResultSuccess(Boolean.TRUE);
            case 28:
                ResultUtils.checkResult(object);
                break;
            default:
                ResultUtils.checkResult(object);
                break;
        }
        // Shared exit for every branch that breaks, including the default branch reached by kind
        // 29 or any kind outside the listed cases.
        return kotlin.Unit.INSTANCE;
    }
}
