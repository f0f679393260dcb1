/*
 * The constructor hands the entity to AppEvent unchanged as the event's value.
 */
package unnamed;

// A share task's entity changed (ShareTaskNotifier2 kind 1); value is the ShareTaskEntity
public final class ShareTaskUpdate extends AppEvent {
    public ShareTaskUpdate(Object entity) {
        super(entity);
    }
}
