/*
 * Runs as a coroutine body that looks in the download folder for a file named after the media and,
 * if one is there, emits it on the source's event flow. create copies the source, media and kind
 * into a fresh instance for each run. invoke builds that copy and starts it with Unit.
 */
package unnamed;

import com.velveza.aifoto.plus.utilities.data.NasMedia;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The gallery page's IO step for one media (SuspendTaskLambda3 kind 21 launches kind 2): looks for
 * the copy already downloaded to the page's download folder and, when there is one, hands it to the
 * page as an event.
 */
public final class MediaLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StateSource source;
    public final NasMedia media;
    public final int kind;

    public MediaLoader(StateSource source, NasMedia media, Continuation continuation, int kind) {
        super(2, continuation);
        this.source = source;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MediaLoader(source, media, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MediaLoader) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure handed in by the coroutine machinery before any work starts.
        ResultUtils.throwOnFailure(result);
        java.io.File downloaded = MediaUtils.findDownloaded(source.getDownloadDir(), media);
        // Nothing is emitted when the folder is null, the media has no name, or the path is not a
        // regular file.
        if (downloaded != null) {
            source.events.tryEmit(downloaded);
        }
        return kotlin.Unit.INSTANCE;
    }
}
