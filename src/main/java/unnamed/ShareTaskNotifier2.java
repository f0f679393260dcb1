/*
 * Coroutine body that broadcasts a share-task entity to every TaskEventListener in
 * ShareTaskRunner's task list. Kind 0 wraps the entity in WrappedValue, and any other kind wraps
 * it in ShareTaskUpdate. create makes a fresh instance carrying the same entity, invoke builds one
 * that way and runs its body at once, and invokeSuspend checks the incoming result before walking
 * the listeners. The body has no suspension point, so invoke returns Unit after every listener has
 * been called.
 */
package unnamed;

import com.velveza.library.asustorfileaccess.kt.database.entity.ShareTaskEntity;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShareTaskNotifier2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final ShareTaskEntity entity;

    /**
     * The arity 2 passed to the superclass matches the two arguments invoke receives.
     */
    public ShareTaskNotifier2(ShareTaskEntity shareTaskEntity, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.entity = shareTaskEntity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // The new instance keeps this one's entity. A kind other than 0 becomes 1, which
                // behaves the same as any non-zero kind.
                return new ShareTaskNotifier2(this.entity, continuation, 0);
            default:
                return new ShareTaskNotifier2(this.entity, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The scope argument is cast but not used further; the value from invokeSuspend is
                // discarded and Unit is returned.
                ShareTaskNotifier2 shareTaskNotifier2 = (ShareTaskNotifier2) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                shareTaskNotifier2.invokeSuspend(unit2);
                return unit2;
            default:
                ShareTaskNotifier2 shareTaskNotifier22 = (ShareTaskNotifier2) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit22 = kotlin.Unit.INSTANCE;
                shareTaskNotifier22.invokeSuspend(unit22);
                return unit22;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
        ShareTaskEntity shareTaskEntity = this.entity;
        switch (this.kind) {
            case 0:
                // The incoming result is checked before any listener hears about the entity.
                ResultUtils.checkResult(obj);
                ShareTaskRunner shareTaskRunner = ShareTaskRunner.INSTANCE;
                // Each listener gets its own wrapper around the same entity. A listener that
                // throws ends the loop, so the remaining listeners are not called.
                Iterator iterator = ShareTaskRunner.getTaskList().iterator();
                while (iterator.hasNext()) {
                    ((TaskEventListener) iterator.next()).onEvent(new WrappedValue(shareTaskEntity));
                }
                return unit2;
            default:
                ResultUtils.checkResult(obj);
                ShareTaskRunner shareTaskRunner2 = ShareTaskRunner.INSTANCE;
                Iterator iterator2 = ShareTaskRunner.getTaskList().iterator();
                while (iterator2.hasNext()) {
                    ((TaskEventListener) iterator2.next()).onEvent(new ShareTaskUpdate(shareTaskEntity));
                }
                return unit2;
        }
    }
}
