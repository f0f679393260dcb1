/*
 * Keeps one shared instance in a volatile static field, so a value set on one thread is visible on
 * the others.
 */
package unnamed;

/**
 * The media-info requests' service singleton (DescriptionActivity's OK menu item builds it lazily
 * before sending setMediaDesc); its request code is inlined at the call site, so it holds only
 * the shared instance.
 */
public final class MediaInfoService {
    public static volatile MediaInfoService instance;

    public MediaInfoService() {
    }
}
