/*
 * Coroutine body that tells every observer registered with BackupTaskCoordinator about one backup
 * task entity. create makes a fresh instance for the same entity and variant, invoke runs it at
 * once with Unit, and invokeSuspend loops over the observer list. Variant 0 sends the entity
 * inside a WrappedValue; any other variant sends an EntityEvent.
 */
package unnamed;

import com.velveza.library.asustorfileaccess.kt.database.entity.BackupTaskEntity;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

public final class BackupTaskEventEmitter extends SuspendLambdaBase implements BinaryFunction {

    public final BackupTaskEntity entity;
    /**
     * 0 selects WrappedValue events; every other value is treated as 1, including by create.
     */
    public final int variant;

    @Override
    public final Continuation create( Object value, Continuation completion ) {

        switch( variant ) {

            case 0:
                BackupTaskEventEmitter emitter = new BackupTaskEventEmitter(entity,completion,0);
                return emitter;

            default:
                BackupTaskEventEmitter otherEmitter = new BackupTaskEventEmitter(entity,completion,1);
                return otherEmitter;
        }
    }

    @Override
    public final Object invoke( Object scope, Object completion ) {

        switch( variant ) {

            case 0:
                // Both branches build a new instance and run its body straight away; the body has
                // no suspension point, so it returns Unit directly.
                return ((BackupTaskEventEmitter)create((kotlinx.coroutines.CoroutineScope)scope,(Continuation)completion)).invokeSuspend(Unit2.INSTANCE);

            default:
                return ((BackupTaskEventEmitter)create((kotlinx.coroutines.CoroutineScope)scope,(Continuation)completion)).invokeSuspend(Unit2.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend( Object $result ) {

        kotlin.Unit unit = Unit2.INSTANCE;
        BackupTaskEntity entity = this.entity;

        BackupTaskCoordinator coordinator;

        switch( variant ) {

            case 0:
                // Rethrows when the incoming result holds a failure, before any observer is
                // called.
                ResultUtils.throwOnFailure($result);
                coordinator = BackupTaskCoordinator.instance;
                Iterator observers = BackupTaskCoordinator.getObservers().iterator();

                while( observers.hasNext() ) {

                    Object listener = observers.next();
                    ((TaskEventListener)listener).onEvent(new WrappedValue(entity));
                }

                return unit;

            default:
                ResultUtils.throwOnFailure($result);
                coordinator = BackupTaskCoordinator.instance;
                Iterator otherObservers = BackupTaskCoordinator.getObservers().iterator();

                while( otherObservers.hasNext() ) {

                    Object otherListener = otherObservers.next();
                    ((TaskEventListener)otherListener).onEvent(new EntityEvent(entity));
                }

                return unit;
        }//switch
    }

    public BackupTaskEventEmitter( BackupTaskEntity entity, Continuation completion, int variant ) {

        // Arity 2 matches the scope and continuation that invoke takes.
        super(2,completion);
        this.variant = variant;
        this.entity = entity;
    }
}
