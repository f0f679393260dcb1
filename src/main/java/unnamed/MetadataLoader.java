/*
 * load returns nothing, so results reach the caller through the callback.
 */
package unnamed;

/** Loads the emoji metadata (EmojiCompat's MetadataRepoLoader): the outcome goes to the callback. */
public interface MetadataLoader {
    void load(LoadCallback callback);
}
