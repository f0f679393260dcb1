/*
 * Only adds a constructor: the entity goes straight to AppEvent's constructor, and this class
 * keeps no fields of its own.
 */
package unnamed;

/**
 * A backup task event that carries the task's entity (BackupTaskEventEmitter's second kind; the
 * first sends the entity as a WrappedValue).
 */
public final class EntityEvent extends AppEvent {
    public EntityEvent(Object entity) {
        super(entity);
    }
}
