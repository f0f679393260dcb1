/*
 * Reports how an emoji metadata load ended: the loaded repo, or the cause of the failure.
 */
package unnamed;

import androidx.emoji2.text.MetadataRepo;

/** Told how an emoji metadata load ended (EmojiCompat's MetadataRepoLoaderCallback). */
public abstract class LoadCallback {
    public abstract void onLoaded(MetadataRepo metadataRepo);

    public abstract void onFailed(Throwable throwable);
}
