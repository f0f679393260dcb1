/*
 * Defers one of three jobs until invoke is called, chosen by which constructor set kind: building
 * an app component for the camera adapter, creating a camera pipe, or moving a piece of background
 * work to the foreground. The untyped fields are filled per constructor and cast back inside
 * invoke, so each field's meaning depends on kind. The camera branches wrap their work in a trace
 * section and log the elapsed time at debug level. The work branch reads the stored work spec,
 * updates the processor's maps under its lock, then sends the foreground service the notification.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;

import androidx.work.impl.foreground.SystemForegroundService;
import androidx.work.Logger;
import androidx.work.impl.utils.WakeLocks;
import androidx.work.impl.model.WorkSpec;

import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class CameraComponentFactory implements Function0 {

  /**
   * Holds 0, 1 or 2, fixed by the constructor used; invoke switches on it, and kind 2 runs the
   * default branch.
   */
  public final int kind;
  /**
   * The meaning of these slots depends on kind, and invoke casts them back using the mapping the
   * constructors set up, so a constructor and its invoke branch must be changed together.
   */
  public final Object secondary;
  public final Object tertiary;
  public final Context context;
  public final Object primary;

  // Kind 0
  public CameraComponentFactory(Context context, ExecutorHolder executorHolder,
      CameraFactoryHolder holder, InteropCallbacks camera2InteropCallbacks) {
    this.kind = 0;
    this.context = context;
    this.primary = executorHolder;
    this.secondary = holder;
    this.tertiary = camera2InteropCallbacks;
  }

  // Kind 1
  public CameraComponentFactory(PipeFactoryProvider pipeFactory, Context context,
      ExecutorHolder executorHolder, Duration duration) {
    this.kind = 1;
    this.secondary = pipeFactory;
    this.context = context;
    this.primary = executorHolder;
    this.tertiary = duration;
  }

  // Kind 2
  public CameraComponentFactory(WorkContext workContext, UUID uuid, ForegroundInfo info,
      Context context) {
    this.kind = 2;
    this.primary = workContext;
    this.secondary = uuid;
    this.tertiary = info;
    this.context = context;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0: {
        Context context = this.context;
        ExecutorHolder executorHolder = (ExecutorHolder) this.primary;
        CameraFactoryHolder holder = (CameraFactoryHolder) this.secondary;
        InteropCallbacks interopCallbacks = (InteropCallbacks) this.tertiary;
        // Opens a trace section that is closed at the end of this branch, and starts the clock for
        // the timing logged below.
        Trace.beginSection("CameraFactoryAdapter#appComponent");
        long startNanos = SystemClock.elapsedRealtimeNanos();
        // The pipe is read through the holder's lazy value, so it is obtained when invoke runs
        // rather than at construction.
        SessionHolder2 cameraPipe = (SessionHolder2) ((LazyValue) holder.cameraPipeLazy).getValue();
        CameraCoordinator coordinator = (CameraCoordinator) holder.cameraCoordinator;
        CameraConfig config = (CameraConfig) holder.cameraConfig;
        // These checks fail before any component is configured if the pipe, the callbacks or the
        // coordinator is null.
        Intrinsics.checkNotNullParameter(cameraPipe, "cameraPipe");
        Intrinsics.checkNotNullParameter(interopCallbacks, "camera2InteropCallbacks");
        Intrinsics.checkNotNullParameter(coordinator, "cameraCoordinator");
        ComponentConfig componentConfig = new ComponentConfig(0);
        componentConfig.context = context;
        componentConfig.executorHolder = executorHolder;
        componentConfig.cameraPipe = cameraPipe;
        componentConfig.interopCallbacks = interopCallbacks;
        componentConfig.coordinator = coordinator;
        componentConfig.config = config;
        AppComponent component = new AppComponent(componentConfig);
        // Level 3 is Log.DEBUG. Elapsed nanoseconds divided by 1E06 give milliseconds: 2,345,678
        // ns becomes 2.345678, printed as 2.346 ms, and the null locale leaves the decimal point
        // unlocalized.
        if (CameraUtils.isLoggable(3, "CXCP")) {
          Log.d("CXCP", "Created CameraFactoryAdapter in ".concat(
              String.format(null, "%.3f ms",
                  Arrays.copyOf(new Object[]{Double.valueOf(
                      (SystemClock.elapsedRealtimeNanos() - startNanos) / 1E06)}, 1))));
        }

        Trace.endSection();
        return component;
      }

      case 1: {
        PipeFactoryProvider pipeFactory = (PipeFactoryProvider) this.secondary;
        Context context = this.context;
        ExecutorHolder executorHolder = (ExecutorHolder) this.primary;
        Duration duration = (Duration) this.tertiary;
        SessionHolder2 cameraPipe;
        // The finally block closes the trace section even if pipe creation throws; the exception
        // still propagates and nothing is returned.
        try {
          Trace.beginSection("Create CameraPipe");
          long startNanos = SystemClock.elapsedRealtimeNanos();
          Context appContext = ContextHelper.getPersistentApplicationContext(context);
          Intrinsics.checkNotNullExpressionValue(appContext, "getPersistentApplicationContext(...)");
          Executor executor = executorHolder.executor;
          ExecutorWrapper executorWrapper = new ExecutorWrapper(executor);
          EngineContract engine = new EngineContract(executorWrapper, 119);
          PipeSettings holder = pipeFactory.holder;
          CallbackDispatcher callbackDispatcher = (CallbackDispatcher) holder.callbackDispatcher;
          AppRegistry appRegistry = (AppRegistry) holder.appRegistry;
          // The pipe configuration combines the settings holder's dispatcher and registry with the
          // duration given to the constructor.
          PipeConfig pipeConfig = new PipeConfig(callbackDispatcher, appRegistry, duration);
          cameraPipe = CameraPipes.create(new CameraPipeBuilder(appContext, engine, pipeConfig));
          if (CameraUtils.isLoggable(3, "CXCP")) {
            Log.d("CXCP", "Created CameraPipe in ".concat(
                String.format(null, "%.3f ms",
                    Arrays.copyOf(new Object[]{Double.valueOf(
                        (SystemClock.elapsedRealtimeNanos() - startNanos) / 1E06)}, 1))));
          }
        } finally {
          Trace.endSection();
        }

        return cameraPipe;
      }

      default: {
        // Kind 2: asks for the given work to run in the foreground with the supplied notification.
        WorkContext workContext = (WorkContext) this.primary;
        UUID id = (UUID) this.secondary;
        ForegroundInfo foregroundInfo = (ForegroundInfo) this.tertiary;
        Context context = this.context;
        String workSpecId = id.toString();
        // The work spec is looked up by the UUID's string form, the same id that keys the
        // processor's maps.
        WorkSpec workSpec = workContext.workDatabase.getWorkSpec(workSpecId);
        // Only a work spec that exists and is not finished may be moved; otherwise the branch
        // throws the IllegalStateException below.
        if (workSpec != null && !RoomBuilderFactory.isFinished(workSpec.state)) {
          Processor processor = workContext.processor;
          // Holding the processor lock makes the move between the two maps and the wake-lock check
          // one step for any other code that takes the same lock.
          synchronized (processor.lock) {
            Logger.get().debug(
                Processor.TAG, "Moving WorkSpec (" + workSpecId + ") to the foreground");
            // Removal returns null when this processor has no enqueued worker for the id; the
            // maps, wake lock and foreground service are then left untouched.
            WorkerWrapper workerWrapper = (WorkerWrapper) processor.enqueuedWorkMap.remove(workSpecId);
            if (workerWrapper != null) {
              // A wake lock is created and acquired only while the field is null; later moves
              // reuse the one already held.
              if (processor.wakeLock == null) {
                PowerManager.WakeLock wakeLock = WakeLocks.newWakeLock(
                    processor.context, "ProcessorForegroundLck");
                processor.wakeLock = wakeLock;
                wakeLock.acquire();
              }

              processor.foregroundWorkMap.put(workSpecId, workerWrapper);
              // The start intent is built from the worker's own work spec, and the service is
              // started in foreground mode.
              Intent startIntent = SystemForegroundDispatcher.createStartForegroundIntent(
                  processor.context, WorkSpecs.toWorkGenerationalId(workerWrapper.workSpec), foregroundInfo);
              processor.context.startForegroundService(startIntent);
            }
          }

          // This notify intent is sent whether or not a worker was moved above, carrying the
          // notification, its id, the service type and the work's id and generation.
          WorkGenerationalId generationalId = WorkSpecs.toWorkGenerationalId(workSpec);
          String tag = SystemForegroundDispatcher.TAG;
          Intent intent = new Intent(context, SystemForegroundService.class);
          intent.setAction("ACTION_NOTIFY");
          intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId);
          intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType);
          intent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification);
          intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId);
          intent.putExtra("KEY_GENERATION", generationalId.generation);
          context.startService(intent);
          // On success the Function0 result is null.
          return null;
        } else {
          throw new IllegalStateException(
              "Calls to setForegroundAsync() must complete before a ListenableWorker "
              + "signals completion of work by returning an instance of Result.");
        }
      }
    }
  }
}
