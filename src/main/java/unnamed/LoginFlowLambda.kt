/*
 * Suspend bodies for login, listener registration, network monitoring, preview and recomposition
 * flows. Listener registrations take a mutex and add the entry only if absent, so each list stays
 * free of duplicates. loginFlowStep6 also starts a background IO job when none is active.
 * loginFlowStep8 registers the current job as the recomposer's runner, adds an apply observer and
 * the runner's info to shared state, runs the block, and undoes each registration in its finally
 * block.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import androidx.camera.view.PreviewView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import com.velveza.libraryasustorlogin.monitor.data.Status
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

internal suspend fun InputScope.loginFlowStep0(state: InputSession, owner: SessionOwner, target: SessionTarget, job: Job) {
  // current is assigned before start is called, so it already holds the resolved value when the
  // callbacks are handed over.
  state.current = SessionOwner.resolve(owner, target)
  state.start(PrimaryCallback(owner, state, job, this), SecondaryCallback(owner, state, target, 4))
}

internal suspend fun loginFlowStep1(result: Any?, items: List<Any?>, out: ArrayList<Any?>): Any? {
  for (item in items) {
    // No element of this kind is ever created, so any element ends here with an exception
    if (item != null) throw ClassCastException()
    throw NullPointerException()
  }
  // Reached only when items is empty.
  return result
}

internal suspend fun EmitScope.loginFlowStep2(lifecycle: Lifecycle, state: Lifecycle.State, holder: ResultFlow, status: FlowHandler) {
  // Each time the lifecycle reaches state the block is started, and it is cancelled when the
  // lifecycle drops below it.
  lifecycle.repeatOnLifecycle(state, ResumedBlock(holder, status, this, null, 26) as suspend CoroutineScope.() -> Unit)
}

internal suspend fun loginFlowStep3(holder: PartHolder, source: TaskStateFlow, info: NasLoginInfoEntity, name: String) {
  holder.value = TaskStateFlow.load(source, info, name)
}

internal suspend fun FlowCollector<Any?>.loginFlowStep4(context: Context, info: NasLoginInfoEntity, strategy: LoginStrategy) {
  emit(ContextHolder(context, LoginEntityMapper.map(info), strategy).request(strategy.type, null))
}

internal suspend fun loginFlowStep5(owner: LoginManager, entry: RegistryListener) {
  owner.lock.withLock {
    // Checking and adding under one lock stops two concurrent callers from both adding the same
    // entry.
    if (!owner.listeners.value.contains(entry)) {
      owner.listeners.value.add(entry)
    }
  }
}

internal suspend fun loginFlowStep6(listener: NetworkListener, context: Context) {
  NetworkCallbackHolder.lock.withLock {
    if (!NetworkCallbackHolder.callbacks().contains(listener)) {
      NetworkCallbackHolder.callbacks().add(listener)
    }
    val job = NetworkCallbackHolder.job
    // Start the background work again only when no active job is left
    if (job == null || !job.isActive) {
      // The job keeps the application context rather than the caller's context.
      val applicationContext = context.applicationContext
      // The job here is null or inactive, so this cancel only acts on a finished job.
      NetworkCallbackHolder.job?.cancel()
      NetworkCallbackHolder.job = NetworkCallbackHolder.scope.value.launch(
        Dispatchers.IO,
        block = BackgroundBlock(17, applicationContext, null) as suspend CoroutineScope.() -> Unit
      )
    }
  }
}

internal suspend fun loginFlowStep7(
  screen: ScreenParams,
  target: PreviewTarget,
  config: PreviewConfig,
  owner: PreviewOwner,
  previewView: PreviewView
): Nothing = screen.state.collect(PreviewCollector(screen, target, config, owner, previewView))

internal suspend fun CoroutineScope.loginFlowStep8(recomposer: RecomposeRunner, block: RecomposeBlock, clock: FrameClock) {
  val job = this.coroutineContext.job
  synchronized(recomposer.lock) {
    recomposer.closeCause?.let { throw it }
    // Any state at or below ShuttingDown is rejected.
    if (recomposer.state.value <= RecomposeState.ShuttingDown) {
      throw IllegalStateException("Recomposer shut down")
    }
    if (recomposer.runnerJob != null) {
      throw IllegalStateException("Recomposer already running")
    }
    recomposer.runnerJob = job
    recomposer.updateState()
  }
  val observer = ApplyCallback(7, recomposer)
  GlobalSnapshots.advanceGlobal(GlobalSnapshots.emptyCallback)
  synchronized(GlobalSnapshots.lock) {
    // The observer list is replaced by a new list under the lock.
    GlobalSnapshots.applyObservers = GlobalSnapshots.applyObservers + observer
  }
  val registration = CallbackHandle(17, observer)
  val info = recomposer.info
  // Retry until the shared set holds this runner's info
  while (true) {
    val old = RecomposeRunner.runningInfos.value
    val updated = old.add(info)
    // An identical instance means the set did not change, so no write is needed; a failed
    // compareAndSet means another thread wrote first, and the loop retries with the fresh set.
    if (old === updated || RecomposeRunner.runningInfos.compareAndSet(old, updated)) break
  }
  try {
    // The compositions are read under the lock and invalidated after it is released.
    val compositions = synchronized(recomposer.lock) {
      recomposer.compositions()
    }
    for (index in 0 until compositions.size) {
      compositions[index].invalidate()
    }
    // coroutineScope suspends until the block and all its children finish.
    coroutineScope(ScopedBlock(block, clock, null, 15) as suspend CoroutineScope.() -> Any?)
  } finally {
    registration.dispose()
    synchronized(recomposer.lock) {
      // The runner is cleared only if it is still this job, so a runner that replaced it is kept.
      if (recomposer.runnerJob === job) {
        recomposer.runnerJob = null
      }
      recomposer.updateState()
    }
    while (true) {
      val old = RecomposeRunner.runningInfos.value
      val updated = old.remove(info)
      if (old === updated || RecomposeRunner.runningInfos.compareAndSet(old, updated)) break
    }
  }
}

internal suspend fun loginFlowStep9(monitor: StatusMonitor, status: Status) {
  monitor.lock.withLock {
    // The loop iterates over a copy, so the list can change during onStatus without breaking it.
    for (listener in monitor.listeners.value.toList()) {
      listener.onStatus(status)
    }
  }
}

internal suspend fun loginFlowStep10(monitor: StatusMonitor, listener: StatusListener) {
  monitor.lock.withLock {
    if (!monitor.listeners.value.contains(listener)) {
      monitor.listeners.value.add(listener)
    }
  }
}
