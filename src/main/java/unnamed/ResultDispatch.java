/*
 * Runs one of many small callbacks on whatever thread executes it: run() switches on kind, casts
 * target and payload to the types that kind expects, and carries out one completion, delivery or
 * scheduling step. Every case casts without checking, so each kind must be built with matching
 * objects, or run() throws ClassCastException. Several kinds pass task results or failures to a
 * listener while holding that listener dispatch's lock. Others finish futures, apply list diffs,
 * resume coroutines, settle API connections or launch a share intent. Only kind 14 writes payload
 * after construction, reusing the same instance for each further task.
 */
package unnamed;

import android.app.Dialog;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcelable;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import androidx.work.impl.model.WorkSpec;

import com.github.penfeizhou.animation.io.Reader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.mlkit.common.MlKitException;

import java.lang.ref.ReferenceQueue;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.LockSupport;
import java.util.Objects;

// Shared Runnable whose work is chosen by kind
public final class ResultDispatch implements Runnable {
    /**
     * Picks the branch in run(); values 0 to 27 have their own case and any other value falls to
     * the default continuation branch. toString() treats only 0 specially.
     */
    public final int kind;
    /**
     * Not final because kind 14 replaces it with the next task it pulls from the dispatcher.
     */
    public Object payload;
    public final Object target;

