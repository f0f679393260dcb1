package unnamed;

/**
 * An album change posted to AlbumEventManager.eventSource and handed to each registered listener
 * on its executor (ChangeObserver kind 0); nothing posts one.
 */
public class AlbumEvent {
}
