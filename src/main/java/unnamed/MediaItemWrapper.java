/*
 * Holds one media object in a final field for code that takes an ItemWrapper.
 */
package unnamed;

/** An ItemWrapper around one media item (SuspendTaskLambda3 kind 7). */
public final class MediaItemWrapper implements ItemWrapper {
    public final Object media;

    public MediaItemWrapper(Object media) {
        this.media = media;
    }
}
