/*
 * Runs one of twenty-nine suspending jobs, picked by the label given at construction, against a
 * receiver that each branch casts to the type it needs. Callers create an instance with the label,
 * the receiver and, for some labels, an extra integer, then invoke it as a coroutine block. The
 * scope argument is ignored and control goes straight into run. Most branches do their work on the
 * calling dispatcher, such as database transactions, certificate parsing or flow collection. They
 * then switch to Dispatchers.Main through withContext to apply the result.
 */
package unnamed

import kotlin.Unit

import android.app.Application
import android.util.Log

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.velveza.aifoto.plus.tasks.backup.BackupTaskRecordActivity
import com.velveza.aifoto.plus.tasks.freeupspace.data.FreeUpSpaceRepository
import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase
import com.velveza.library.asustorfileaccess.kt.database.entity.BackupTaskEntity
import com.velveza.libraryasustorlogin.ui.kt.data.Certificate
import com.velveza.libraryasustorpasscodelock.ui.LockedEditActivity
import com.velveza.libraryasustorpasscodelock.ui.LockedVerifyActivity

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import kotlinx.coroutines.CoroutineScope

// Runs one of several suspending tasks, chosen by [label], against [receiver].
class CoroutineStateMachine(private val label: Int, private val receiver: Any?) :
  suspend (kotlinx.coroutines.CoroutineScope) -> Any? {

  /**
   * The form the coroutine launchers build (label, receiver, completion); the completion is
   * supplied by the coroutine machinery, so it is not kept.
   */
  constructor(label: Int, receiver: Any?, completion: kotlin.coroutines.Continuation<*>?) : this(label, receiver)

  /**
   * The scope passed in is not used; every branch gets its context from the coroutine that invokes
   * this block.
   */
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = run()

  // Extra value handed to tasks 2, 18 and 23.
  private var resumeState: Int = 0

  /**
   * The argument order differs from the primary constructor: the receiver comes first and the
   * label last. Swapping them still compiles when the receiver is an Int, but it selects the wrong
   * branch.
   */
  constructor(receiver: Any?, resumeState: Int, label: Int) : this(label, receiver) {
    this.resumeState = resumeState
  }

  /**
   * The receiver casts are unchecked, so a receiver of the wrong type for its label fails with
   * ClassCastException. Most branches end in Unit. Labels 1, 10, 12, 13, 17 and the else branch
   * return whatever their last call produces.
   */
  suspend fun run(): Any? {
    return when (label) {
      0 -> {
        val task = receiver as StateWaitTask
        // Suspends until the state flow emits a value the predicate accepts, and the listener is
        // notified only after that. If the flow completes without a match, first throws
        // NoSuchElementException and the listener is never called.
        task.owner.state.first(StatePredicate(2, null, 0))
        task.listener.onStateReached()
        Unit
      }

      1 -> {
        val screen = receiver as ViewModelScreen
        // The branch suspends for as long as the flow stays active, and each event goes to the
        // collector built around the screen.
        screen.viewModel.events.flow.collect(StateCollector(0, screen))
      }

      2 -> {
        val entity = receiver as BackupTaskEntity
        // Each registered observer gets its own event carrying resumeState and the entity. With no
        // observers, nothing is sent.
        for (observer in BackupObservers.all()) {
          observer.onEvent(BackupTaskEvent(resumeState, entity))
        }
        Unit
      }

      3 -> {
        // The active task is cleared and the engine shut down before the process is stopped. The
        // main-thread notification runs only when at least one observer remains.
        BackupObservers.activeTask = null
        BackupObservers.engine.shutdown()
        (receiver as BackupProcess).processStop()
        if (!BackupObservers.all().isEmpty()) {
          withContext(Dispatchers.Main, ObserverNotifyBlock(2, null, 3))
        }
        Unit
      }

      4 -> {
        val activity = receiver as BackupTaskRecordActivity
        val application = activity.recordViewModel().getApplication<Application>()
        // The count comes back from the transaction as a Number and is widened to Long. A count of
        // 0 gives false and a count of 3 gives true. The menu is then updated on the main thread.
        val existHistory =
          (FileAccessDatabase.getInstance(application)
            .runInTransaction(
              TransactionCallable(23, HistoryCountQuery(0, application, "success"))
            ) as Number).toLong() > 0L
        val menu = (activity.binding.toolbar as Toolbar).menu
        withContext(Dispatchers.Main, MenuUpdateBlock(menu, existHistory, null, 0))
        Unit
      }

      5 -> {
        val viewModel = receiver as BackupTaskListViewModel
        val application = viewModel.getApplication<Application>()
        // The task list is read inside a transaction on the current dispatcher, and only the
        // finished list is handed to the main thread.
        val tasks =
          FileAccessDatabase.getInstance(application)
            .runInTransaction(TransactionCallable(23, BackupTaskListQuery(application, 0))) as List<*>
        withContext(Dispatchers.Main, MainThreadUpdate(viewModel, tasks, null, 8))
        Unit
      }

      6 -> {
        // Waits two seconds before the application start block runs on the main thread.
        delay(2000.milliseconds)
        withContext(Dispatchers.Main, ApplicationStartBlock(receiver as Application, null, 1))
        Unit
      }

      7 -> {
        val host = receiver as EventCollectingHost
        host.events.collect(StateCollector(5, host))
        Unit
      }

      8 -> {
        val registry = receiver as CameraBackendRegistry
        Log.d("CXCP", "CameraBackends#shutdown")
        // The list is sized to the number of backends. With no backends, joinAll returns at once.
        // For each backend, the session scope is cancelled first, and then the shutdown runs on
        // the separate global scope so that cancelling does not stop it. joinAll then waits for
        // every shutdown job.
        val jobs = ArrayList<Job>(registry.backends.size)
        for (entry in registry.backends.entries) {
          val backend = entry.value as CameraBackendHolder
          Log.d("CXCP", "Camera2Backend#shutdownAsync")
          backend.sessionThreads.scope.cancel()
          jobs.add(
            backend.globalThreads.scope.launch(block = BackendShutdownBlock(10, backend, null))
          )
        }
        jobs.joinAll()
        Unit
      }

      9 -> {
        ((receiver as JobWaiter).job as CompletionJob).awaitDone()
        delay(2000L)
        Unit
      }

      10 -> {
        val opener = receiver as CameraOpener
        // The opener is released in every case except the opened state. In that case it is handed
        // back inside the result. Closing and closed states report their cameraError, and an
        // unopened state is treated as an error.
        val state = opener.state.first(StatePredicate(2, null, 4))
        when (state) {
          is OpenedCameraState -> CameraOpenResult(opener, null, 2)
          is ClosingCameraState -> {
            opener.release()
            CameraOpenResult(null, state.cameraError, 1)
          }
          is ClosedCameraState -> {
            opener.release()
            CameraOpenResult(null, state.cameraError, 1)
          }
          is UnopenedCameraState -> {
            opener.release()
            throw IllegalStateException("Unexpected CameraState: $state")
          }
        }
      }

      11 -> {
        val viewModel = receiver as CertificateViewModel
        val certificates = ArrayList<Certificate>()
        for (certificate in TrustedCertificates.list) {
          val issuer = CertificateViewModel.formatPrincipal(certificate.issuerX500Principal.name)
          val subject = CertificateViewModel.formatPrincipal(certificate.subjectX500Principal.name)
          val notAfter = certificate.notAfter
          val alternativeNames = certificate.subjectAlternativeNames
          // Alternative names are [type, value] pairs; any parse failure falls back to the subject
          val names =
            if (alternativeNames != null && !alternativeNames.isEmpty()) {
              try {
                val values = ArrayList<String>()
                val array = JSONArray(alternativeNames.toString())
                for (i in 0 until array.length()) {
                  // Keeps only the second element of each pair. Two pairs whose second elements
                  // are "a" and "b" give "a\nb". An element that is not an array makes
                  // optJSONArray return null, so the exception is caught and the subject is used
                  // instead.
                  values.add(array.optJSONArray(i).optString(1))
                }
                values.joinToString("\n")
              } catch (e: Exception) {
                CertificateViewModel.formatPrincipal(certificate.subjectX500Principal.name)
              }
            } else {
              CertificateViewModel.formatPrincipal(certificate.subjectX500Principal.name)
            }
          certificates.add(Certificate(issuer, subject, notAfter, names))
        }
        // The full list is built before switching threads, so the main thread gets it in one
        // update.
        withContext(Dispatchers.Main, MainThreadUpdate(viewModel, certificates, null, 11))
        Unit
      }

      12 -> (receiver as DeferredOperation).execute()

      13 -> {
        // The three refs outlive single emissions, so the collector can compare each new state
        // with values kept from earlier ones.
        val first = CapturedRef()
        val second = CapturedRef()
        val third = CapturedRef()
        val host = receiver as TripleStateHost
        host.store.stateFlow.collect(TripleStateCollector(first, second, third, host, 1))
      }

      14 -> {
        val viewModel = receiver as BackupOverviewViewModel
        val application = viewModel.getApplication<Application>()
        // Runs three separate transactions, one each for pending tasks, successful history and
        // failed history. With pending 0 and fail 2, hasPending is false and hasFailed is true.
        val pendingCount =
          (FileAccessDatabase.getInstance(application)
            .runInTransaction(
              TransactionCallable(23, PendingTaskCountQuery(application, 4))
            ) as Number).toLong()
        val application1 = viewModel.getApplication<Application>()
        val successCount =
          (FileAccessDatabase.getInstance(application1)
            .runInTransaction(
              TransactionCallable(23, HistoryCountQuery(1, application1, "success"))
            ) as Number).toLong()
        val application2 = viewModel.getApplication<Application>()
        val failCount =
          (FileAccessDatabase.getInstance(application2)
            .runInTransaction(
              TransactionCallable(23, HistoryCountQuery(1, application2, "fail"))
            ) as Number).toLong()
        val hasPending = pendingCount > 0L
        val hasFailed = failCount > 0L
        withContext(
          Dispatchers.Main,
          BackupStatusUpdate(
            viewModel,
            hasPending,
            pendingCount,
            successCount,
            failCount,
            hasFailed,
            null,
          ),
        )
        Unit
      }

      15 -> {
        (receiver as Flow<*>).collect()
        Unit
      }

      16 -> {
        PendingWorkRunner.run(receiver as PendingWork, null)
        Unit
      }

      17 ->
        FreeUpSpaceRepository.freeUpSpaceBackupState.collect(
          StateCollector(10, receiver as FreeUpSpaceFragment)
        )

      18 -> {
        val controller = (receiver as PagerHost).controller()
        // resumeState is posted to the controller as the new index.
        controller.post(IndexChangeEvent(resumeState))
        Unit
      }

      19 -> {
        val viewModel = receiver as ItemLoaderViewModel
        val loaded =
          when (val result = viewModel.loader.load()) {
            is LoadSuccess -> result.value as LoadedItem
            is LoadFailure -> null
          }
        viewModel.item.update { loaded }
        Unit
      }

      20 -> {
        val pair = receiver as ReleasablePair
        // Each half is released on its own, and a null half is skipped.
        pair.first?.release()
        pair.second?.release()
        Unit
      }

      21 -> {
        (receiver as SuspendAction).perform()
        Unit
      }

      22 -> {
        // Animates the element's value to 0f, and the listener is told when the animation ends.
        AnimationRunner.animate(
          (receiver as AnimatedElement).animatable as FloatAnimatable,
          0f,
          AnimationSpecFactory.create(1, 0.5f),
          AnimationEndListener(10),
        )
        Unit
      }

      23 -> {
        val scrollState = receiver as ListScrollState
        // The rest is Compose's jump to an item (reset the item cache when the position changes,
        // request index resumeState at offset 0, forget the last key, remeasure), whose state
        // Compose keeps internal: LazyListState's public scrollToItem does the same.
        scrollState.scrollToItem(resumeState, 0)
        Unit
      }

      24 -> {
        // The three-second pause gives time before the entered input is cleared.
        delay(3000L)
        (receiver as LockedEditActivity).resetInput()
        Unit
      }

      25 -> {
        // Same three-second pause as the edit screen, then the verify screen's input is cleared.
        delay(3000L)
        (receiver as LockedVerifyActivity).resetInput()
        Unit
      }

      26 -> {
        val viewModel = receiver as ServerStatusViewModel
        // An exception from the request or from the main-thread update falls into the catch block
        // and switches the view model to its error update.
        try {
          val result = ServerRequest(13).execute()
          withContext(Dispatchers.Main, MainThreadUpdate(viewModel, result, null, 25))
        } catch (e: Exception) {
          withContext(Dispatchers.Main, ErrorStateUpdate(18, viewModel, null))
        }
        Unit
      }

      27 -> {
        val bean = LoginSession.loginInfo
        if (bean != null) {
          val value = receiver as String
          // Nothing is sent unless there is login info, its ipUrl is non-empty and the value is
          // non-empty. The !! throws if the factory returns null.
          if (bean.ipUrl != null && bean.ipUrl != "" && value != "") {
            val service = ApiServiceFactory.create(bean.ipUrl, NasApiService::class.java, null)!!
            ApiRequestRunner(25, service).call(value, ApiResponseHandler(28))
          }
        }
        Unit
      }

      28 -> {
        val fragment = receiver as LifecycleAwareFragment
        // The block starts each time the view lifecycle reaches STARTED and is cancelled when it
        // drops below. The call suspends until that lifecycle is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, MainThreadUpdate(28, fragment, null))
        Unit
      }

      else -> {
        // Covers every label not matched above, including negative ones. coroutineScope returns
        // only after the work and all its child coroutines finish.
        val source = (receiver as ScopedTaskHost).source as TaskSource
        coroutineScope(ScopedWork(10, source, null))
      }
    }
  }
}