    /**
     * Stores the arguments as given with no checks; a wrong type only shows up as a
     * ClassCastException when run() reaches the matching case.
     */
    public ResultDispatch(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    // Takes the two objects in the opposite order
    public ResultDispatch(int kind, Object target, Object payload, boolean swapped) {
        // Fields are assigned by parameter name, so this overload yields the same object shape as
        // the first constructor.
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixes kind 3 with an empty AtomicReference as payload; the event has to be set into it
     * before run(), otherwise case 3 delivers nothing.
     */
    public ResultDispatch(MediaHolder holder) {
        this.kind = 3;
        this.target = holder;
        this.payload = new AtomicReference<>(null);
    }

    /**
     * The finally block makes the SerialTaskRunner schedule its next task under its lock even when
     * the wrapped Runnable throws; the exception still propagates afterwards.
     */
    private final void runAndRelease() {
        try {
            ((Runnable) this.target).run();
        } finally {
            synchronized (((SerialTaskRunner) this.payload).lock) {
                ((SerialTaskRunner) this.payload).scheduleNext();
            }
        }

    }

    /**
     * Looks up the worker for the id in payload and copies its WorkSpec out under the processor's
     * lock. Only after that lock is released does it take the scheduler's lock, so the two are
     * never held together here.
     */
    private final void cacheWorkSpec() {
        WorkProcessor processor = ((ConstraintScheduler) this.target).runtime.processor;
        String workId = (String) this.payload;
        Object lock = processor.lock;
        WorkSpec spec;

        synchronized (lock) {
            WorkerHandle handle = processor.findWorker(workId);
            if (handle != null) {
                spec = handle.spec;
            } else {
                spec = null;
            }
        }
        // Unknown ids and specs without constraints are skipped. Otherwise the spec and a new
        // constraint-listening job are both stored under the same generational id, so the two maps
        // stay in step.
        if (spec != null && spec.hasConstraints()) {
            synchronized (((ConstraintScheduler) this.target).lock) {
                ((ConstraintScheduler) this.target).specsById.put(WorkIds.generationalId(spec), spec);
                ConstraintScheduler scheduler = (ConstraintScheduler) this.target;
                TrackerJob job = ConstraintListening.listen(scheduler.constraintsTracker, spec, (TaskDispatcher) scheduler.taskExecutor.dispatcher, scheduler);
                ((ConstraintScheduler) this.target).jobsById.put(WorkIds.generationalId(spec), job);
            }
        }
    }

    /**
     * Failure half of the listener delivery: the listener is called while the dispatch's lock is
     * held. requireNonNull throws NullPointerException when the completion source carries no
     * exception.
     */
    private final void deliverFailure() {
        synchronized (((ListenerDispatch) this.target).lock) {
            FailureListener listener = (FailureListener) ((ListenerDispatch) this.target).listener;
            Exception exception = ((CompletionSource) this.payload).getException();
            Objects.requireNonNull(exception);
            listener.onFailure(exception);
        }
    }

    /**
     * Releases one use of the detector client. A count below zero means more releases than
     * acquisitions and throws IllegalStateException before anything is cleared.
     */
    private final void finishJobs() {
        DetectorClient client = (DetectorClient) this.payload;
        TaskCompletionHelper helper = (TaskCompletionHelper) this.target;
        int remaining = ((AtomicInteger) client.refCount).decrementAndGet();
        if (remaining < 0) {
            throw new IllegalStateException();
        } else {
            // The last user closes the detector and logs the close event
            if (remaining == 0) {
                DetectorOptions options = (DetectorOptions) client;
                // Close, the static closed flag and the close-event logging happen together under
                // the options' monitor; options is the same object as client, only cast
                // differently.
                synchronized (options) {
                    options.detector.close();
                    DetectorOptions.wasClosed = true;
                    MediaItemBinding binding = new MediaItemBinding(0);
                    ThicknessType type;
                    // The logged model type follows useThickModel: thick when true, thin
                    // otherwise.
                    if (options.useThickModel) {
                        type = ThicknessType.TYPE_THICK;
                    } else {
                        type = ThicknessType.TYPE_THIN;
                    }

                    MlStats stats = options.stats;
                    binding.modelType = type;
                    SourceWrapper wrapper = new SourceWrapper(25, false);
                    wrapper.value = OptionsConverter.convert(options.settings);
                    binding.options = new OptionsRecord(wrapper);
                    StatePresenter presenter = new StatePresenter(binding, 0);
                    EventType event = EventType.ON_DEVICE_BARCODE_CLOSE;
                    String tag = stats.getTag();
                    // The close event is handed to TaskExecutor.INSTANCE rather than logged
                    // inline, so this thread does not wait on logging.
                    TaskExecutor.INSTANCE.execute(new LoggingTask(stats, presenter, event, tag, 4, false));
                }

                ((AtomicBoolean) client.started).set(false);
            }

            // These two shared stores are cleared on every release that passes the count check,
            // not only the last one. The completion source is then resolved with null.
            ResourceRegistry2.registry.clear();
            DetectorCache.entries.clear();
            helper.completionSource.setResult(null);
        }
    }

    /**
     * Success counterpart of deliverFailure: getResult() is handed to the OnSuccessListener while
     * the same dispatch lock is held.
     */
    private final void deliverResult() {
        synchronized (((ListenerDispatch) this.target).lock) {

            ((com.google.android.gms.tasks.OnSuccessListener) ((ListenerDispatch) this.target).listener).onSuccess(((CompletionSource) this.payload).getResult());
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Relays a finished future to Callback5. An ExecutionException is unwrapped to its
            // cause, or passed as is when it has none. Other RuntimeExceptions and Errors go to
            // fail() unchanged, and complete() runs only when no exception was thrown.
            case 0: {
                Callback5 future = (Callback5) this.target;

                Object value;
                try {
                    value = Log2.getDone((Future) this.payload);
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        future.fail(e);
                    } else {
                        future.fail(cause);
                    }
                    return;
                } catch (RuntimeException e) {
                    future.fail(e);
                    return;
                } catch (Error e) {
                    future.fail(e);
                    return;
                }

                future.complete(value);
                return;
            }
            case 1: {
                MenuPopup popup = (MenuPopup) this.payload;
                androidx.appcompat.widget.ActionMenuPresenterState presenter = (androidx.appcompat.widget.ActionMenuPresenterState) this.target;
                androidx.appcompat.view.menu.MenuBuilder menu = presenter.menu;
                if (menu != null) {
                    // MenuBuilder's callback is private: changeMenuMode() tells it the mode changed.
                    menu.changeMenuMode();
                }

                View menuView = (View) presenter.menuView;
                // The popup is shown only while the menu view is attached to a window and the
                // popup has an anchor. postedOpenRunnable is cleared either way.
                if (menuView != null && menuView.getWindowToken() != null) {
                    if (!popup.isShowing()) {
                        if (popup.anchor != null) {
                            popup.show(0, 0, false, false);
                            // The popup is recorded as the presenter's overflow popup only after
                            // show() ran; with no anchor the popup stays hidden and overflowPopup
                            // keeps its old value.
                            presenter.overflowPopup = popup;
                        }
                    } else {
                        presenter.overflowPopup = popup;
                    }
                }

                presenter.postedOpenRunnable = null;
                return;
            }
            case 2: {
                ListLoadTask task = (ListLoadTask) this.target;
                ExecutorHolder holder = task.holder;
                // Only the newest scheduled generation is applied
                if (holder.maxGeneration == task.generation) {
                    // The list is swapped in before the diff is dispatched, so update callbacks
                    // see the new contents. readOnlyList is an unmodifiable view of that same
                    // list. Example: generations 3 and 4 are scheduled and maxGeneration is 4, so
                    // when the generation-3 task lands it changes nothing.
                    List newList = task.newList;
                    DiffOutcome result = (DiffOutcome) this.payload;
                    PostLayoutRunnable callback = task.callback;
                    holder.list = newList;
                    holder.readOnlyList = Collections.unmodifiableList(newList);
                    result.dispatchTo(holder.updateCallback);
                    holder.notifyChanged(callback);
                }

                return;
            }
            case 3: {
                MediaHolder holder = (MediaHolder) this.target;
                // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
                // during delivery do not affect this pass.
                MediaEvent event = (MediaEvent) ((AtomicReference) this.payload).get();
                if (event != null) {
                    Iterator iterator = ((CopyOnWriteArrayList) holder.listeners).iterator();

                    while (iterator.hasNext()) {
                        ((ResultCallback2) iterator.next()).invoke(event);
                    }
                }

                return;
            }
            case 4: {
                ControllerHost host = (ControllerHost) this.target;
                PendingItem item = (PendingItem) this.payload;
                PendingController controller = host.controller;
                // The pending queue is created lazily on the first item, then every item is
                // appended to it.
                if (controller.queue == null) {
                    controller.queue = new PendingQueue();
                }


                controller.queue.enqueue(item);
                return;
            }
            case 5: {
                ObjectWrapper2 wrapper = (ObjectWrapper2) this.payload;
                Typeface typeface = (Typeface) this.target;
                // The waiting FontCallback is kept in the wrapper's payload; when it is null the
                // loaded typeface is simply dropped.
                FontCallback callback = (FontCallback) wrapper.payload;
                if (callback != null) {
                    callback.onFontLoaded(typeface);
                }

                return;
            }
            // Copies a finished input future's outcome into a chained future. A value goes to the
            // completer, a cancellation cancels the chained future with cancel(false), and an
            // ExecutionException passes its cause. A missing completer drops the value or cause.
            case 6:
                try {
                    CallbackFuture future = (ChainedFuture) this.target;
                    Object result = Log2.getUninterruptibly((PendingFuture) this.payload);
                    CameraListCallback completer = future.completer;
                    if (completer != null) {
                        completer.set(result);
                    }
                } catch (CancellationException e) {
                    ((ChainedFuture) this.target).cancel(false);
                } catch (ExecutionException e) {
                    CallbackFuture future = (ChainedFuture) this.target;
                    Throwable cause = e.getCause();
                    CameraListCallback completer = future.completer;
                    if (completer != null) {
                        completer.setException(cause);
                    }
                } finally {
                    ((ChainedFuture) this.target).input = null;
                }
                return;
            case 7: {
                DeferredSource source = (DeferredSource) this.payload;
                ValueProvider provider = (ValueProvider) this.target;
                // Only the first provide call may run; later ones throw. The waiting handler is
                // taken with the provider's install and hears the provider.
                DeferredSource.Handler handler;
                // EMPTY marks a source that has not been provided yet; anything else means provide
                // already ran.
                if (source.delegate != EmptyProviders.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                } else {
                    synchronized (source) {
                        handler = source.pendingHandler;
                        source.pendingHandler = null;
                        source.delegate = provider;
                    }
                }
                // The handler taken out under the monitor is called after the monitor is released.
                if (handler != null) {
                    handler.onAvailable(provider);
                }
                return;
            }
            case 8: {
                LazySetSupplier supplier = (LazySetSupplier) this.payload;
                ValueProvider provider = (ValueProvider) this.target;
                synchronized (supplier) {

                    // Before targetDeps exists the provider is stored unresolved in directDeps.
                    // Once it exists, provider.get() is called at once and its value is added
                    // instead.
                    if (supplier.targetDeps == null) {
                        supplier.directDeps.add(provider);
                    } else {
                        supplier.targetDeps.add(provider.get());
                    }
                }

                return;
            }
            // Logs the work id at debug level, then passes the spec to the wrapped scheduler.
            case 9: {
                WorkLogger logger = WorkLogger.get();
                String tag = DeferredScheduler.TAG;
                WorkSpec spec = (WorkSpec) this.payload;
                logger.debug(tag, "Scheduling work " + spec.id);
                ((DeferredScheduler) this.target).scheduler.schedule(spec);
                return;
            }
            // Reads frame bounds at most once: the work runs only while bounds is null. The buffer
            // is rewound to 0 before the first reader is built, or an existing reader is reset, so
            // reading always starts at the beginning. On any Exception or OutOfMemoryError, bounds
            // becomes EMPTY_BOUNDS, which is non-null, so later runs do not retry.
            case 10:
                try {
                    if (((FrameCache) this.target).bounds == null) {
                        FrameCache cache = (FrameCache) this.target;
                        Reader reader = cache.reader;
                        if (reader == null) {
                            ByteBuffer buffer = cache.loader.buffer;
                            ((Buffer) buffer).position(0);
                            cache.reader = cache.createReader(new ShareCallback(buffer));
                        } else {
                            reader.reset();
                        }

                        cache = (FrameCache) this.target;
                        cache.applyBounds(cache.readInfo(cache.reader));
                    }
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    ((FrameCache) this.target).bounds = FrameCache.EMPTY_BOUNDS;
                } catch (Exception e) {
                    e.printStackTrace();
                    ((FrameCache) this.target).bounds = FrameCache.EMPTY_BOUNDS;
                } finally {
                    // The thread held in payload is unparked on every path, so a thread parked
                    // waiting for the bounds always wakes.
                    LockSupport.unpark((Thread) this.payload);
                }
                return;
            case 11: {
                ExecutorThreadConfig config = (ExecutorThreadConfig) this.target;
                // With this policy, any network access on this thread kills the process.
                if (config.blockNetwork) {
                    StrictMode.setThreadPolicy((new StrictMode.ThreadPolicy.Builder()).detectNetwork().penaltyDeath().build());
                }

                // Any Throwable from the task is caught and never rethrown. It is logged only when
                // the GlideExecutor tag is loggable at level 6, which is Log.ERROR.
                try {
                    ((Runnable) this.payload).run();
                } catch (Throwable e) {
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", e);
                    }
                }
                return;
            }
            case 12: {
                JobService service = (JobInfoSchedulerService) this.payload;
                JobParameters parameters = (JobParameters) this.target;
                int serviceFlag = 0;
                // Reports the job as finished with wantsReschedule false, so the system does not
                // schedule it again.
                service.jobFinished(parameters, false);
                return;
            }
            case 13:
                // Resumes the intercepted continuation with a failure built from the Throwable in
                // target.
                ContinuationUtils.intercepted((SuspendBlock) this.payload).resumeWith(ContractsKt.failure((Throwable) this.target));
                return;
            case 14: {
                // Runs tasks back to back on one worker: each task's exception goes to
                // handleCoroutineException and the loop carries on. The loop stops when the
                // dispatcher has no next task. iterations is never reset, so after the 16th task
                // the handback check runs again after every further task.
                int iterations = 0;
                try {
                    while (true) {
                        try {
                            ((Runnable) this.payload).run();
                        } catch (Throwable e) {
                            CoroutineErrors.handleCoroutineException(NoContext.INSTANCE, e);
                        }
                        Runnable next = ((BoundedDispatcher) this.target).nextTask();
                        if (next == null) {
                            return;
                        }
                        // Storing the next task in payload before any handback means the
                        // redispatched instance resumes at that task.
                        this.payload = next;
                        // After 16 tasks, hand the worker back if the dispatcher wants it
                        if (++iterations >= 16) {
                            BoundedDispatcher dispatcher = (BoundedDispatcher) this.target;
                            if (DispatcherSupport.isDispatchNeeded(dispatcher.baseDispatcher, dispatcher)) {
                                BoundedDispatcher current = (BoundedDispatcher) this.target;
                                // This instance is passed to the base dispatcher as the Runnable,
                                // so the same worker continues later without losing its place.
                                DispatcherSupport.dispatch(current.baseDispatcher, current, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable e) {
                    // A Throwable outside the per-task catch, for example from nextTask or
                    // dispatch, releases this worker's slot in RUNNING_WORKERS under the lock and
                    // is rethrown. The normal return paths leave the counter alone.
                    BoundedDispatcher dispatcher = (BoundedDispatcher) this.target;

                    synchronized (dispatcher.lock) {
                        BoundedDispatcher.RUNNING_WORKERS.decrementAndGet(dispatcher);
                    }
                    throw e;
                }
            }
            case 15:
                ((ValueConsumer) this.payload).accept(this.target);
                return;
            case 16:
                ((Continuation2) this.target).handle((StateUpdate) this.payload);
                return;
            case 17:
                this.runAndRelease();
                return;
            case 18:
                this.cacheWorkSpec();
                return;
            case 19: {
                ShareReceiverHolder delegate = (ShareReceiverHolder) this.payload;
                // The items to share come from the target wrapper's StateController, not from the
                // dialog itself.
                ArrayList items = (ArrayList) ((StateController) ((SourceWrapper) this.target).extra).target;
                ShareDialog dialog = (ShareDialog) delegate.payload;
                // If the dialog's activity is gone nothing happens, not even dismissing the
                // progress dialog.
                if (dialog.activity == null) {
                    return;
                } else {
                    Dialog progressDialog = dialog.progressDialog;
                    if (progressDialog != null && progressDialog.isShowing()) {
                        dialog.progressDialog.dismiss();
                    }

                    ResolveInfo selectedApp = dialog.selectedApp;
                    // Sharing needs an activity, a non-empty item list and a share intent. The
                    // stream extra is then chosen by the size of selectedItems: one attaches a
                    // single URI, more attach the whole list, and zero attaches none while the
                    // intent still launches.
                    if (dialog.activity != null && items != null && items.size() != 0 && dialog.shareIntent != null) {
                        if (dialog.selectedItems.size() == 1) {
                            dialog.shareIntent.putExtra("android.intent.extra.STREAM", (Parcelable) dialog.toUris(items).get(0));
                        } else if (dialog.selectedItems.size() > 1) {
                            dialog.shareIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", dialog.toUris(items));
                        }

                        // With no chosen app the system chooser is shown. Otherwise the intent is
                        // pointed straight at that app's activity by package and class name.
                        if (selectedApp == null) {
                            Intent chooser = Intent.createChooser(dialog.shareIntent, (CharSequence) null);
                            dialog.activity.startActivity(chooser);
                        } else {
                            Intent intent = dialog.shareIntent;
                            ActivityInfo activityInfo = selectedApp.activityInfo;
                            intent.setClassName(activityInfo.packageName, selectedApp.activityInfo.name);
                            dialog.activity.startActivity(dialog.shareIntent);
                        }
                    }

                    return;
                }
            }
            // Handles the connection result for one API client. If the manager no longer holds a
            // connection for the key, the result is dropped. Error code 0 marks success.
            case 20: {
                ConnectionResult result = (ConnectionResult) this.payload;
                ConnectionSetup setup = (ConnectionSetup) this.target;
                com.google.android.gms.common.api.Api.Client client = (com.google.android.gms.common.api.Api.Client) setup.client;
                ApiConnection connection = (ApiConnection) ((ApiManager) setup.manager).connections.get((ClientKey) setup.apiKey);
                if (connection == null) {
                    return;
                }

                if (result.getErrorCode() == 0) {
                    setup.connected = true;
                    // Clients that need sign-in only fetch the remote service once sign-in has
                    // supplied an account accessor. Kind 21 stores that accessor and makes the
                    // call itself when the connection is already up.
                    if (client.requiresSignIn()) {
                        if (setup.connected) {
                            AccountAccessor accessor = (AccountAccessor) setup.accountAccessor;
                            if (accessor != null) {
                                client.getRemoteService(accessor, (Set) setup.scopes);
                            }
                        }
                    } else {
                        try {
                            client.getRemoteService(null, client.getScopesForConnectionlessNonSignIn());
                        } catch (SecurityException e) {
                            Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                            client.disconnect("Failed to get service from broker.");
                            connection.onConnectionFailed(new ConnectionResult(10), null);
                        }
                    }
                } else {
                    connection.onConnectionFailed(result, null);
                }

                return;
            }
            // Completes sign-in for a connection setup. A failed overall result or a failed
            // account result is reported to the setup. The sign-in client is disconnected on every
            // path that returns normally, including the early one.
            case 21: {
                SignInSession session = (SignInSession) this.target;
                zak response = (zak) this.payload;
                ConnectionResult result = response.zaa();
                if (result.getErrorCode() == 0) {
                    zav accountResponse = response.zab();
                    Objects.requireNonNull(accountResponse);
                    ConnectionResult accountResult = accountResponse.zaa();
                    if (accountResult.getErrorCode() != 0) {
                        String description = String.valueOf(accountResult);
                        Exception trace = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: " + description, trace);
                        session.setup.onFailure(accountResult);
                        session.signInClient.disconnect();
                        return;
                    }

                    ConnectionSetup setup = session.setup;
                    IBinder binder = accountResponse.zab() == null ? null : accountResponse.zab().asBinder();
                    AccountAccessor accessor;
                    // The binder becomes an AccountAccessor: the local interface is used when it
                    // already implements one, otherwise a proxy wraps the binder. A null binder
                    // gives no accessor and leads to the failure branch below.
                    if (binder == null) {
                        accessor = null;
                    } else {
                        int stubFlag = 0;
                        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (localInterface instanceof AccountAccessor) {
                            accessor = (AccountAccessor) localInterface;
                        } else {
                            accessor = new AccountAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                        }
                    }

                    Set scopes = session.scopes;
                    if (accessor != null && scopes != null) {
                        // Accessor and scopes are stored on the setup either way, so whichever of
                        // this case and kind 20 runs second can use them. The service is fetched
                        // here only if the connection already reported success.
                        setup.accountAccessor = accessor;
                        setup.scopes = scopes;
                        if (setup.connected) {
                            ((com.google.android.gms.common.api.Api.Client) setup.client).getRemoteService(accessor, scopes);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        setup.onFailure(new ConnectionResult(4));
                    }
                } else {
                    session.setup.onFailure(result);
                }

                session.signInClient.disconnect();
                return;
            }
            // Clears tracked references as the garbage collector enqueues them, for as long as the
            // target set is non-empty. queue.remove() blocks until a reference arrives. A
            // reference that is no longer in its owners is skipped. An interrupt is swallowed and
            // the loop waits again.
            case 22: {
                ReferenceQueue queue = (ReferenceQueue) this.payload;

                while (!((Set) this.target).isEmpty()) {
                    try {
                        TrackedReference reference = (TrackedReference) queue.remove();
                        if (!reference.owners.remove(reference)) {
                            continue;
                        }

                        reference.clear();
                    } catch (InterruptedException e) {
                    }
                }
                return;
            }
            // Runs the callable and settles the completion source. An MlKitException passes
            // through unchanged, other Exceptions are wrapped in a new MlKitException with code
            // 13, and Errors are not caught.
            case 23: {
                Callable callable = (Callable) this.payload;
                CompletionSource source = ((TaskCompletionHelper) this.target).completionSource;

                Object value;
                try {
                    value = callable.call();
                } catch (MlKitException e) {
                    source.setException(e);
                    return;
                } catch (Exception e) {
                    source.setException(new MlKitException("Internal error has occurred when executing ML Kit tasks", 13, e));
                    return;
                }

                source.setResult(value);
                return;
            }
            case 24:
                // Completion listener delivery under the same dispatch lock used by kinds 25 and
                // 27.
                synchronized (((ListenerDispatch) this.target).lock) {
                    ((Observable) ((ListenerDispatch) this.target).listener).onComplete((CompletionSource) this.payload);
                }
                return;
            case 25:
                this.deliverFailure();
                return;
            case 26:
                this.finishJobs();
                return;
            case 27:
                this.deliverResult();
                return;
            // Bridges a finished task into a continuation. Reading the result rethrows how the
            // task ended: a wrapped Exception cause is unwrapped, a cancellation calls onCanceled,
            // and any other Exception goes to onFailure unchanged.
            default: {
                ContinuationTask continuation = (ContinuationTask) this.target;

                CompletionSource next;
                try {
                    List results = (List) ((CompletionSource) this.payload).getResult();
                    // On success a new completion source, already holding the result list, gets
                    // the continuation as success, failure and cancel listener on the direct
                    // executor. flushIfComplete then delivers at once, because the source is
                    // already complete.
                    next = new CompletionSource();
                    next.setResult(results);
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        continuation.onFailure((Exception) e.getCause());
                        return;
                    } else {
                        continuation.onFailure(e);
                        return;
                    }
                } catch (CancellationException e) {
                    continuation.onCanceled();
                    return;
                } catch (Exception e) {
                    continuation.onFailure(e);
                    return;
                }
                SimpleExecutor executor = MainExecutors.direct;
                next.addSuccessListener(executor, continuation);
                next.addFailureListener(executor, continuation);
                ListenerDispatch dispatch = new ListenerDispatch((Executor) executor, (CancelListener) continuation);
                next.listenerQueue.add(dispatch);
                next.flushIfComplete();
                return;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                // Kind 0 prints the simple class name, a comma and the callback's toString. Every
                // other kind falls back to Object.toString().
                StringBuilder builder = new StringBuilder();
                builder.append(ResultDispatch.class.getSimpleName());
                builder.append(",");
                builder.append((Callback5) this.target);
                return builder.toString();
            default:
                return super.toString();
        }
    }
}
