/*
 * Exposes one shared ThumbnailHelper, created when the class is first initialized.
 */
package unnamed;

public abstract class GlobalInstances {
    public static final ThumbnailHelper sharedInstance = new ThumbnailHelper();
}
