/*
 * Packs many unrelated callback interfaces into one object that holds an int kind and an untyped
 * target. Methods with several behaviours switch on kind and cast target to the type that branch
 * expects. The other methods ignore kind and cast target straight away. An instance therefore
 * works only through interfaces whose cast matches its target, and a mismatch fails with
 * ClassCastException on the first call. The branches delegate to the target: posting work to the
 * main thread, storing future completers, filtering camera frames, rebuilding a listener registry
 * or dispatching window insets.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.backup.SettingBackupActivity;
import com.velveza.aifoto.plus.more.uploadsource.SetUploadSourceActivity;
import com.google.android.material.internal.CheckableImageButton;
import com.tortelio.PLActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Set;

import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;
import org.webrtc.VideoSource;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function2;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class CallbackDispatcher2 implements ContentDescriptionListener, ImageAvailableListener, CompleterResolver, OnChangedCallback, ValueConsumer, ResultCallback5, ChangeListener, ListenerHandle, VoidFunction, FutureFunction, ChangeNotifier, Notifiable, VideoSink, SupportSQLiteOpenHelper.Factory,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    /**
     * Selects the branch in the switching methods; any value a switch does not list takes that
     * switch's default branch.
     */
    public final int kind;
    public final Object target;

    @Override
    public FutureResult apply(Object obj) {
        return (FutureResult) ((ResultCallback) this.target).apply(obj);
    }

    @Override
    public Object applyVoid(Object obj) {
        // Because of the cast to Void, the target must return null; any other object throws
        // ClassCastException.
        return (Void) ((DispatchLambda) this.target).apply(obj);
    }

    public CallbackDispatcher2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        Context context = (Context) this.target;
        String str = configuration.name;
        SupportSQLiteOpenHelper.Callback callback = configuration.callback;
        Intrinsics.checkNotNullParameter(callback, "callback");
        // A null or empty name is rejected before the open helper is created. The callback is
        // checked for null first, so a missing callback fails ahead of a missing name.
        if (str == null || str.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        return new androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper(context, str, callback, true, true);
    }

    @Override
    public void accept(Object obj) {
        ((CallbackRouter) this.target).invoke(obj);
    }

    @Override
    public void announceContentDescription() {
        CheckableImageButton checkableImageButton = ((IconLayout) this.target).iconView;
        // Reuses the icon's content description as its tooltip text, so both show the same words.
        TooltipHelper.setTooltipText(checkableImageButton, checkableImageButton.getContentDescription());
    }

    @Override
    public void onChanged() {
        // Every kind only posts a PostedTask to the main looper: kind 12 posts task 14, kind 13
        // posts task 15 and any other kind posts task 16. The work therefore runs on the main
        // thread on a later loop turn, even when onChanged is already called there.
        switch (this.kind) {
            case 12:
                Object this$0 = (Object) this.target;
                new Handler(Looper.getMainLooper()).post(new PostedTask(14, this$0));
                return;
            case 13:
                Object holder = (Object) this.target;
                new Handler(Looper.getMainLooper()).post(new PostedTask(15, holder));
                return;
            default:
                Object holder2 = (Object) this.target;
                new Handler(Looper.getMainLooper()).post(new PostedTask(16, holder2));
                return;
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        // Kind 10 serves the upload-source screen; any other kind is taken as the backup-settings
        // screen.
        switch (this.kind) {
            case 10:
                SetUploadSourceActivity this$0 = (SetUploadSourceActivity) this.target;
                ActivityResult result = (ActivityResult) obj;
                int i = 0;
                Intrinsics.checkNotNullParameter(result, "result");
                // -1 is Activity.RESULT_OK; any other result code leaves the screen untouched.
                if (result.getResultCode() == -1) {
                    this$0.getBinding().pathText.setText(UploadSourceProfiles.PRIMARY.getPath());
                    this$0.updateFooter();
                    return;
                }
                return;
            default:
                SettingBackupActivity this$02 = (SettingBackupActivity) this.target;
                ActivityResult result2 = (ActivityResult) obj;
                int resultFlag = 0;
                if (result2.getResultCode() == -1) {
                    Set set = BackupSelection.selectedSources;
                    // A null selection keeps the draft's backup sources as they were, but the
                    // views are still refreshed.
                    if (set != null) {
                        this$02.viewModel.draftSettings.backupSource = set;
                        this$02.refreshBackupSources();
                    }
                    this$02.updateViews();
                    return;
                }
                return;
        }
    }

    @Override
    public void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        try {
            switch (this.kind) {
                case 3:
                    StateTarget this$0 = (StateTarget) this.target;
                    // pendingCount is raised under the target's lock before processImage runs on
                    // this same thread.
                    synchronized (this$0.lock) {
                        this$0.pendingCount++;
                    }
                    this$0.processImage(imageReaderProxy);
                    return;
                default:
                    FrameCollector this$02 = (FrameCollector) this.target;
                    Intrinsics.checkNotNullParameter(imageReaderProxy, "reader");
                    try {
                        // acquireLatestImage can throw IllegalStateException, which is caught
                        // below. A null image means there is nothing to queue or close.
                        ResourceHolder latestImage = imageReaderProxy.acquireLatestImage();
                        if (latestImage != null) {
                            ImageRingBuffer albumEventManager = this$02.buffer;
                            albumEventManager.getClass();
                            Object metadata = latestImage.getImageInfo();
                            Object evicted = null;
                            CaptureResultState captureResult = metadata instanceof CaptureMetadata ? ((CaptureMetadata) metadata).result : null;
                            // only frames with settled focus, exposure and white balance are queued
                            if (captureResult != null && ((captureResult.getFocusState() == FocusState.LOCKED_FOCUSED || captureResult.getFocusState() == FocusState.PASSIVE_FOCUSED) && captureResult.getExposureState() == ExposureState.CONVERGED && captureResult.getWhiteBalanceState() == WhiteBalanceState.CONVERGED)) {
                                synchronized (albumEventManager.lock) {
                                    // The queue holds at most three frames. With three already
                                    // queued, the oldest is removed before the new frame goes to
                                    // the front, so the size goes 3, then 2, then 3.
                                    if (((ArrayDeque) albumEventManager.queue).size() >= 3) {
                                        evicted = albumEventManager.removeOldest();
                                    }
                                    ((ArrayDeque) albumEventManager.queue).addFirst(latestImage);
                                }
                                // The evicted frame is closed here only when a listener is set and
                                // something was actually evicted.
                                if (((QueueListener) albumEventManager.listener) != null && evicted != null) {
                                    ((ResourceHolder) evicted).close();
                                }
                            } else {
                                ((QueueListener) albumEventManager.listener).getClass();
                                // Frames whose focus, exposure or white balance has not settled
                                // are closed at once. The getClass call above throws
                                // NullPointerException first when no listener is set.
                                latestImage.close();
                            }
                        }
                    } catch (IllegalStateException unused) {
                        // An acquisition failure is logged at error level (6) under the tag CXCP,
                        // and that frame is skipped.
                        if (LogGate.isLoggable(6, "CXCP")) {
                            Log.e("CXCP", "Failed to acquire latest image");
                        }
                    }
                    return;
            }
        } catch (Throwable th) {
            // Any Throwable, checked or unchecked, is rethrown as it is, without wrapping.
            throw rethrow(th);
        }
    }

    public void removeListener() {
        Function2 this$0 = (Function2) this.target;
        // The whole read, filter and replace runs under the registry lock, so two concurrent
        // removals cannot lose each other's update.
        synchronized (StaticListenerRegistry.lock) {
            Object listeners = StaticListenerRegistry.listeners;
            Intrinsics.checkNotNullParameter(listeners, "<this>");
            // The copy is presized to the old list's size when that is a Collection, otherwise to
            // 10.
            ArrayList arrayList = new ArrayList(IterablesKt.collectionSizeOrDefault((Iterable) listeners, 10));
            // drops only the first matching listener
            boolean z = false;
            for (Object listener : (Iterable) listeners) {
                if (z || !Intrinsics.areEqual(listener, this$0)) {
                    arrayList.add(listener);
                } else {
                    z = true;
                }
            }
            // The registry gets a new list instead of being edited in place, so code still
            // iterating the old list keeps seeing it unchanged.
            StaticListenerRegistry.listeners = arrayList;
        }
    }

    public void renderFrame() {
        switch (this.kind) {
            case 5:
                // Kind 5 drives a PLActivity; any other kind drives a PanoramaViewHost.
                PLActivity pLActivity = (PLActivity) this.target;
                if (!pLActivity.d0) {
                    return;
                }
                PanoramaRenderer glRenderer = pLActivity.Z;
                Intrinsics.checkNotNull(glRenderer);
                if (!glRenderer.isRendering) {
                    return;
                }
                Panorama panorama = pLActivity.Y;
                if (panorama != null) {
                    if (!pLActivity.m0) {
                        panorama.camera.lookAt(pLActivity, pLActivity.i0, pLActivity.j0);
                    }
                    GLSurfaceView gLSurfaceView = pLActivity.E0;
                    Intrinsics.checkNotNull(gLSurfaceView);
                    gLSurfaceView.requestRender();
                    return;
                }
                return;
            default:
                PanoramaViewHost viewHost = (PanoramaViewHost) this.target;
                // A render is requested only when the renderer has started, is rendering and a
                // panorama exists. An unlocked view first aims the camera at the current yaw and
                // pitch; a locked view keeps its camera where it is.
                if (!viewHost.isRendererStarted) {
                    return;
                }
                PanoramaRenderer glRenderer2 = viewHost.renderer;
                Intrinsics.checkNotNull(glRenderer2);
                if (!glRenderer2.isRendering) {
                    return;
                }
                Panorama panorama2 = viewHost.panorama;
                if (panorama2 != null) {
                    if (!viewHost.isLocked) {
                        panorama2.camera.lookAt(viewHost, viewHost.yaw, viewHost.pitch);
                    }
                    GLSurfaceView gLSurfaceView2 = viewHost.glSurfaceView;
                    Intrinsics.checkNotNull(gLSurfaceView2);
                    gLSurfaceView2.requestRender();
                    return;
                }
                return;
        }
    }

    /** The upload-source list's pull to refresh (kind 25, ViewModelHost): the same reload as notifyChanged. */
    @Override
    public void onRefresh() {
        notifyChanged();
    }

    @Override
    public void notifyChanged() {
        // The lazy view model is created on first access. The load runs as SuspendTask 13 in the
        // model's scope on the IO dispatcher, so this call returns at once.
        BackupStatusModel backupStatusModel = (BackupStatusModel) ((ViewModelHost) this.target).viewModelLazy.getValue();
        CoroutineScope2 scope = ViewModelScopes.viewModelScope(backupStatusModel);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = DispatcherRegistry.defaultDispatcher;
        CoroutineLauncher2.launch(scope, Dispatchers.getIO(), null, new SuspendTask(13, backupStatusModel, null), 2);
    }

    /**
     * Each frame goes straight to the source's capturer observer, synchronously on the calling
     * thread.
     */
    @Override
    public void onFrame(VideoFrame videoFrame) {
        ((VideoSource) this.target).getCapturerObserver().onFrameCaptured(videoFrame);
    }

    @Override
    public void onResult(CompletionSource completionSource) {
        // The action runs whatever state the completion source is in; its argument is only checked
        // for null.
        Action this$0 = (Action) this.target;
        Intrinsics.checkNotNullParameter(completionSource, "it");
        this$0.run();
    }

    @Override
    public Object onComplete(FutureCompleter completer) {
        // Each branch takes the completer and returns a string that describes the operation. Kind
        // 7 hands the completer to a coroutine launched in the provider's scope. Kinds 20 and 21,
        // and the default, store it on the target so it can be completed later.
        switch (this.kind) {
            case 7:
                CameraListProvider provider = (CameraListProvider) this.target;
                CoroutineLauncher2.launch(provider.scope, null, null, new SuspendLambdaDispatcher(provider, completer, null, 4), 3);
                return "FetchData for PipeCameraPresence0";
            case 20:
                SettableResult this$0 = (SettableResult) this.target;
                this$0.completer = completer;
                return "SettableFuture hashCode: " + this$0.hashCode();
            case 21:
                ((SurfaceOutputHandle) this.target).closeCompleter = completer;
                return "SurfaceOutputImpl close future complete";
            default:
                ((TextureViewHelper) this.target).frameCompleter.set(completer);
                return "textureViewImpl_waitForNextFrame";
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (this.kind) {
            case 22:
                InsetsDispatcher this$0 = (InsetsDispatcher) this.target;
                ArrayList arrayList = this$0.listeners;
                WindowInsetsCompat a = insets;
                // Each pair of type masks is merged with Insets.max, which keeps the larger value
                // on each side. The first result follows current bar visibility. The second uses
                // getInsetsIgnoringVisibility, so it stays the same while bars hide or show.
                Insets d = Insets.max(a.getInsets(519), a.getInsets(64));
                Insets d2 = Insets.max(a.getInsetsIgnoringVisibility(519), a.getInsetsIgnoringVisibility(64));
                // Listeners are told only when either value changed, and they are walked from last
                // to first. The insets are returned unconsumed, so dispatch continues to other
                // views.
                if (!d.equals(this$0.insets) || !d2.equals(this$0.stableInsets)) {
                    this$0.insets = d;
                    this$0.stableInsets = d2;
                    for (int size = arrayList.size() - 1; size >= 0; size--) {
                        InsetsObserver insetsListener = (InsetsObserver) arrayList.get(size);
                        insetsListener.insets = d;
                        insetsListener.stableInsets = d2;
                        insetsListener.dispatch();
                    }
                }
                return insets;
            default:
                RecyclerInsets this$02 = (RecyclerInsets) this.target;
                Intrinsics.checkNotNullParameter(view, "view");
                // Only a RecyclerView has its insets stored and pushed to each child directly;
                // other views get nothing. Both cases return CONSUMED, so the framework does not
                // dispatch the insets again.
                if (view instanceof RecyclerView) {
                    this$02.lastInsets = insets;
                    ViewGroup viewGroup = (ViewGroup) view;
                    int childCount = viewGroup.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        ViewCompatStore.dispatchApplyWindowInsets(viewGroup.getChildAt(i), insets);
                    }
                }
                return WindowInsetsCompat.CONSUMED;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave the method without a throws clause.
     * The RuntimeException return type lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
