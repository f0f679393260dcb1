/*
 * Implements several single-callback interfaces in one class, choosing behaviour from kind and
 * from two untyped slots, primary and secondary, which each method casts to what it needs.
 * parseResponse turns album, cover, item and folder JSON replies into repository fields and fires
 * a result callback. attachCompleter starts or registers camera, renderer, surface and background
 * work around a completer and returns a debug label. processImageProxy crops the centre of camera
 * frames and submits them to a frame source, while the remaining methods pick a renderer output
 * format, post a login start task or forward an image wrapper. Constructors fix kind for
 * particular roles or take it as an argument, and since all fields are final, each instance keeps
 * one role.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;
import android.os.SystemClock;
import android.view.Surface;

import androidx.camera.core.ImageProcessingUtil;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Logger;
import androidx.camera.core.SurfaceRequest;
import androidx.work.DirectExecutor;

import com.velveza.aifoto.plus.album.beans.Album;
import com.velveza.aifoto.plus.folder.bean.FolderInfo;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;

public final class TaskDispatcher implements ReplyParser, TaskStage, TaskCallback, ImageAvailableListener, OutputFormatTarget, ImageProxyProcessor, CompleterAttacher {
    /**
     * Chooses the branch in parseResponse, onImageAvailable and attachCompleter;
     * applyOutputFormat, startInit and processImageProxy ignore it and rely only on the slot
     * types.
     */
    public final int kind;
    /**
     * Untyped slots; each method casts them to the types its branch expects, so a mismatch throws
     * ClassCastException at the cast.
     */
    public final Object primary;
    public final Object secondary;

    public TaskDispatcher(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 15 pairs a listener host with a frame source, the types processImageProxy casts the
     * slots to.
     */
    public TaskDispatcher(ListenerHost host, FrameSource frameSource, ExecutorService service) {
        this.kind = 15;
        this.primary = host;
        this.secondary = frameSource;
    }

    /**
     * Kinds 7 and 9 hold a renderer and its config for the matching attachCompleter branches.
     */
    public TaskDispatcher(GlRenderer glRenderer, RendererConfig rendererConfig) {
        this.kind = 7;
        Map map = Collections.EMPTY_MAP;
        this.primary = glRenderer;
        this.secondary = rendererConfig;
    }

    public TaskDispatcher(GlRendererBase glRenderer, RendererConfig rendererConfig) {
        this.kind = 9;
        Map map = Collections.EMPTY_MAP;
        this.primary = glRenderer;
        this.secondary = rendererConfig;
    }

    /**
     * Same as the first constructor except that kind comes last.
     */
    public TaskDispatcher(Object outer, Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public TaskDispatcher(Executor executor, SyncTask syncWork) {
        // Kind 22 has no case of its own, so attachCompleter takes its default branch and runs the
        // sync task on this executor.
        this(22, executor, (SyncTaskBase) syncWork);
    }

    @Override
    public void applyOutputFormat(OutputConfig outputConfig) {
        GlRenderer renderer = (GlRenderer)this.primary;
        SurfaceOutputRequest request = (SurfaceOutputRequest)this.secondary;
        // getClass() here only forces an early NullPointerException if the renderer slot is null.
        renderer.getClass();
        // YUV is chosen only when the request's capabilities support it and the output config asks
        // for it; every other combination gets DEFAULT.
        OutputFormat fmt = (!request.capabilities.supportsYuv() || !outputConfig.yuv) ? OutputFormat.DEFAULT : OutputFormat.YUV;
        RendererHolder holder = renderer.holder;
        // The ready flag and the holder thread are set up on every call, before the format check.
        Sync.set((AtomicBoolean)holder.ready, true);
        Sync.startThread((Thread)holder.thread);
        // Reconfigures the existing surface only when the format differs, so asking again for the
        // current format changes nothing more.
        if ((OutputFormat)holder.format != fmt) {
            holder.format = fmt;
            holder.reconfigure(holder.surface);
        }
    }

    @Override
    public void startInit() {
        Context paramContext = (Context)this.primary;
        LoginInfoObserver paramLoginInfoObserver = (LoginInfoObserver)this.secondary;
        // The same context is given both to post and to the kind-14 LoginStartTask, together with
        // the observer.
        Singletons.getInstance().post(paramContext, new LoginStartTask(14, paramContext, paramLoginInfoObserver));
    }

    @Override
    public void onImageAvailable(ImageReaderProxy imageReaderHandle) {
        // Both branches ignore the reader argument and pass the ImageWrapper from primary to the
        // listener in secondary.
        switch (kind) {
            case 13:
                ImageWrapper wrapper = (ImageWrapper) this.primary;
                ImageAvailableListener listener = (ImageAvailableListener) this.secondary;
                wrapper.getClass();
                listener.onImageAvailable(wrapper);
                return;
            default:
                ImageWrapper wrapper1 = (ImageWrapper) this.primary;
                ImageAvailableListener listener1 = (ImageAvailableListener) this.secondary;
                wrapper1.getClass();
                listener1.onImageAvailable(wrapper1);
        }
    }

    @Override
    public void processImageProxy(ImageBundle bundle) {
        final ListenerHost host = (ListenerHost)this.primary;
        final BarcodeFrameSource frameSource = (BarcodeFrameSource)this.secondary;
        final ImageProxy imageProxy = bundle.imageProxy;
        final Image image = imageProxy.getImage();
        // Frames are closed and dropped while the host is disabled or when the proxy has no
        // backing Image.
        if (host.enabled && image != null) {
            final Image frameImage = imageProxy.getImage();
            Bitmap bitmap2 = null;
            if (frameImage != null) {
                // Crop the centre half of the frame
                final int width2 = frameImage.getWidth();
                final int height = frameImage.getHeight();
                // Example: a 1920x1080 frame gives a 960x540 crop at left 480, top 270, a quarter
                // of the area centred in the frame.
                final int cropWidth = (int)(width2 * 0.5f);
                final int cropHeight = (int)(height * 0.5f);
                final int left = (width2 - cropWidth) / 2;
                final int top = (height - cropHeight) / 2;
                Bitmap sourceBitmap;
                // Formats 256 and 4101 are decoded as compressed data with BitmapFactory, 35 goes
                // through the YUV converter and 1 is copied as raw pixels; any other format
                // throws.
                switch (bundle.getFormat()) {
                    default: {
                        throw new IllegalArgumentException("Incorrect image format of the input image proxy: " + bundle.getFormat() + ", only ImageFormat.YUV_420_888 and PixelFormat.RGBA_8888 are supported");
                    }
                    case 256:
                    case 4101: {
                        switch (bundle.getFormat()) {
                            default: {
                                throw new IllegalArgumentException("Incorrect image format of the input image proxy: " + bundle.getFormat());
                            }
                            case 256:
                            case 4101: {
                                final ByteBuffer buffer = bundle.getPlanes()[0].getBuffer();
                                final int capacity = buffer.capacity();
                                // The byte array is sized to the buffer's capacity, and the copy
                                // starts from the first byte after a rewind.
                                final byte[] dst = new byte[capacity];
                                ((Buffer)buffer).rewind();
                                buffer.get(dst);
                                final Bitmap decoded = BitmapFactory.decodeByteArray(dst, 0, capacity, null);
                                // A buffer that does not decode throws out of this method before
                                // any crop is taken.
                                if (decoded == null) {
                                    throw new UnsupportedOperationException("Decode jpeg byte array failed");
                                }
                                sourceBitmap = decoded;
                                break;
                            }
                        }
                        break;
                    }
                    case 35: {
                        sourceBitmap = ImageProcessingUtil.convertYUVToBitmap(bundle);
                        break;
                    }
                    case 1: {
                        final Bitmap bitmap3 = Bitmap.createBitmap(bundle.getWidth(), bundle.getHeight(), Bitmap.Config.ARGB_8888);
                        ((Buffer)bundle.getPlanes()[0].getBuffer()).rewind();
                        // The plane's row stride is passed so that rows are read at their real
                        // spacing in the buffer.
                        ImageProcessingUtil.copyByteBufferToBitmap(bitmap3, bundle.getPlanes()[0].getBuffer(), bundle.getPlanes()[0].getRowStride());
                        sourceBitmap = bitmap3;
                        break;
                    }
                }
                bitmap2 = Bitmap.createBitmap(sourceBitmap, left, top, cropWidth, cropHeight);
            }
            // bitmap2 is null only when the second getImage call returned null, and the bundle is
            // then closed below.
            if (bitmap2 != null) {
                final Bitmap bitmap4 = bitmap2;
                final long elapsedRealtime = SystemClock.elapsedRealtime();
                final ImageFrame imageFrame = new ImageFrame(bitmap4);
                // Passes the crop's height before its width, then the current elapsed time and the
                // bitmap's byte size.
                ImageFrame.record(1, bitmap4.getHeight(), bitmap4.getWidth(), elapsedRealtime, bitmap4.getAllocationByteCount());
                // action carries the bundle and the cropped bitmap to the completion listener;
                // this path does not close the bundle itself.
                final Duration16 action = new Duration16(18, bundle, bitmap4);
                final FrameTask submit = frameSource.submit(imageFrame);
                final CallbackRouter router = new CallbackRouter(10, host);
                final CallbackDispatcher2 listener = new CallbackDispatcher2(8, router);
                final Executor executor = MainExecutors.main;
                // The success callback, the failure logger and the completion dispatcher all run
                // on the main executor, and success is routed to the host.
                submit.addOnSuccess(executor, listener);
                submit.addOnFailure(executor, new ErrorLogger(15));
                final CallbackDispatcher2 listener2 = new CallbackDispatcher2(9, action);
                final ResultDispatcher dispatcher = new ResultDispatcher((Executor)executor, (OnChangedCallback)listener2);
                // The completion dispatcher is added to the task's listeners before dispatch is
                // called.
                submit.listeners.add(dispatcher);
                submit.dispatch();
                return;
            }
            bundle.close();
            return;
        }
        bundle.close();
    }

    @Override
    public void parseResponse(JSONObject jSONObject) throws JSONException {
        // Each branch reads fixed keys from the reply; if an object or array is missing under
        // those keys, the opt call returns null and the next dereference throws
        // NullPointerException.
        switch (kind) {
            case 0:
                AlbumLoadTask albumTask = (AlbumLoadTask)this.primary;
                ResultCallback3 albumsCallback = (ResultCallback3)this.secondary;
                JSONObject optJSONObject = jSONObject.optJSONObject("items");
                com.google.gson.Gson gson = new com.google.gson.Gson();
                JSONArray optJSONArray_smart = optJSONObject.optJSONArray("smart");

                // The task's album slot is read as an AlbumRepository here but as a
                // MediaRepository in kind 3 and the default branch, so its type must match the
                // kind.
                AlbumRepository albumRepository = (AlbumRepository) albumTask.album;

                // Each list is parsed by Gson from the array's JSON text, using a type token that
                // names the element type.
                albumRepository.smartAlbums =
                        (ArrayList) gson.fromJson(optJSONArray_smart.toString(),
                                new SmartListType().type);

                albumRepository.generalAlbums = (ArrayList) gson.fromJson(
                        optJSONObject.optJSONArray("general").toString(),
                                new GeneralListType().type);

                albumRepository.sharedAlbums = (ArrayList) gson.fromJson(
                        optJSONObject.optJSONArray("share_to_me").toString(),
                        new ShareListType().type);
                // The shared EventBus busy flag is cleared before the callback runs, so the
                // callback already sees it false.
                EventBus.getInstance().busy = false;

                albumsCallback.onResult("success");
                return;
            case 1:
                Album album = (Album) primary;
                ResultCallback3 albumCallback = (ResultCallback3) secondary;
                JSONObject optJSONObject1 = jSONObject.optJSONObject("items");
                com.google.gson.Gson gson1 = new com.google.gson.Gson();
                // Covers come from items.cover, numbers defaults to 0 when absent, and the
                // callback gets null.
                JSONArray optJSONArray_cover = optJSONObject1.optJSONArray("cover");
                album.setCovers((ArrayList) gson1.fromJson(optJSONArray_cover.toString(), new CoverListType().type));
                album.setNumber(optJSONObject1.optInt("numbers", 0));
                albumCallback.onResult(null);
                return;
            case 2:
                FolderInfo folder = (FolderInfo) primary;
                ResultCallback3 folderCallback = (ResultCallback3) secondary;
                com.google.gson.Gson gson2 = new com.google.gson.Gson();
                // Unlike kind 1, the cover array here sits at the top level of the reply.
                JSONArray optJSONArray_2 = jSONObject.optJSONArray("cover");
                folder.setCovers((ArrayList) gson2.fromJson(optJSONArray_2.toString(), new AlbumCoverListType().type));
                folderCallback.onResult(null);
                return;
            case 3:
                AlbumLoadTask itemsTask = (AlbumLoadTask) primary;
                ResultCallback3 itemsCallback = (ResultCallback3) secondary;
                JSONArray optJSONArray_item = jSONObject.optJSONArray("items");
                com.google.gson.Gson gson3 = new com.google.gson.Gson();
                MediaRepository itemsRepository = (MediaRepository) itemsTask.album;
                itemsRepository.items = (ArrayList) gson3.fromJson(optJSONArray_item.toString(), new ItemListType().type);
                // The callback receives the same list just stored in the repository.
                itemsCallback.onResult(itemsRepository.items);
                return;
            default: {
                AlbumLoadTask folderTask = (AlbumLoadTask) primary;
                FileStorage folderStorage = (FileStorage) secondary;
                MediaRepository folderRepository = (MediaRepository) folderTask.album;
                JSONArray data = jSONObject.optJSONArray("data");
                // A reply without data leaves folders as they were and never calls back.
                if (data != null) {
                    // Each parse replaces folders with a new list rather than appending to the old
                    // one.
                    folderRepository.folders = new ArrayList<>();
                    for (int i = 0; i < data.length(); i++) {
                        FolderInfo folderInfo = new FolderInfo();
                        String fileName = ((JSONObject) data.get(i)).optString("filename", "");
                        // Example: filenames Home, User Homes and Photos give the folders
                        // Home/MyPhoto and Photos; a missing filename becomes an empty name.
                        if (fileName.equals("Home")) {
                            fileName = "Home/MyPhoto";
                        } else if (fileName.equals("User Homes")) {
                            continue;
                        }
                        folderInfo.setName(fileName);
                        ((ArrayList<FolderInfo>)folderRepository.folders).add(folderInfo);
                    }
                    folderStorage.onResult((ArrayList<FolderInfo>)folderRepository.folders);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public Object attachCompleter(CameraListCallback completer) {
        // Each branch hands the completer to work it starts or registers, then returns a label, or
        // Unit.INSTANCE in the default branch.
        switch (kind) {
            case 4:
                CameraInitializer cameraInitializer = (CameraInitializer) primary;
                Context initContext = (Context) secondary;
                Executor initExecutor = cameraInitializer.executor;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // The start time is taken here, before the init task is queued on the
                // initializer's executor.
                InitTask initTask = new InitTask(cameraInitializer, initContext, initExecutor, 1, completer, elapsedRealtime);
                initExecutor.execute(initTask);
                return "CameraX initInternal";
            case 6:
                final DeferredJob job = (DeferredJob) primary;
                String str = (String) secondary;

                // Returns the label given in secondary, while job completion is routed to the
                // completer through SwitchLambda.
                job.invokeOnCompletion(new SwitchLambda(12, completer, job));

                return str;
            case 7:
                GlRenderer glRenderer = (GlRenderer) primary;
                RendererConfig rendererConfig = (RendererConfig) secondary;
                DispatchRunnable4 dispatchRunnable4 = new DispatchRunnable4(glRenderer, rendererConfig, completer);
                Map<String, Object> map = Collections.EMPTY_MAP;
                // Kinds 7 and 9 differ only in the renderer type, and both pass the completer
                // inside the init runnable.
                glRenderer.init(dispatchRunnable4, new IdleRunnable(2));
                return "Init GlRenderer";
            case 9:
                GlRendererBase glRendererBase9 = (GlRendererBase) primary;
                RendererConfig rendererConfig9 = (RendererConfig) secondary;
                DispatchRunnable4 dispatchRunnable49 = new DispatchRunnable4(glRendererBase9, rendererConfig9, completer);
                Map<String, Object> map2 = Collections.EMPTY_MAP;
                glRendererBase9.init(dispatchRunnable49, new IdleRunnable(2));
                return "Init GlRenderer";
            case 11:
                Executor executor = (Executor) primary;
                CameraComponentFactory cameraComponentFactory = (CameraComponentFactory) secondary;
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                // The same AtomicBoolean goes to the cancellation listener, which runs directly on
                // the cancelling thread, and to the runnable queued on the executor.
                completer.addCancellationListener(new CancelListener(atomicBoolean, 0), DirectExecutor.INSTANCE);
                executor.execute(new DispatchRunnable4(atomicBoolean, completer, cameraComponentFactory, 17));
                return "setForegroundAsync";
            case 14:
                CaptureSession captureSession = (CaptureSession) primary;
                ArrayList arrayList = (ArrayList) secondary;
                CaptureResultTask captureTask = new CaptureResultTask(completer, captureSession);
                // The task is added to the list before it is registered as a callback, so the list
                // already holds it when results can arrive.
                arrayList.add(captureTask);
                ((CaptureCallbackHost) captureSession).addCallback(ThreadPool.get(), captureTask);
                return "waitForCaptureResult";
            case 18:
                SurfaceRequest surfaceRequest = (SurfaceRequest) primary;
                AtomicReference atomicReference = (AtomicReference) secondary;
                // Only stores the completer for later use; nothing is started here.
                atomicReference.set(completer);
                // The hash code tells apart the labels of different requests.
                return "SurfaceRequest-surface-recreation(" + surfaceRequest.hashCode() + ")";
            case 20:
                PreviewTarget previewTarget = (PreviewTarget) primary;
                Surface surface = (Surface) secondary;
                Logger.d("TextureViewImpl", "Surface set on Preview.");
                ResultCallback6 surfaceCallback = new ResultCallback6(6, completer);
                // The surface result callback wraps the completer and runs on ThreadPool.get().
                previewTarget.request.provideSurface(surface, ThreadPool.get(), surfaceCallback);
                return "provideSurface[request=" + previewTarget.request + " surface=" + surface + "]";
            default:
                Executor executor2 = (Executor) primary;
                SyncTaskBase syncWork = (SyncTaskBase) secondary;
                AtomicBoolean atomicBoolean2 = new AtomicBoolean(false);
                // Same pattern as kind 11, but with listener mode 1 and a SyncTask; kind 22 from
                // the executor constructor always lands here.
                completer.addCancellationListener(new CancelListener(atomicBoolean2, 1), DirectExecutor.INSTANCE);
                executor2.execute(new DispatchRunnable4(atomicBoolean2, completer, (SyncTask) syncWork));
                return kotlin.Unit.INSTANCE;
        }
    }
}
