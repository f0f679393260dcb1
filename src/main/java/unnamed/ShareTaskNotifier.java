/*
 * A coroutine body that sends one event to every listener in ShareTaskRunner's task list. The
 * event is built from a task entity, an int and a string. The mode fixed at construction picks the
 * event class: 0 builds ShareEvent0, 1 builds ShareEvent1 and any other value builds ShareEvent2.
 * create copies the three values and the mode into a new instance for a given continuation. invoke
 * creates such an instance and runs its body at once with Unit.
 */
package unnamed;

import com.velveza.library.asustorfileaccess.kt.database.entity.ShareTaskEntity;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShareTaskNotifier extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int eventType;
    public final ShareTaskEntity entity;
    public final int index;
    public final String name;

    public ShareTaskNotifier(ShareTaskEntity task, int event, String error, Continuation continuation, int mode) {
        super(2, continuation);
        this.eventType = mode;
        // Both branches store the same three values; they differ only in the order of the
        // assignments.
        switch (mode) {
            case 1:
            case 2:
            default:
                this.entity = task;
                this.index = event;
                this.name = error;
                break;
            case 0:
                this.index = event;
                this.name = error;
                this.entity = task;
                break;
        }
    }

    /**
     * Any mode other than 0 or 1 is copied as 2, which selects the same default branch everywhere.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.eventType) {
            case 0: {
                return new ShareTaskNotifier(this.entity, this.index, this.name, continuation, 0);
            }
            case 1: {
                return new ShareTaskNotifier(this.entity, this.index, this.name, continuation, 1);
            }
            default: {
                return new ShareTaskNotifier(this.entity, this.index, this.name, continuation, 2);
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.eventType) {
            case 0: {
                ShareTaskNotifier notifier = (ShareTaskNotifier) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                // invokeSuspend has no suspension point here, so the body has already finished
                // when Unit is returned, and its own return value is not needed.
                notifier.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ShareTaskNotifier notifier2 = (ShareTaskNotifier) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                notifier2.invokeSuspend(unit2);
                return unit2;
            }
            default: {
                ShareTaskNotifier notifier3 = (ShareTaskNotifier) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit3 = kotlin.Unit.INSTANCE;
                notifier3.invokeSuspend(unit3);
                return unit3;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.eventType) {
            case 0: {
                // Rethrows if the resume value is a failed Result, so no listener is called after
                // a failure.
                ResultUtils.throwOnFailure(obj);
                // The list is read each time the body runs, so listeners added after construction
                // are included. An exception from one listener stops the loop, and the ones after
                // it are not called.
                Iterator listeners = ShareTaskRunner.getTaskList().iterator();
                while (listeners.hasNext()) {
                    TaskEventListener listener = (TaskEventListener) listeners.next();
                    int index = this.index;
                    ShareTaskEntity entity = this.entity;
                    String name = this.name;
                    // A new event object is built for each listener rather than shared.
                    ShareEvent0 evt = new ShareEvent0(index, entity, name);
                    listener.onTaskEvent(evt);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ResultUtils.throwOnFailure(obj);
                Iterator listeners2 = ShareTaskRunner.getTaskList().iterator();
                while (listeners2.hasNext()) {
                    TaskEventListener listener2 = (TaskEventListener) listeners2.next();
                    int index2 = this.index;
                    ShareTaskEntity entity2 = this.entity;
                    String name2 = this.name;
                    ShareEvent1 evt = new ShareEvent1(index2, entity2, name2);
                    listener2.onTaskEvent(evt);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ResultUtils.throwOnFailure(obj);
                Iterator listeners3 = ShareTaskRunner.getTaskList().iterator();
                while (listeners3.hasNext()) {
                    TaskEventListener listener3 = (TaskEventListener) listeners3.next();
                    int index3 = this.index;
                    ShareTaskEntity entity3 = this.entity;
                    String name3 = this.name;
                    ShareEvent2 evt = new ShareEvent2(index3, entity3, name3);
                    listener3.onTaskEvent(evt);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
