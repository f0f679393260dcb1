/*
 * Packs one deferred action into a Runnable: a type code plus three untyped slots, set once by a
 * constructor and read back by run(), which switches on the code and casts each slot to the type
 * that branch expects. The branches hand results or errors to callbacks, cancel work found by
 * name, submit camera requests, hand surfaces over, resize grids, start login threads and start
 * work. A caller must pass objects that match the code it chooses, because a mismatch shows up
 * only as a ClassCastException when run() executes. Codes outside 0 to 25, including the 26 set by
 * the AtomicBoolean constructor, fall to the default branch.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.WorkManagerImpl;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.camera.core.impl.CameraCaptureResult;

import com.velveza.aifoto.plus.utilities.VelvezaGridLayoutManager;
import com.velveza.library.asustorfileaccess.database.entity.DownloadTaskEntity;
import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase;
import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.webrtc.EglRenderer;
import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;
import kotlin.jvm.functions.Function0;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable4
    implements Runnable
{
    /**
     * Selects the branch of run(); no case label is 26, so that code always reaches the default
     * branch.
     */
    public final int type;
    /**
     * The meaning of the three slots changes with type, for example first is a Throwable in case 0
     * but a ViewGroup in case 7.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void run() {
        // Exactly one branch runs; every branch ends in its own return, so none falls through into
        // the next.
        switch (type) {
            default: {
                AtomicBoolean atomicBoolean = (AtomicBoolean)first;
                CameraListCallback callback = (CameraListCallback)second;
                Function0 computation = (Function0)third;
                // Nothing happens when the flag is already set, and the callback is then left
                // unresolved; otherwise the computation's return value completes the callback.
                if (!atomicBoolean.get()) try {
                    callback.set(((Function0)computation).invoke());
                    return;
                } catch (Throwable throwable) {
                    // Any throwable from the computation, errors included, fails the callback
                    // instead of escaping run().
                    callback.setException(throwable);
                    return;
                }
                return;
            }

            case 0: {

                final Throwable throwable2 = (Throwable)this.first;
                final ListResultTask task = (ListResultTask)this.second;
                final List list = (List)this.third;
                // An error wins over the list: onError is called whenever the throwable is
                // non-null, and onResult only otherwise, even when the list is null.
                if (throwable2 != null) {
                    task.listener.onError(throwable2);
                    return;
                }
                task.listener.onResult(list);
                return;
            }

            case 1: {
                final ClipCallback clipCallback = (ClipCallback)this.first;
                final ClipToken token = (ClipToken)this.second;
                final ClipFrame key = (ClipFrame)this.third;
                // Cases 1 and 2 differ only in payload, a frame here and a capture result there,
                // each delivered with the handle derived from the token.
                clipCallback.deliverFrame(ClipHandles.handleOf(token), key);
                return;
            }

            case 2: {
                final ClipCallback clipCallback2 = (ClipCallback)this.first;
                final ClipToken token2 = (ClipToken)this.second;
                final CameraCaptureResult key2 = (CameraCaptureResult)this.third;
                clipCallback2.deliverRepository(ClipHandles.handleOf(token2), key2);
                return;
            }

            case 3: {

                final ArrayList<ClipSourceBase> list3 = (ArrayList<ClipSourceBase>)this.first;
                final ValueObserver observer = (ValueObserver)this.second;
                final String key3 = (String)this.third;
                // The search and the attach run inside this try, so an IllegalArgumentException
                // thrown by either ends the runnable silently.
                try {
                    final int size = list3.size();
                    int index = 0;
                    ClipSourceBase item;
                    do {
                        // The bound check comes before get(), so an empty list yields a null item
                        // without reading any element. Example: keys [a, b] with key3 b stop after
                        // index 1 with item b; key3 c reaches index 2 == size and leaves item
                        // null.
                        if (index >= size) {
                            item = null;
                            break;
                        }
                        item = list3.get(index);
                        index++;
                    } while (!Intrinsics.areEqual(item.getKey(), key3));
                    final ClipSourceBase clipSource = item;
                    // The observer is attached only when a matching source exists and its
                    // observable is non-null.
                    if (clipSource != null) {
                        final ObservableValue observable = clipSource.getObservable();
                        if (observable != null) {
                            observable.attach(observer);
                        }
                    }
                    return;
                }
                catch (IllegalArgumentException ex) {
                    // ignored
                }
                return;
            }

            case 4: {

                final WorkDatabase database = (WorkDatabase)this.first;
                final String name = (String)this.second;
                final WorkManagerImpl helper = (WorkManagerImpl)this.third;
                // Collects the ids of work specs linked to this name, then cancels each of them.
                final WorkSpecQueries queries = new WorkSpecQueries(database);
                // The query takes one bound argument, the name; specs in states 2, 3 and 5 are
                // excluded, so only the others are cancelled.
                final RoomSQLiteQuery query = RoomQueryPool.obtain(1,
                        "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                query.bindString(1, name);
                final RoomDatabase db = (WorkDatabase_Impl)queries.database;
                // Room throws on the main thread unless the database allows main-thread queries,
                // so this runnable has to execute off the main thread.
                db.assertNotMainThread();
                final Cursor cursor = QueryRunner.query(db, query);
                ArrayList ids;
                int i;
                try {
                    final int count = cursor.getCount();
                    // The list is sized to the row count up front, and each row adds its first
                    // column, the id.
                    ids = new ArrayList<>(count);
                    while (true) {
                        final boolean moveToNext = cursor.moveToNext();
                        // i is reset to 0 on every pass, so it is 0 when the loop breaks and then
                        // serves as the index of the cancel loop below.
                        i = 0;
                        if (!moveToNext) {
                            break;
                        }
                        ids.add(cursor.getString(0));
                    }
                } finally {
                    // The cursor is closed and the pooled query released even if reading fails.
                    cursor.close();
                    query.release();
                }
                // Cancelling runs over the copied ids after the cursor is closed, so no cancel
                // happens while the result set is open.
                final int size = ids.size();
                while (i < size) {
                    final Object id = ids.get(i);
                    i++;
                    WorkCancellation.cancel(helper, (String)id);
                }
                return;
            }

            case 5: {

                final RequestCallForwarder logger = (RequestCallForwarder)this.first;
                final ResultCallback4 callback = (ResultCallback4)this.second;
                final Response apiResponse = (Response)this.third;
                final RequestCall call = (RequestCall)logger.call;
                // Cancellation is checked again at delivery time: a call cancelled after its
                // response arrived gets an IOException("Canceled") instead of the response.
                if (call.state.isCanceled()) {
                    callback.onError(call, new IOException("Canceled"));
                    return;
                }
                callback.onSuccess(call, apiResponse);
                return;
            }

            case 6: {

                // The throwable sits in first and the forwarder in second, the order in which the
                // three-argument constructor stores them.
                final RequestCallForwarder logger2 = (RequestCallForwarder)this.second;
                ((ResultCallback4)this.third).onError((RequestCall)logger2.call, (Throwable)this.first);
                return;
            }

            case 7: {

                final ViewGroup viewGroup = (ViewGroup)this.first;
                final View view = (View)this.second;
                final TransitionEffect effect = (TransitionEffect)this.third;
                // Both checks throw on a null container or effect before any view work is done.
                Intrinsics.checkNotNullParameter(viewGroup, "$container");
                Intrinsics.checkNotNullParameter(effect, "this$0");
                // The view transition is ended before the listener hears of the end, so the
                // container has finished with the held view by the time onEffectEnd runs.
                viewGroup.endViewTransition(view);
                ((EffectListener)effect.completion.listener).onEffectEnd(effect);
                return;
            }

            case 8: {

                final CaptureSession session = (CaptureSession)this.first;
                final Runnable runnable = (Runnable)this.second;
                final Runnable runnable2 = (Runnable)this.third;
                // The isActive flag is read when this executes, and exactly one of the two
                // runnables runs; case 12 does the same for a processing session.
                if (session.isActive) {
                    runnable.run();
                    return;
                }
                runnable2.run();
                return;
            }

            case 9: {

                final CaptureSession session2 = (CaptureSession)this.first;
                final RequestConfig config = (RequestConfig)this.second;
                final Map emptyMap = Collections.EMPTY_MAP;
                final CameraListCallback cameraListCallback = (CameraListCallback)this.third;
                try {
                    // A successful submit completes the callback with null, and a RuntimeException
                    // fails it; other throwables propagate out of run(). Case 11 behaves the same
                    // way.
                    session2.requestHandler.submit(config);
                    cameraListCallback.set(null);
                }
                catch (RuntimeException e) {
                    cameraListCallback.setException(e);
                }
                return;
            }

            case 10: {

                // Runs a blocking database task built from the given string, the entity's uId as
                // text and the code 1; the returned number is unboxed and then discarded.
                final Gateway uploadDao = FileAccessDatabase.getInstance((Context)this.first).uploadDao();
                final String taskId = String.valueOf(((DownloadTaskEntity)this.third).uId);
                ((Number)QueryRunner.runBlocking(uploadDao.database, false, true, new NasDatabaseTask((String)this.second, taskId, 1))).intValue();
                return;
            }

            case 11: {

                final ProcessingSession session3 = (ProcessingSession)this.first;
                final RequestConfig config2 = (RequestConfig)this.second;
                final Map emptyMap2 = Collections.EMPTY_MAP;
                final CameraListCallback cameraListCallback2 = (CameraListCallback)this.third;
                try {
                    session3.requestHandler.submit(config2);
                    cameraListCallback2.set(null);
                }
                catch (RuntimeException e) {
                    cameraListCallback2.setException(e);
                }
                return;
            }

            case 12: {

                final ProcessingSession session4 = (ProcessingSession)this.first;
                final Runnable runnable3 = (Runnable)this.second;
                final Runnable runnable4 = (Runnable)this.third;
                if (session4.isActive) {
                    runnable3.run();
                    return;
                }
                runnable4.run();
                return;
            }

            case 13: {
                WebRtcLambdas.e((EglRenderer)this.first, (CountDownLatch)this.second, (EglRenderer.FrameListener)this.third);
                return;
            }
            case 14:
            {
                final DocumentFileResolver documentFileResolver = (DocumentFileResolver)first;
                final LoadCallback loadCallback = (LoadCallback)second;
                final ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor)third;
                try{
                    final EmojiFontConfig delegate = FontProviderLookup.find(documentFileResolver.context);
                    // A missing font provider becomes a RuntimeException that the catch below
                    // handles like any other failure.
                    if (delegate == null){
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    else{
                        final FontMetadataLoader loader = (FontMetadataLoader)delegate.loader;
                        // The executor is stored while the loader's lock is held, and this happens
                        // before load() is called.
                        synchronized (loader.lock){
                            loader.executor = threadPoolExecutor;
                        }
                        ((MetadataLoader)delegate.loader).load(new LoadCallbackAdapter(loadCallback, threadPoolExecutor));
                        return;
                    }
                }catch (final Throwable throwable){
                    // Any throwable, whether from the lookup, the locked section or load(),
                    // reports onFailed and shuts the executor down; on success the executor keeps
                    // running.
                    loadCallback.onFailed(throwable);
                    threadPoolExecutor.shutdown();
                }
                return;
            }
            case 15:
            {
                final RecyclerView recyclerView = (RecyclerView)first;
                final FaceGroupFragment faceGroupFragment = (FaceGroupFragment)second;
                final ArrayList<Object> arrayList = (ArrayList<Object>)third;
                final int width = recyclerView.getWidth();
                // The column count and layout manager are set only once the view has a width; at
                // width 0 the existing layout manager stays in place.
                if (width > 0) {
                    final int calculateColumnCount = faceGroupFragment.calculateColumnCount(61, width, 4);
                    recyclerView.getContext();
                    recyclerView.setLayoutManager(new VelvezaGridLayoutManager(calculateColumnCount));
                    // A decoration is added only when none exists, so repeated runs do not stack
                    // spacing; 12 / 2.0f gives 6.0f.
                    if (recyclerView.getItemDecorationCount() == 0) {
                        recyclerView.addItemDecoration(new Decoration(12 / 2.0f, faceGroupFragment, 8.0f, 0));
                    }
                }
                final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                GridLayoutManager gridLayoutManager;
                // A layout manager that is not a grid, or none at all, yields null, and the
                // visible range is then not reported.
                if (layoutManager instanceof GridLayoutManager) {
                    gridLayoutManager = (GridLayoutManager)layoutManager;
                }
                else {
                    gridLayoutManager = null;
                }
                if (gridLayoutManager != null) {
                    final RefreshAction refreshAction = new RefreshAction(recyclerView, 2);
                    // RecyclerView reports NO_POSITION (-1) for both ends when nothing is visible;
                    // these values go to the view model unchanged, along with the list and a
                    // refresh action.
                    final int rangeStart = gridLayoutManager.findFirstVisibleItemPosition();
                    final int rangeEnd = gridLayoutManager.findLastVisibleItemPosition();
                    faceGroupFragment.getViewModel().updateVisibleRange(arrayList, rangeStart, rangeEnd, refreshAction);
                }
                return;
            }

            case 16: {

                final VelvezaGridLayoutManager velvezaGridLayoutManager = (VelvezaGridLayoutManager)this.first;
                final FaceGroupFragment faceGroupFragment2 = (FaceGroupFragment)this.second;
                final RecyclerView recyclerView2 = (RecyclerView)this.third;
                // Unlike case 15 there is no width check: the span count is always recomputed from
                // the current width, and the items come from the view model instead of a slot.
                velvezaGridLayoutManager.setSpanCount(faceGroupFragment2.calculateColumnCount(61, recyclerView2.getWidth(), 4));
                final ArrayList items = faceGroupFragment2.getViewModel().getItems();
                final RefreshAction refreshAction2 = new RefreshAction(recyclerView2, 0);
                final int rangeStart2 = velvezaGridLayoutManager.findFirstVisibleItemPosition();
                final int rangeEnd2 = velvezaGridLayoutManager.findLastVisibleItemPosition();
                faceGroupFragment2.getViewModel().updateVisibleRange(items, rangeStart2, rangeEnd2, refreshAction2);
                return;
            }

            case 17: {

                final AtomicBoolean atomicBoolean2 = (AtomicBoolean)this.first;
                final CameraListCallback callback3 = (CameraListCallback)this.second;
                final Function0 createTask = (Function0)this.third;
                // Works like the default branch, except that the computation's result is dropped
                // and the callback is completed with null.
                if (!atomicBoolean2.get()) {
                    try {
                        createTask.invoke();
                        callback3.set(null);
                    }
                    catch (Throwable t2) {
                        callback3.setException(t2);
                    }
                }
                return;
            }

            case 18: {

                final WorkProcessor processor = (WorkProcessor)this.first;
                final FutureWrapper futureWrapper = (FutureWrapper)this.second;
                final WorkerHandle runner = (WorkerHandle)this.third;
                // The reschedule flag defaults to true and stays true if waiting on the future
                // throws. Example: a worker future that failed is logged with reschedule = true.
                boolean booleanValue = true;
                try {
                    booleanValue = (Boolean)futureWrapper.delegate.get();
                }
                catch (ExecutionException | InterruptedException ex5) {}
                // Removal, logging and listener notification all happen under the processor lock.
                synchronized (processor.lock) {
                    final WorkId workId = WorkSpecIds.idOf(runner.spec);
                    final String workSpecId = workId.workSpecId;
                    // The worker is removed only if this same runner is still registered under the
                    // id, so a newer worker stored under that id is left alone.
                    if (processor.findWorker(workSpecId) == runner) {
                        processor.removeWorker(workSpecId);
                    }
                    WorkLogger.get().debug(WorkProcessor.TAG, WorkProcessor.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + booleanValue);
                    // Each listener is told the outcome while the lock is still held.
                    for (final ExecutionObserver observer : processor.listeners) {
                        observer.onExecuted(workId, booleanValue);
                    }
                }
                return;
            }

            case 19: {

                final Context context = (Context)this.first;
                final LoginInfoEntity entity = (LoginInfoEntity)this.second;
                final LoginObserver loginObserver = (LoginObserver)this.third;
                LoginManager.getInstance();
                final LoginResultCallback resultCallback = new LoginResultCallback(12, loginObserver);
                // The login runs on a new thread with the application context, and the observer
                // hears back through a callback tagged 12.
                final Context applicationContext = context.getApplicationContext();
                new Thread(new LoginTask(applicationContext, entity, resultCallback, 9)).start();
                return;
            }

            case 20: {

                final Iterator iterator3 = ((ArrayList)this.first).iterator();
                final Context context9 = (Application)this.second;
                final MigrationObserver migrationObserver = (MigrationObserver)this.third;
                final ArrayList list11 = new ArrayList();
                while (iterator3.hasNext()) {
                    // Entries are collected first; one thread is started after the loop with the
                    // full list.
                    list11.add(((NasLoginInfoEntity)iterator3.next()).migrateLoginInfoEntity());
                }
                // No thread is started when the input list is empty.
                if (!list11.isEmpty()) {
                    LoginManager.getInstance();
                    // The callback is tagged 13, and the task is also given 13.
                    final LoginResultCallback resultCallback2 = new LoginResultCallback(13, migrationObserver);
                    new Thread(new LoginTask(context9.getApplicationContext(), list11, resultCallback2, 13)).start();
                }
                return;
            }

            case 21: {

                final Iterator iterator4 = ((ArrayList)this.first).iterator();
                final Context context10 = (Application)this.second;
                final MigrationObserver migrationObserver2 = (MigrationObserver)this.third;
                final ArrayList list12 = new ArrayList();
                while (iterator4.hasNext()) {
                    // The same single start after the loop applies here, with result code 14
                    // instead of 13.
                    list12.add(((NasLoginInfoEntity)iterator4.next()).migrateLoginInfoEntity());
                }
                if (!list12.isEmpty()) {
                    LoginManager.getInstance();
                    final LoginResultCallback resultCallback3 = new LoginResultCallback(14, migrationObserver2);
                    new Thread(new LoginTask(context10.getApplicationContext(), list12, resultCallback3, 13)).start();
                }
                return;
            }

            case 22: {

                ((EntryApplier)this.first).applyEntry((EntryTarget)this.second, (Map.Entry)this.third);
                return;
            }

            case 23: {

                final SurfaceViewPreview preview = (SurfaceViewPreview)this.first;
                final SurfaceRequestInfo request = (SurfaceRequestInfo)this.second;
                final FrameUpdateListener listener = (FrameUpdateListener)this.third;
                final SurfaceCallback surfaceCallback = preview.surfaceCallback;
                // The callback's previous state is reset before the new request is handled.
                surfaceCallback.reset();
                // When a close is pending, the flag is cleared and the request is refused: it is
                // told no surface will be provided and its completer finishes with null.
                if (surfaceCallback.closePending) {
                    surfaceCallback.closePending = false;
                    request.willNotProvide();
                    request.completer.complete(null);
                }
                else {
                    // Otherwise the request, listener and resolution are stored, provided is
                    // cleared, and completion is tried at once.
                    surfaceCallback.request = request;
                    surfaceCallback.listener = listener;
                    final Size resolution = request.resolution;
                    surfaceCallback.targetSize = resolution;
                    surfaceCallback.provided = false;
                    // If no surface can be handed over yet, the holder is fixed to the requested
                    // size, for example 1920 by 1080, and the stored request waits for a new
                    // surface to be created.
                    if (!surfaceCallback.tryToComplete()) {
                        Logs.debug("SurfaceViewImpl", "Wait for new Surface creation.");
                        surfaceCallback.owner.surfaceView.getHolder().setFixedSize(resolution.getWidth(), resolution.getHeight());
                    }
                }
                return;
            }

            case 24: {
                WebRtcLambdas.d((VideoFileRenderer)this.first, (VideoFrame.I420Buffer)this.second, (VideoFrame)this.third);
                return;
            }

            case 25: {

                ((WorkProcessor)((WorkStarter)this.first).processor).startWork((WorkToken)this.second, (WorkRuntimeInfo)this.third);
                return;
            }
        }
    }

    /**
     * Code 26 matches no case label, so run() takes the default branch.
     */
    public DispatchRunnable4(final AtomicBoolean atomicBoolean, final CameraListCallback callback, final Function0 computation) {
        this.type = 26;
        this.first = atomicBoolean;
        this.second = callback;
        this.third = computation;
    }

    /**
     * Fixes code 11, which submits the config on the processing session and then completes the
     * callback.
     */
    public DispatchRunnable4(final ProcessingSession session, final RequestConfig config, final CameraListCallback cameraListCallback) {
        this.type = 11;
        final Map emptyMap = Collections.EMPTY_MAP;
        this.first = session;
        this.second = config;
        this.third = cameraListCallback;
    }

    /**
     * Fixes code 6 and stores the throwable in first and the forwarder in second, the layout that
     * case 6 reads.
     */
    public DispatchRunnable4(final RequestCallForwarder logger, final ResultCallback4 callback, final Throwable t) {
        this.type = 6;
        this.second = logger;
        this.third = callback;
        this.first = t;
    }

    /**
     * Fixes code 9, the capture-session counterpart of code 11.
     */
    public DispatchRunnable4(final CaptureSession session, final RequestConfig config, final CameraListCallback cameraListCallback) {
        this.type = 9;
        final Map emptyMap = Collections.EMPTY_MAP;
        this.first = session;
        this.second = config;
        this.third = cameraListCallback;
    }

    /**
     * The caller supplies the code; cases 1 and 2 read the callback, token and payload from these
     * slots.
     */
    public DispatchRunnable4(final ClipCallback clipCallback, final ClipHandles handles, final ClipToken token, final Object value, final int type) {
        this.type = type;

        this.first = clipCallback;
        this.second = token;
        this.third = value;
    }

    /**
     * General form: the caller picks the code and must pass slot values of the types that branch
     * casts to.
     */
    public DispatchRunnable4(final Object first, final Object second, final Object third, final int type) {
        this.type=type;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
