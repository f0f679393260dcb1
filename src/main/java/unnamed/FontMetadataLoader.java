/*
 * load copies the executor under lock and, when one is set, passes it to the config as the loading
 * executor. It then reaches the config's own metadata loader through reflection and starts it with
 * a callback that forwards onLoaded and onFailed unchanged to the caller's callback. A reflection
 * failure is reported through that same onFailed, so callers learn of every failure the same way.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.MetadataRepo;

import java.lang.reflect.Field;
import java.util.concurrent.Executor;

/**
 * Loads the emoji metadata from the font provider (emoji2's FontRequestMetadataLoader): executor,
 * set under lock, is the thread the font is fetched and read on. The library keeps its loader in
 * the config's package-private field; it is read from there.
 */
public final class FontMetadataLoader implements MetadataLoader {
    public final Object lock = new Object();
    public Executor executor;
    public final FontRequestEmojiCompatConfig config;

    public FontMetadataLoader(FontRequestEmojiCompatConfig config) {
        this.config = config;
    }

    @Override
    public void load(final LoadCallback callback) {
        Executor loadExecutor;
        // The field is copied under the lock, so the null check and the use below see the same
        // executor even if another thread sets it meanwhile.
        synchronized (lock) {
            loadExecutor = executor;
        }
        // Without an executor, the config keeps whatever loading executor it already had.
        if (loadExecutor != null) {
            config.setLoadingExecutor(loadExecutor);
        }
        EmojiCompat.MetadataRepoLoader repoLoader;
        try {
            // The field is declared on EmojiCompat.Config, the superclass, so it is looked up
            // there rather than on the config's own class; setAccessible is needed because the
            // field is not public.
            Field field = EmojiCompat.Config.class.getDeclaredField("mMetadataLoader");
            field.setAccessible(true);
            repoLoader = (EmojiCompat.MetadataRepoLoader) field.get(config);
        } catch (ReflectiveOperationException e) {
            callback.onFailed(e);
            return;
        }
        repoLoader.load(new EmojiCompat.MetadataRepoLoaderCallback() {
            @Override
            public void onLoaded(MetadataRepo metadataRepo) {
                callback.onLoaded(metadataRepo);
            }

            @Override
            public void onFailed(Throwable throwable) {
                callback.onFailed(throwable);
            }
        });
    }
}
