/*
 * Packs many small suspend lambdas into one class of resumable state machines. caseId picks which
 * body runs, label records where a suspended body resumes, and savedValue, capturedA and receiver
 * hold the captured objects plus any local that must survive a suspension. create copies a
 * template's captures into a fresh instance and usually stores the lambda's first argument (often
 * a CoroutineScope) in one of those slots; invoke builds that copy and starts it with a Unit
 * result. The bodies cover channel draining, future completion, login storage and teardown,
 * session revival and status polling, WorkManager network constraints, paging events, queue
 * processing and worker start.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Unit

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.util.Log

import androidx.work.impl.model.WorkSpec

import com.velveza.libraryasustordatachannel.model.RtcRepository
import com.velveza.libraryasustordatachannel.proxy.VelvezaProxyServer
import com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt
import com.velveza.libraryasustorlogin.login.database.LoginInfo
import com.velveza.libraryasustorlogin.login.database.NasInfoEntity
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import com.velveza.libraryasustorlogin.monitor.data.AdmUpdateStatus
import com.velveza.libraryasustorlogin.monitor.network.NetworkEvent

import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList

import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import retrofit2.Response
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet
import kotlinx.coroutines.Job as JobHandle
import unnamed.JsonRootParser as RequestParams
import unnamed.ScannerReconnect as PartHolder
import unnamed.ValueCell as ValueHolder
import androidx.work.impl.constraints.WorkConstraintsTracker as ConstraintsTracker
import androidx.work.impl.constraints.OnConstraintsStateChangedListener as ConstraintListener
import unnamed.WorkConstraintController as ResultFlow
import unnamed.ConstraintStateFlow as FlowSource
import unnamed.combinedConstraintsFlow as ResultCollector
import unnamed.QueuedProcessor as ProcessorHolder
import unnamed.InternalDispatcher as Encoder
import unnamed.LoadStateHolder as StateHolder
import unnamed.QueueReceiveBlock as SuspendLambdaDispatcher
import unnamed.JobClearBlock as DelayedStateCheck
import unnamed.MonitoringLoginManager as LoginInfoStore
import unnamed.SessionSignOut as LoginRepository
import unnamed.PipeCameraPresenceSource as PipelineHolder
import unnamed.PresenceFetch as ProbeLambda
import unnamed.ItemCollector as ItemSink

// Each caseId selects the body of one suspend lambda; label holds its resume point.
class SuspendLambdaTask : CoroutineImpl, SuspendFunction2 {

    /**
     * Resume point of the running body. 0 means not started yet; each body sets a new value just
     * before a call that may suspend, and on resume it maps that value back to the matching step.
     * A value the body does not expect throws IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction. It picks both the body in invokeSuspend and the slot layout that
     * create expects, so the two when blocks must stay in step. Any value other than 0 to 25 runs
     * runWork.
     */
    @JvmField
    val caseId: Int

    /**
     * Main captured object. Depending on caseId it holds a channel, a manager, a context, a
     * listener or a suspend block; create and the bodies cast it to the type their case needs.
     */
    @JvmField
    val receiver: Any?

    @JvmField
    var savedValue: Any? = null

    /**
     * Second captured slot. Some bodies also reuse it during a run to keep a local such as a
     * cursor, scope or event across a suspension.
     */
    @JvmField
    var capturedA: Any? = null

    /**
     * Stores only the case and receiver. Cases 5, 7, 8, 13 and 23 use this form, and create puts
     * the lambda argument into capturedA for 5 and 13.
     */
    constructor(caseId: Int, receiver: Any?, continuation: Continuation<*>?) : super(2, continuation) {
        this.caseId = caseId
        this.receiver = receiver
    }

    /**
     * caseId 21: the channel goes in receiver and the block in capturedA. The cast requires the
     * block to be a CoroutineImpl.
     */
    constructor(channel: EventChannel, block: SuspendFunction2, continuation: Continuation<*>?) : super(2, continuation) {
        caseId = 21
        receiver = channel
        capturedA = block as CoroutineImpl
    }

    /**
     * caseId 9: the channel is read as a flow source in forwardChannelEvents and the event
     * receiver becomes the collector target.
     */
    constructor(channel: EventChannel, eventReceiver: EventReceiver, continuation: Continuation<*>?) : super(2, continuation) {
        caseId = 9
        receiver = channel
        capturedA = eventReceiver
    }

    /**
     * caseId 18 reverses the usual layout: the completable goes in capturedA and the block in
     * receiver, as cleanupOnCancel expects.
     */
    constructor(completable: CompletableResult, block: SuspendFunction2, continuation: Continuation<*>?) : super(2, continuation) {
        caseId = 18
        capturedA = completable
        receiver = block as CoroutineImpl
    }

    /**
     * caseId 1: capturedA holds the block that completeFuture runs and receiver holds the
     * completer that gets its outcome.
     */
    constructor(block: SuspendFunction2, completer: FutureCompleter, continuation: Continuation<*>?) : super(2, continuation) {
        caseId = 1
        capturedA = block as CoroutineImpl
        receiver = completer
    }

    /**
     * caseId 24: the job that must finish first goes in capturedA and the action to run afterwards
     * goes in receiver.
     */
    constructor(job: JobHandle, block: SuspendFunction2, continuation: Continuation<*>?) : super(2, continuation) {
        caseId = 24
        capturedA = job
        receiver = block as CoroutineImpl
    }

    /**
     * Three-capture form: first goes to savedValue, second to capturedA and third to receiver.
     * Cases 2, 4, 10, 25 and 26 read their captures back in that same order.
     */
    constructor(first: Any?, second: Any?, third: Any?, continuation: Continuation<*>?, caseId: Int) : super(2, continuation) {
        this.caseId = caseId
        savedValue = first
        capturedA = second
        receiver = third
    }

    /**
     * Two-capture form: first goes to capturedA and second to receiver, which leaves savedValue
     * free for create to fill with the lambda argument.
     */
    constructor(first: Any?, second: Any?, continuation: Continuation<*>?, caseId: Int) : super(2, continuation) {
        this.caseId = caseId
        capturedA = first
        receiver = second
    }

    /**
     * Turns the Result back into a raw value so the bodies can test it with
     * ResultUtils.throwOnFailure at each resume point.
     */
    override fun invokeSuspend(resultValue: Result<Any?>): Any? {
        // The bodies read the raw result: the value, or a failure that ResultUtils.throwOnFailure
        // rethrows.
        val result: Any? = resultValue.exceptionOrNull()?.let { ResultUtils.failure(it) } ?: resultValue.getOrNull()
        // Routes to the body for this instance's case. The body's return value,
        // COROUTINE_SUSPENDED or a final value, goes straight back to the caller.
        return when (caseId) {
            0 -> consumeApplyNotifications(result)
            1 -> completeFuture(result)
            2 -> saveLoginInfo(result)
            3 -> closeLoginSession(result)
            4 -> reviveSession(result)
            5 -> pollUpdateStatus(result)
            6 -> trackNetworkRequest(result)
            7 -> dispatchNetworkEvent(result)
            8 -> removeNetworkListener(result)
            9 -> forwardChannelEvents(result)
            10 -> handlePageEvent(result)
            11 -> handleCameraSet(result)
            12 -> storeSuppliedValue(result)
            13 -> processPruningQueue(result)
            14 -> applyNetworkState(result)
            15 -> collectInto(result)
            16 -> retryRevive(result)
            17 -> invokeAndEmit(result)
            18 -> cleanupOnCancel(result)
            19 -> invokeWithRoute(result)
            20 -> invokeWithResult(result)
            21 -> invokeWithProducer(result)
            22 -> runGuarded(result)
            23 -> drainQueue(result)
            24 -> awaitThenInvoke(result)
            25 -> runMatchingWorkSpecs(result)
            else -> runWork(result)
        }
    }

    /**
     * Builds a fresh instance for one run, with the template's captures. value is the lambda's
     * first argument. Cases that read it keep it in savedValue, or in capturedA for 5 and 13.
     * Cases 0, 2, 3, 4, 7, 8, 10, 12, 14, 23, 25 and the default case drop it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (caseId) {
            // Case 0 needs only the channel, so the argument is ignored.
            0 -> return SuspendLambdaTask(0, receiver as EventChannel, completion)
            1 -> {
                // completeFuture later reads savedValue as the CoroutineScope it passes to the
                // block.
                val task = SuspendLambdaTask(capturedA as SuspendFunction2, receiver as FutureCompleter, completion)
                task.savedValue = value
                return task
            }
            // The three captures are copied in the same slot order that the three-capture
            // constructor uses.
            2 -> return SuspendLambdaTask(savedValue as Context, capturedA as NasLoginInfoEntity, receiver as NasInfoEntity, completion, 2)
            3 -> return SuspendLambdaTask(capturedA as NasLoginInfoEntity?, receiver as LoginManager, completion, 3)
            4 -> return SuspendLambdaTask(savedValue as ApiCoroutines, capturedA as LoginManager, receiver as Context, completion, 4)
            5 -> {
                // pollUpdateStatus reads capturedA as the polling scope, so the argument goes
                // there.
                val task = SuspendLambdaTask(5, receiver as AdmUpdateMonitor, completion)
                task.capturedA = value
                return task
            }
            6 -> {
                // trackNetworkRequest reads savedValue as the producer scope that owns the result
                // channel.
                val task = SuspendLambdaTask(capturedA as WorkConstraints, receiver as NetworkRequestController, completion, 6)
                task.savedValue = value
                return task
            }
            7 -> return SuspendLambdaTask(7, receiver as NetworkEvent, completion)
            8 -> return SuspendLambdaTask(8, receiver as NetworkEventListener, completion)
            9 -> {
                val task = SuspendLambdaTask(receiver as EventChannel, capturedA as EventReceiver, completion)
                task.savedValue = value
                return task
            }
            10 -> return SuspendLambdaTask(savedValue as PageEvent, capturedA as PagingPresenter, receiver as PagingPayload, completion, 10)
            11 -> {
                val task = SuspendLambdaTask(capturedA as PipelineHolder, receiver as FlagHolder, completion, 11)
                task.savedValue = value
                return task
            }
            12 -> return SuspendLambdaTask(capturedA as ValueHolder, receiver as SuspendSupplier, completion, 12)
            13 -> {
                // processPruningQueue reads capturedA as the scope whose activity ends its loop.
                val task = SuspendLambdaTask(13, receiver as PruningQueue, completion)
                task.capturedA = value
                return task
            }
            14 -> return SuspendLambdaTask(capturedA as ConnectionStateHolder, receiver as Encoder, completion, 14)
            15 -> {
                val task = SuspendLambdaTask(capturedA as DuplicateItem, receiver as ItemSink, completion, 15)
                task.savedValue = value
                return task
            }
            16 -> {
                val task = SuspendLambdaTask(capturedA as ApiCoroutines, receiver as StatePresenter, completion, 16)
                task.savedValue = value
                return task
            }
            17 -> {
                val task = SuspendLambdaTask(capturedA as SharedFlowHolder, receiver as EventTarget, completion, 17)
                task.savedValue = value
                return task
            }
            18 -> {
                val task = SuspendLambdaTask(capturedA as CompletableResult, receiver as SuspendFunction2, completion)
                task.savedValue = value
                return task
            }
            19 -> {
                val task = SuspendLambdaTask(capturedA as RouteHandler, receiver as RouteSession, completion, 19)
                task.savedValue = value
                return task
            }
            20 -> {
                val task = SuspendLambdaTask(capturedA as RouteSession, receiver as SuspendFunction2, completion, 20)
                task.savedValue = value
                return task
            }
            21 -> {
                val task = SuspendLambdaTask(receiver as EventChannel, capturedA as SuspendFunction2, completion)
                task.savedValue = value
                return task
            }
            22 -> {
                val task = SuspendLambdaTask(capturedA as GateHolder, receiver as Callback1, completion, 22)
                task.savedValue = value
                return task
            }
            23 -> return SuspendLambdaTask(23, receiver as ProcessorHolder, completion)
            24 -> {
                val task = SuspendLambdaTask(capturedA as JobHandle, receiver as SuspendFunction2, completion)
                task.savedValue = value
                return task
            }
            // Case 25 keeps the tracker, work spec and listener in savedValue, capturedA and
            // receiver, as runMatchingWorkSpecs reads them.
            25 -> return SuspendLambdaTask(savedValue as ConstraintsTracker, capturedA as WorkSpec, receiver as ConstraintListener, completion, 25)
            else -> return SuspendLambdaTask(savedValue as WorkRunner, capturedA as WorkerInstance, receiver as ForegroundInfoUpdater, completion, 26)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every call runs a new copy, so this instance is never advanced and stays a reusable
        // template. The Unit success lets the first throwOnFailure in each body pass.
        return (create(p1, p2 as Continuation<*>) as SuspendLambdaTask).invokeSuspend(Result.success(Unit))
    }

    /**
     * Drains the captured channel. For each element it clears SnapshotApplyManager.sent and, if
     * the global snapshot has modifications, advances it. When hasNext returns false the channel
     * is cancelled with null. On any failure it is cancelled with a CancellationException and the
     * failure is rethrown.
     */
    private fun consumeApplyNotifications(result: Any?): Any? {
        val channel: ReceivingChannel
        // Label 1 means a hasNext call suspended; the channel and cursor come back from savedValue
        // and capturedA.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            channel = savedValue as ReceivingChannel
        } else {
            ResultUtils.throwOnFailure(result)
            channel = receiver as EventChannel
        }
        try {
            val iterator: ChannelCursor
            var hasNext: Any?
            if (label != 0) {
                iterator = capturedA as ChannelCursor
                ResultUtils.throwOnFailure(result)
                hasNext = result
            } else {
                // The cursor is created once, on the first entry, and both it and the channel are
                // saved before each hasNext so a resume can continue the same iteration.
                iterator = ChannelCursor(receiver as EventChannel)
                savedValue = channel
                capturedA = iterator
                label = 1
                // If hasNext answers without suspending, the loop below starts at once in the same
                // call.
                hasNext = (suspend { iterator.hasNext() }).startCoroutineUninterceptedOrReturn(this)
                if (hasNext === COROUTINE_SUSPENDED) return hasNext
            }
            while (hasNext as Boolean) {
                iterator.next()
                SnapshotApplyManager.sent.set(false)
                // The modified set is read under SnapshotRegistry.lock; the advance itself happens
                // outside the lock, and only when the set is non-null and not empty.
                val changed = synchronized(SnapshotRegistry.lock) {
                    val modified = SnapshotRegistry.globalSnapshot.modified
                    modified != null && modified.isNotEmpty()
                }
                if (changed) {
                    SnapshotRegistry.advanceGlobalSnapshot()
                }
                savedValue = channel
                capturedA = iterator
                label = 1
                hasNext = (suspend { iterator.hasNext() }).startCoroutineUninterceptedOrReturn(this)
                if (hasNext === COROUTINE_SUSPENDED) return hasNext
            }
        } catch (e: Throwable) {
            // A non-cancellation failure is wrapped in a CancellationException whose cause is the
            // failure, because the channel is cancelled with it. The caller still gets the
            // original exception from the rethrow.
            val cause = if (e is CancellationException) {
                e
            } else {
                CancellationException("Channel was consumed, consumer had failed").apply { initCause(e) }
            }
            channel.cancel(cause)
            throw e
        }
        // Normal end: hasNext returned false, so the channel is cancelled without a cause.
        channel.cancel(null)
        return Unit
    }

    /**
     * Runs the captured block with the scope from create and reports its outcome to the completer:
     * a value through set, cancellation through setCancelled, any other throwable through
     * setException. It always returns Unit, so failures are not propagated.
     */
    private fun completeFuture(result: Any?): Any? {
        val completer = receiver as FutureCompleter
        val state = label
        // The scope stays null on resume because the block was already started in the first pass.
        var scope: CoroutineScope? = null
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            ResultUtils.throwOnFailure(result)
            scope = savedValue as CoroutineScope
        }
        try {
            val value: Any?
            if (state == 1) {
                ResultUtils.throwOnFailure(result)
                value = result
            } else {
                val block = capturedA as SuspendFunction2
                label = 1
                value = block.invoke(scope, this)
                if (value === COROUTINE_SUSPENDED) return value
            }
            completer.set(value)
        } catch (e: CancellationException) {
            completer.setCancelled()
        } catch (e: Throwable) {
            completer.setException(e)
        }
        return Unit
    }

    /**
     * Inserts the captured NasLoginInfoEntity and, only if the first returned row id is positive,
     * inserts the NasInfoEntity too. Label 1 resumes after the first insert and label 2 after the
     * second.
     */
    private fun saveLoginInfo(result: Any?): Any? {
        val migration3 = LoginDatabaseKt.migration3
        val migration2 = LoginDatabaseKt.migration2
        val migration1 = LoginDatabaseKt.migration1
        val context = savedValue as Context
        val inserted: Any?
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                // Builds the shared Room database on first use and caches it in
                // LoginDatabaseKt.instance. It allows main-thread queries and registers the three
                // migrations in order.
                var database = LoginDatabaseKt.instance
                if (database == null) {
                    val builder = androidx.room.Room.databaseBuilder(
                        context.applicationContext, LoginDatabaseKt::class.java,
                        "velvezaNasLoginInfo.db"
                    )
                    builder.allowMainThreadQueries()
                    builder.addMigrations(migration1, migration2, migration3)
                    database = builder.build() as LoginDatabaseKt
                    LoginDatabaseKt.instance = database
                }
                val dao = database.nasLoginInfoDao()
                val entities = listOf(capturedA as NasLoginInfoEntity)
                label = 1
                // The insert goes through DaoRunner.performSuspending. Its result is the LongArray
                // of row ids read below, whether it arrives now or on the label 1 resume.
                inserted = DaoRunner.performSuspending(dao.database, false, true, NasLoginInfoDaoCall(dao, entities, 1), this)
                if (inserted === COROUTINE_SUSPENDED) return inserted
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                inserted = result
            }
            // Label 2 means the second insert has finished, so nothing else remains.
            2 -> {
                ResultUtils.throwOnFailure(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val ids = inserted as LongArray
        // No row ids means nothing was inserted, so the NasInfoEntity is not written.
        if (ids.isEmpty()) {
            return Unit
        }
        // An id of 0 or less, for example -1, also stops before the second insert. An id such as 5
        // goes on to save the NasInfoEntity.
        if (ids.first() <= 0L) {
            return Unit
        }
        // The singleton is read again after the first insert; if it is null here, it is built the
        // same way as above.
        var database = LoginDatabaseKt.instance
        if (database == null) {
            val builder = androidx.room.Room.databaseBuilder(
                context.applicationContext, LoginDatabaseKt::class.java,
                "velvezaNasLoginInfo.db"
            )
            builder.allowMainThreadQueries()
            builder.addMigrations(migration1, migration2, migration3)
            database = builder.build() as LoginDatabaseKt
            LoginDatabaseKt.instance = database
        }
        val dao = database.nasInfoDao()
        val entities = listOf(receiver as NasInfoEntity)
        // The label is set before the call so a resume goes to the label 2 branch, which returns
        // Unit.
        label = 2
        val saved = DaoRunner.performSuspending(dao.database, false, true, NasInfoDaoCall(dao, entities, 0), this)
        if (saved === COROUTINE_SUSPENDED) return saved
        return Unit
    }

    /**
     * Signs the captured login entity out, then tears down session transport. It closes the RTC
     * peer when the current login has a non-empty rtcPeerId and an ipUrl containing the loopback
     * host, and shuts down the proxy of any active strategy.
     */
    private fun closeLoginSession(result: Any?): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            // A null entity returns at once; no sign-out and no teardown happen.
            val entity = capturedA as NasLoginInfoEntity? ?: return Unit
            savedValue = receiver as LoginManager
            label = 1
            if (LoginRepository.signOut(entity, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        // LoginSession.loginInfo is read after sign-out completes, so the teardown uses whatever
        // session state is current then.
        val loginInfo: LoginInfo? = LoginSession.loginInfo
        if (loginInfo != null) {
            val rtcPeerId = loginInfo.rtcPeerId
            if (rtcPeerId != null && rtcPeerId.length > 0) {
                val ipUrl = loginInfo.ipUrl
                if (ipUrl.contains("127.0.0.1", false)) {
                    RtcRepository.INSTANCE.closePeer(loginInfo.rtcPeerId)
                }
            }
        }
        // The proxy is shut down whenever a strategy exists, whatever the peer checks above
        // decided.
        val proxySession = LoginSession.strategy
        if (proxySession != null) {
            val proxyServer: VelvezaProxyServer? = proxySession.proxyServer
            proxyServer?.shutdownProxy()
        }
        return Unit
    }

    /**
     * Calls the "revive" API with the current sid and passes the response through ResponseHandler.
     * On the Main dispatcher it then runs LoginManagerStep on success or LoginRecoveryStep mode 0
     * on an ApiResult failure. Any Exception in these steps runs LoginRecoveryStep mode 1. Labels:
     * 1 after the call, 2 after handling, 3 and 4 after the main-thread steps, 5 after the
     * recovery.
     */
    private fun reviveSession(result: Any?): Any? {
        val context = receiver as Context
        val manager = capturedA as LoginManager
        var value: Any? = result
        var step: Int
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                step = 0
            }
            // Resumes at labels 1 to 4 fall into the try below, so a failed result there also
            // reaches the mode 1 recovery.
            1, 2, 3, 4 -> step = label
            // Label 5 is outside the try: a failure of the recovery step itself propagates.
            5 -> {
                ResultUtils.throwOnFailure(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            if (step != 0) {
                ResultUtils.throwOnFailure(result)
            }
            // Labels 3 and 4 mean the main-thread step has already finished.
            if (step == 3 || step == 4) {
                return Unit
            }
            if (step == 0) {
                val service = savedValue as ApiCoroutines
                val loginInfo: LoginInfo? = LoginSession.loginInfo
                // With no login info the sid is null and is still sent to the call.
                val sid = loginInfo?.sid
                label = 1
                value = (suspend { service.call("revive", sid) }).startCoroutineUninterceptedOrReturn(this)
                if (value === COROUTINE_SUSPENDED) return value
                step = 1
            }
            if (step == 1) {
                val response = value as Response<*>
                val params = RequestParams(2, null, 12)
                label = 2
                value = ResponseHandler.INSTANCE.handle(response, params, this)
                if (value === COROUTINE_SUSPENDED) return value
            }
            val apiResult = value as ConnectionResult<*>
            if (apiResult is ConnectionResultSuccess) {
                label = 3
                if ((suspend { withContext(kotlinx.coroutines.Dispatchers.Main, LoginManagerStep(manager, null, 5) as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // A result that is neither a success nor an ApiResult throws
            // NoWhenBranchMatchedException. That is an Exception, so it is caught below and leads
            // to the mode 1 recovery.
            if (apiResult !is ApiResult) {
                throw NoWhenBranchMatchedException()
            }
            label = 4
            if ((suspend { withContext(kotlinx.coroutines.Dispatchers.Main, LoginRecoveryStep(manager, context, null, 0) as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            return Unit
        } catch (e: Exception) {
            label = 5
            if ((suspend { withContext(kotlinx.coroutines.Dispatchers.Main, LoginRecoveryStep(manager, context, null, 1) as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    /**
     * Polls the update status while the scope is active and a login exists. Each success is posted
     * as a message, and phase 6 additionally cancels the polling job and notifies the login store.
     * A failure cancels the job and posts the error code. Each round then waits one second before
     * fetching again. Label 1 resumes after a fetch, label 2 after the delay.
     */
    private fun pollUpdateStatus(result: Any?): Any? {
        val monitor = receiver as AdmUpdateMonitor
        val scope = capturedA as CoroutineScope
        var entity: NasLoginInfoEntity?
        var response: Any?
        if (label == 1) {
            entity = savedValue as NasLoginInfoEntity
            ResultUtils.throwOnFailure(result)
            response = result
        } else {
            // Labels 0 and 2 both begin a new round: a check that the scope is still active, then
            // a fetch.
            if (label != 0 && label != 2) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultUtils.throwOnFailure(result)
            if (!ScopeUtils.isActive(scope)) {
                return Unit
            }
            // The login is read again on every round; once it becomes null, polling stops with
            // Unit.
            entity = LoginSession.loginInfo
            if (entity == null) {
                return Unit
            }
            val source = monitor.statusSource.getValue() as UpdateStatusSource
            capturedA = scope
            // The entity is saved because the label 1 resume needs it for onUpdateFinished.
            savedValue = entity
            label = 1
            response = source.fetchStatus(entity, this)
            if (response === COROUTINE_SUSPENDED) return response
        }
        while (true) {
            val apiResult = response as ConnectionResult<*>
            if (apiResult is ConnectionResultSuccess) {
                val value = apiResult.value
                val status = value as AdmUpdateStatus
                status.totalProgress
                monitor.statusUpdates().post(StatusMessage(value, "success"))
                // Only phase 6 cancels the polling job and calls onUpdateFinished; every other
                // phase just posts the status.
                if (status.phase == 6) {
                    monitor.pollingJob?.cancel(null)
                    (monitor.loginStore.getValue() as LoginInfoStore).onUpdateFinished(entity)
                }
            } else {
                if (apiResult !is ApiResult) {
                    throw NoWhenBranchMatchedException()
                }
                // After a failure the loop still goes on to the delay. Whether another round runs
                // depends on the scope still being active after the cancel.
                monitor.pollingJob?.cancel(null)
                val updates = monitor.statusUpdates()
                updates.post(StatusMessage(apiResult.code, "get status failed."))
            }
            // The interval is 1000 milliseconds, one second.
            val interval = DurationConversions.toDuration(1000, DurationScale.MILLISECONDS)
            capturedA = scope
            // The entity is cleared during the delay because the next round reads the login again.
            savedValue = null
            label = 2
            if (DelayUtils.delayDuration(interval, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            if (!ScopeUtils.isActive(scope)) {
                return Unit
            }
            entity = LoginSession.loginInfo
            if (entity == null) {
                return Unit
            }
            val source = monitor.statusSource.getValue() as UpdateStatusSource
            capturedA = scope
            savedValue = entity
            label = 1
            response = source.fetchStatus(entity, this)
            if (response === COROUTINE_SUSPENDED) return response
        }
    }

    /**
     * Acts as a channel producer for the network constraint state of the captured work
     * constraints. Without a required NetworkRequest the channel closes at once. Otherwise it
     * launches an event handler job, registers a network callback (a shared default callback on
     * API 30 and up, a per-request callback below), sends an initial state, and suspends in
     * awaitClose until the channel closes, when CallbackRelease runs.
     */
    private fun trackNetworkRequest(result: Any?): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val producer = savedValue as ProducerChannelScope
            val request: NetworkRequest? = (capturedA as WorkConstraints).requiredNetworkRequest()
            // A null request closes the channel without sending anything, so collectors complete
            // with no values.
            if (request == null) {
                (producer as ProducerChannelCoroutine).channel.close(null, false)
                return Unit
            }
            val controller = receiver as NetworkRequestController
            val job = CoroutineLauncher2.launch(producer, null, null, EventHandler(controller, producer, null, 16), 3)
            val callback = StateCallback(11, job, producer)
            val release: CallbackRelease
            // API 30 and up share one default-network callback among all requests in
            // SharedNetworkCallback.requests.
            if (Build.VERSION.SDK_INT >= 30) {
                val sharedCallback = SharedNetworkCallback.INSTANCE
                val connectivityManager: ConnectivityManager = controller.connectivityManager
                // The lock covers the request map and the cached capabilities. The default
                // callback is registered only when this request is added to an empty map.
                synchronized(SharedNetworkCallback.lock) {
                    val requests = SharedNetworkCallback.requests
                    val wasEmpty = requests.isEmpty()
                    requests.put(callback, request)
                    if (wasEmpty) {
                        WorkLogger.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController register shared callback")
                        connectivityManager.registerDefaultNetworkCallback(sharedCallback)
                    }
                    WorkLogger.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController send initial capabilities")
                    val capabilities: NetworkCapabilities?
                    if (SharedNetworkCallback.capabilitiesKnown) {
                        capabilities = SharedNetworkCallback.capabilities
                    } else {
                        capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                        SharedNetworkCallback.capabilities = capabilities
                        SharedNetworkCallback.capabilitiesKnown = true
                    }
                    // The initial state comes from whether the request can be satisfied by the
                    // current capabilities; null capabilities are passed through as they are.
                    callback.onState(if (request.canBeSatisfiedBy(capabilities)) ConstraintsMet.INSTANCE else ConstraintsNotMet(7))
                }
                release = CallbackRelease(callback, connectivityManager, sharedCallback, 3)
            } else {
                val connectivityManager: ConnectivityManager = controller.connectivityManager
                val networkCallback = NetworkStateCallback(callback)
                // The flag is handed to the release and becomes true only after registration
                // succeeds.
                val registered = FlagHolder()
                try {
                    WorkLogger.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController register callback")
                    connectivityManager.registerNetworkCallback(request, networkCallback)
                    registered.flag = true
                } catch (e: RuntimeException) {
                    // Only an exception whose class name ends in TooManyRequestsException is
                    // absorbed: the constraint is reported as not met and no callback is
                    // registered. Any other RuntimeException is rethrown.
                    if (!e.javaClass.name.endsWith("TooManyRequestsException", false)) {
                        throw e
                    }
                    val logger = WorkLogger.get()
                    val tag = NetworkConstraintLog.TAG
                    // 3 matches Log.DEBUG, so the message is logged only when the logger level is
                    // debug or lower.
                    if (logger.level <= 3) {
                        Log.d(tag, "NetworkRequestConstraintController couldn't register callback", e)
                    }
                    callback.onState(ConstraintsNotMet(7))
                }
                release = CallbackRelease(registered, connectivityManager, networkCallback, 0)
            }
            val closeHandler = CloseHandler(release)
            label = 1
            // awaitClose keeps this producer alive until its channel closes, then runs
            // closeHandler, which invokes the release.
            if (ProducerScopes.awaitClose(producer, closeHandler, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Holding the shared NetworkCallbackHolder mutex, cancels each listener's running job and
     * launches a new NetworkStatusMapper job for this event in that listener's scope.
     */
    private fun dispatchNetworkEvent(result: Any?): Any? {
        val lock: kotlinx.coroutines.sync.Mutex
        val event: NetworkEvent
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            event = capturedA as NetworkEvent
            lock = savedValue as kotlinx.coroutines.sync.Mutex
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            lock = NetworkCallbackHolder.lock
            event = receiver as NetworkEvent
            savedValue = lock
            capturedA = event
            label = 1
            // If acquiring the lock suspends, label 1 resumes with the lock already held.
            if ((suspend { lock.lock(null) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        try {
            // The listener list is copied first, so changes made during the loop do not affect
            // this pass.
            for (listener in NetworkCallbackHolder.callbacks().toList()) {
                val holder = listener as NetworkMonitor
                holder.job?.cancel(null)
                holder.job = CoroutineLauncher2.launch(
                    holder.scope.getValue() as CoroutineScope, null, null,
                    NetworkStatusMapper(event, holder, null), 3
                )
            }
        } finally {
            // The mutex is released even when cancelling or launching throws.
            lock.unlock(null)
        }
        return Unit
    }

    /**
     * Holding the same mutex, removes the listener. When none remain, it cancels the holder job,
     * clears the current event and cancels the holder scope, and only prints a failure from that
     * last cancel.
     */
    private fun removeNetworkListener(result: Any?): Any? {
        val lock: kotlinx.coroutines.sync.Mutex
        val listener: NetworkEventListener
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            listener = capturedA as NetworkEventListener
            lock = savedValue as kotlinx.coroutines.sync.Mutex
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            lock = NetworkCallbackHolder.lock
            listener = receiver as NetworkEventListener
            savedValue = lock
            capturedA = listener
            label = 1
            if ((suspend { lock.lock(null) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        try {
            if (NetworkCallbackHolder.callbacks().contains(listener)) {
                NetworkCallbackHolder.callbacks().remove(listener)
            }
            // Cleanup happens only when the last listener goes; removing a listener while others
            // remain keeps the shared job running.
            if (NetworkCallbackHolder.callbacks().isEmpty()) {
                NetworkCallbackHolder.job?.cancel(null)
                NetworkCallbackHolder.job = null
                NetworkCallbackHolder.currentEvent = null
                try {
                    NetworkCallbackHolder.scope.value.cancel()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } finally {
            lock.unlock(null)
        }
        return Unit
    }

    /**
     * Receives the captured channel as a flow and collects it into an EventReceiverCollector bound
     * to the scope. It returns only after that collection ends.
     */
    private fun forwardChannelEvents(result: Any?): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val scope = savedValue as CoroutineScope
            val flow = FlowBuilders.receiveAsFlow(receiver as EventChannel)
            val collector = EventReceiverCollector(capturedA as EventReceiver, scope)
            label = 1
            if (flow.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Applies one PageEvent to the presenter. A static list is presented as a single empty page. A
     * refresh insert replaces the list. Other inserts and drops go through pageStore and are
     * presented, after a yield while the presenter is inside getItem. Load-state updates set the
     * states. Labels 1 to 6 resume into the stages listed below.
     */
    private fun handlePageEvent(result: Any?): Any? {
        // 0 = notify listeners, 1 = present insert, 2 = after insert, 3 = present drop, 4 = after drop
        var stage: Int
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val event = savedValue as PageEvent
                val presenter = capturedA as PagingPresenter
                if (event is StaticListEvent) {
                    val pages = listOf(TransformablePage(0, emptyList<Any?>()))
                    val hintReceiver = (receiver as PagingPayload).hintReceiver
                    label = 1
                    // The static-list case presents one empty page at index 0 with no placeholders
                    // and no load states.
                    if (PagingPresenter.presentNewList(presenter, pages, 0, 0, false, null, null, hintReceiver, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    stage = 0
                } else {
                    val isInsert = event is InsertEvent
                    if (isInsert && (event as InsertEvent).loadType == PageLoadType.REFRESH) {
                        val hintReceiver = (receiver as PagingPayload).hintReceiver
                        label = 2
                        if (PagingPresenter.presentNewList(
                                presenter, event.pages, event.placeholdersBefore, event.placeholdersAfter, true,
                                event.sourceLoadStates, event.mediatorLoadStates, hintReceiver, this
                            ) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                        stage = 0
                    } else if (isInsert) {
                        // While the presenter is inside getItem, the insert waits one yield before
                        // pageStore processes it.
                        if (presenter.inGetItem.getValue() as Boolean) {
                            label = 3
                            if (YieldSupport.yieldNow(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        stage = 1
                    } else if (event is DropEvent) {
                        if (presenter.inGetItem.getValue() as Boolean) {
                            label = 5
                            if (YieldSupport.yieldNow(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        stage = 3
                    } else {
                        if (event is LoadStateUpdateEvent) {
                            presenter.loadStates.set(event.source, event.mediator)
                        }
                        stage = 0
                    }
                }
            }
            // Labels 1 and 2 resume after presentNewList, so only listener notification is left.
            1, 2 -> {
                ResultUtils.throwOnFailure(result)
                stage = 0
            }
            // Labels 3 to 6 map to stages 1 to 4: after the insert yield, after insert
            // presentation, after the drop yield, after drop presentation.
            3 -> {
                ResultUtils.throwOnFailure(result)
                stage = 1
            }
            4 -> {
                ResultUtils.throwOnFailure(result)
                stage = 2
            }
            5 -> {
                ResultUtils.throwOnFailure(result)
                stage = 3
            }
            6 -> {
                ResultUtils.throwOnFailure(result)
                stage = 4
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (stage == 1) {
            val presenter = capturedA as PagingPresenter
            val pagingEvent = presenter.pageStore.processEvent(savedValue as PageEvent)
            label = 4
            if (presenter.presentPagingDataEvent(pagingEvent, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            stage = 2
        }
        if (stage == 2) {
            val presenter = capturedA as PagingPresenter
            val insert = savedValue as InsertEvent
            presenter.loadStates.set(insert.sourceLoadStates, insert.mediatorLoadStates)
            // The combined snapshot must have non-null source states after an insert; otherwise
            // IllegalStateException is thrown.
            val snapshot = (presenter.loadStates.stateHolder as StateHolder).state.getValue() as CombinedLoadStateSnapshot?
            var combined: PageLoadStates? = null
            if (snapshot != null) {
                combined = snapshot.source
            }
            if (combined == null) {
                throw IllegalStateException("PagingDataPresenter.combinedLoadStatesCollection.stateFlow should not hold null CombinedLoadStates after Insert event.")
            }
            val prependDone = combined.prepend.endOfPaginationReached
            val appendDone = combined.append.endOfPaginationReached
            val loadType = insert.loadType
            // No hint is needed when the insert reached an end already marked done. For example,
            // an APPEND insert with append endOfPaginationReached true gives false, and the
            // unfulfilled flag is cleared.
            val shouldRequestHint = !(loadType == PageLoadType.PREPEND && prependDone || loadType == PageLoadType.APPEND && appendDone)
            var allPagesEmpty = true
            for (page in insert.pages) {
                if (!(page as TransformablePage).data.isEmpty()) {
                    allPagesEmpty = false
                    break
                }
            }
            if (!shouldRequestHint) {
                presenter.lastAccessedIndexUnfulfilled = false
            } else if (presenter.lastAccessedIndexUnfulfilled || allPagesEmpty) {
                val pageStore = presenter.pageStore
                // If data arrived and the last accessed index lies in the loaded range, the flag
                // is cleared; otherwise the hint is sent again. With placeholdersBefore 10 and
                // dataCount 20, index 25 falls within 10 to 30 and clears the flag, while index 35
                // resends the hint.
                if (!allPagesEmpty && presenter.lastAccessedIndex >= pageStore.placeholdersBefore &&
                    presenter.lastAccessedIndex <= pageStore.placeholdersBefore + pageStore.dataCount
                ) {
                    presenter.lastAccessedIndexUnfulfilled = false
                } else {
                    presenter.hintReceiver?.accessHint(presenter.pageStore.accessHintForPresenterIndex(presenter.lastAccessedIndex))
                }
            }
            stage = 0
        }
        if (stage == 3) {
            val presenter = capturedA as PagingPresenter
            val pagingEvent = presenter.pageStore.processEvent(savedValue as PageEvent)
            label = 6
            if (presenter.presentPagingDataEvent(pagingEvent, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            stage = 4
        }
        if (stage == 4) {
            val loadStates = (capturedA as PagingPresenter).loadStates
            val dropType = (savedValue as DropEvent).loadType
            Intrinsics.checkNotNullParameter(dropType, "type")
            // A compare-and-set loop: if another writer changed the state between the read and the
            // set, the computation is retried from the new value.
            val stateFlow = loadStates.stateFlow as kotlinx.coroutines.flow.MutableStateFlow<Any?>
            while (true) {
                val current = stateFlow.value
                val snapshot = current as CombinedLoadStateSnapshot?
                val source = snapshot?.source ?: PageLoadStates.IDLE
                val mediator = snapshot?.mediator
                Intrinsics.checkNotNullParameter(dropType, "loadType")
                // The drop's load type ordinal picks the argument for withReset; any other ordinal
                // throws NoWhenBranchMatchedException.
                val updated = when (dropType.ordinal) {
                    0 -> PageLoadStates.withReset(source, 6)
                    1 -> PageLoadStates.withReset(source, 5)
                    2 -> PageLoadStates.withReset(source, 3)
                    else -> throw NoWhenBranchMatchedException()
                }
                val next = LoadStatesTracker.computeNewState(loadStates, snapshot, updated, mediator)
                // Load-state listeners are called only when the new state differs from the
                // snapshot.
                if (!Intrinsics.areEqual(snapshot, next)) {
                    if (!stateFlow.compareAndSet(current, next)) {
                        continue
                    }
                    for (listener in loadStates.listeners as CopyOnWriteArrayList<Callback1>) {
                        listener.invoke(next)
                    }
                }
                (capturedA as PagingPresenter).lastAccessedIndexUnfulfilled = false
                break
            }
        }
        val event = savedValue as PageEvent
        // Presenter listeners are notified only for inserts, drops and static lists, not for
        // load-state updates.
        if (event is InsertEvent || event is DropEvent || event is StaticListEvent) {
            for (listener in (capturedA as PagingPresenter).listeners as CopyOnWriteArrayList<Callback0>) {
                listener.invoke()
            }
        }
        return Unit
    }

    /**
     * Handles each emitted camera list. While monitoring is stopped the list is ignored. The first
     * list (flag true) triggers a fresh query, and the flag is cleared after the query has been
     * awaited. Later lists update the state directly.
     */
    private fun handleCameraSet(result: Any?): Any? {
        val holder = receiver as FlagHolder
        val state = capturedA as PipelineHolder
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultUtils.throwOnFailure(result)
            // On resume the query has finished, so the flag is cleared and later sets take the
            // direct update path.
            holder.flag = false
        } else {
            ResultUtils.throwOnFailure(result)
            val list = savedValue as List<String>
            Log.d("PipePresenceSrc", "Flow emitted new camera set: " + list.joinToString())
            if (!state.isMonitoring.get()) {
                LogResults.consume(Log.d("PipePresenceSrc", "Ignoring camera update because monitoring is stopped."))
            } else if (!holder.flag) {
                // The direct path passes the list with a null second argument.
                state.update(list, null)
            } else {
                Log.i("PipePresenceSrc", "Handling first camera set, triggering fresh query.")
                val query = DeferredQueries.query(ProbeLambda(7, state))
                this.label = 1
                if (ResultUtils.await(query, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                holder.flag = false
            }
        }
        return Unit
    }

    /**
     * Awaits the supplier and stores its value into the holder. The holder is kept in savedValue
     * so the label 1 resume can finish the write.
     */
    private fun storeSuppliedValue(result: Any?): Any? {
        val holder: ValueHolder
        val value: Any?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            holder = savedValue as ValueHolder
            ResultUtils.throwOnFailure(result)
            value = result
        } else {
            ResultUtils.throwOnFailure(result)
            holder = capturedA as ValueHolder
            val supplier = receiver as SuspendSupplier
            savedValue = holder
            label = 1
            value = supplier.get(this)
            if (value === COROUTINE_SUSPENDED) return value
        }
        holder.value = value
        return Unit
    }

    /**
     * Runs a queue loop. Each pass selects between a channel receive and completion of the running
     * item's job, then starts the first pending item if no job is running. Cancellation or an
     * inactive scope ends the loop quietly; any other throwable ends it with an error. finish is
     * always called with that error, which is then rethrown; otherwise the method returns null.
     */
    private fun processPruningQueue(result: Any?): Any? {
        val queue = receiver as PruningQueue
        val pending = queue.pending as ItemDeque
        val job: ValueHolder
        val scope: CoroutineScope
        // resumed marks the first pass after a suspended select, when the select result is checked
        // instead of a new select being started.
        var resumed = false
        var error: Throwable? = null
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            job = savedValue as ValueHolder
            scope = capturedA as CoroutineScope
            resumed = true
        } else {
            ResultUtils.throwOnFailure(result)
            scope = capturedA as CoroutineScope
            job = ValueHolder()
        }
        loop@ while (true) {
            if (resumed) {
                resumed = false
                try {
                    ResultUtils.throwOnFailure(result)
                } catch (e: CancellationException) {
                    Log.d("CXCP", "PruningProcessingQueue: Scope cancelled")
                    break@loop
                } catch (e: Throwable) {
                    Log.e("CXCP", "Encountered exception during processing", e)
                    error = e
                    break@loop
                }
            } else {
                if (!ScopeUtils.isActive(scope)) {
                    break@loop
                }
                val selected: Any?
                try {
                    // The selector uses this coroutine's context. A completion clause is added
                    // only while an item's job is running.
                    val select = ClauseSelector(context)
                    select.register((queue.channel as EventChannel).onReceiveClause(), SuspendLambdaDispatcher(5, queue, null))
                    val current = job.value as AwaitableTask?
                    if (current != null) {
                        select.register(current.onAwaitClause(), DelayedStateCheck(job, null, 0))
                    }
                    capturedA = scope
                    savedValue = job
                    this.label = 1
                    selected = select.awaitResult(this)
                } catch (e: CancellationException) {
                    Log.d("CXCP", "PruningProcessingQueue: Scope cancelled")
                    break@loop
                } catch (e: Throwable) {
                    Log.e("CXCP", "Encountered exception during processing", e)
                    error = e
                    break@loop
                }
                if (selected === COROUTINE_SUSPENDED) return selected
            }
            // Only one item runs at a time: a new one starts only while job.value is null.
            if (!pending.isEmpty() && job.value == null) {
                val item = pending.first()
                val started = CoroutineBuilders.async(scope, null, EventHandler(queue, item, null, 26), 3)
                // If the async job is already cancelled, the item stays in pending and the loop
                // ends.
                if (started.isCancelled()) {
                    Log.i("CXCP", "Unable to process " + item + " due to Job cancellation")
                    break@loop
                }
                // The item leaves pending only after its job has started without being cancelled.
                pending.removeFirst()
                job.value = started
            }
        }
        PruningQueue.finish(queue, error)
        if (error != null) {
            throw error
        }
        return null
    }

    /**
     * Updates the connection state for the captured signal. When currently online, or for
     * IdleSignal, it republishes a new NetworkStatusMapper with the current flag. For the
     * reconnect, refresh, resume and retry signals it first collects the host's PartHolder flow
     * and then publishes an online state. Any other signal throws NoWhenBranchMatchedException.
     */
    private fun applyNetworkState(result: Any?): Any? {
        val encoder = receiver as Encoder
        val state = capturedA as ConnectionStateHolder
        val target: ConnectionStateHolder
        if (label == 0) {
            ResultUtils.throwOnFailure(result)
            val online = state.current.value
            // Already online: the state is rebuilt with the same true flag and the new signal, and
            // no collection happens.
            if (online) {
                val next = NetworkStatusMapper(online, encoder)
                state.current = next
                state.stateFlow.value = state.current
                return Unit
            }
            if (encoder.equals(IdleSignal.INSTANCE)) {
                val next = NetworkStatusMapper(state.current.value, encoder)
                state.current = next
                state.stateFlow.value = state.current
                return Unit
            }
            if (!encoder.equals(ReconnectSignal.INSTANCE) && !encoder.equals(RefreshSignal.INSTANCE) &&
                !encoder.equals(ResumeSignal.INSTANCE) && !encoder.equals(RetrySignal.INSTANCE)) {
                throw NoWhenBranchMatchedException()
            }
            val jq = PartHolder.get(state.host())
            val r = RequestParams(2, null, 21)
            // The holder is saved so the label 1 resume can write the new state to it.
            savedValue = state
            this.label = 1
            if (jq.collect(EventHandler(24, r, null), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            target = state
        } else {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            target = savedValue as ConnectionStateHolder
            ResultUtils.throwOnFailure(result)
        }
        // Reached only after the collection ends; the state is then marked online with this
        // signal.
        target.current = NetworkStatusMapper(true, encoder)
        state.stateFlow.value = state.current
        return Unit
    }

    /**
     * Collects the captured source into the sink within the scope from create; a label 1 resume
     * checks the result and returns Unit.
     */
    private fun collectInto(result: Any?): Any? {
        if (this.label != 0) {
            if (this.label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultUtils.throwOnFailure(result)
            return Unit
        }
        ResultUtils.throwOnFailure(result)
        val gu = savedValue as CoroutineScope
        val dao = capturedA as DuplicateItem
        val sink = receiver as ItemSink
        this.label = 1
        dao.collect(gu, sink, this)
        return COROUTINE_SUSPENDED
    }

    /**
     * Keeps reviving the session while the scope is active. Each round calls "revive", handles the
     * response and either resets the count, runs PresenterUpdate on Main and waits three minutes,
     * or, on an ApiResult failure, raises the count, runs ReviveService mode 0 and starts again at
     * once. An exception raises the count and runs ReviveService mode 1. Every path loops back.
     */
    private fun retryRevive(result: Any?): Any? {
        val presenter = receiver as StatePresenter
        val scope = savedValue as CoroutineScope
        var value: Any? = result
        var next: Int
        when (this.label) {
            0 -> {
                ResultUtils.throwOnFailure(value)
                next = 0
            }
            // Resume mapping: label 1 goes on to handle the response, 2 to check the result, 3 to
            // the delay, 4 to a new round, and 5 to step 4, which also starts a new round. A
            // failed result at any of these labels goes to step 5.
            1, 2, 3, 4, 5 -> next = try {
                ResultUtils.throwOnFailure(value)
                when (this.label) {
                    1 -> 1
                    2 -> 2
                    3 -> 3
                    4 -> 0
                    else -> 4
                }
            } catch (e: Exception) {
                5
            }
            // Label 6 follows the mode 1 recovery; step 6 falls to the else branch, which starts a
            // new round.
            6 -> {
                ResultUtils.throwOnFailure(value)
                next = 6
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        while (true) {
            when (next) {
                0 -> {
                    if (!ScopeUtils.isActive(scope)) {
                        return Unit
                    }
                    // Exception handling wraps each step, so a failure moves to step 5 instead of
                    // leaving the loop. CancellationException is an Exception and is handled the
                    // same way.
                    next = try {
                        val service = this.capturedA as ApiCoroutines
                        val loginInfo: LoginInfo? = LoginSession.loginInfo
                        val sid = loginInfo?.sid
                        savedValue = scope
                        this.label = 1
                        value = (suspend { service.call("revive", sid) }).startCoroutineUninterceptedOrReturn(this)
                        if (value === COROUTINE_SUSPENDED) return value
                        1
                    } catch (e: Exception) {
                        5
                    }
                }
                1 -> {
                    next = try {
                        val hd = value as Response<*>
                        val r = RequestParams(2, null, 24)
                        savedValue = scope
                        this.label = 2
                        value = ResponseHandler.INSTANCE.handle(hd, r, this)
                        if (value === COROUTINE_SUSPENDED) return value
                        2
                    } catch (e: Exception) {
                        5
                    }
                }
                2 -> {
                    next = try {
                        val uq = value as ConnectionResult<*>
                        if (uq is ConnectionResultSuccess) {
                            // The count goes back to 0 after a successful revive; each failure
                            // path adds one.
                            presenter.count = 0
                            savedValue = scope
                            this.label = 3
                            if ((suspend { withContext(kotlinx.coroutines.Dispatchers.Main, PresenterUpdate(22, presenter, null) as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            3
                        } else {
                            if (uq !is ApiResult) {
                                throw NoWhenBranchMatchedException()
                            }
                            presenter.count++
                            savedValue = scope
                            this.label = 5
                            value = (suspend { withContext(kotlinx.coroutines.Dispatchers.Main, ReviveService(presenter, null, 0) as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this)
                            if (value === COROUTINE_SUSPENDED) return value
                            4
                        }
                    } catch (e: Exception) {
                        5
                    }
                }
                3 -> {
                    next = try {
                        savedValue = scope
                        this.label = 4
                        // 180000 milliseconds is three minutes between successful revives.
                        if (DelayUtils.delay(180000L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        0
                    } catch (e: Exception) {
                        5
                    }
                }
                4 -> next = 0
                // Step 5 is outside any try, so a failure of the mode 1 recovery propagates out of
                // the loop.
                5 -> {
                    presenter.count++
                    savedValue = scope
                    this.label = 6
                    value = (suspend { withContext(kotlinx.coroutines.Dispatchers.Main, ReviveService(presenter, null, 1) as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this)
                    if (value === COROUTINE_SUSPENDED) return value
                    next = 6
                }
                else -> next = 0
            }
        }
    }

    /**
     * Collects the holder's shared flow into a ConnectionTask bound to the target and the scope;
     * label 1 is set before collection so a resume checks the result and returns Unit.
     */
    private fun invokeAndEmit(result: Any?): Any? {
        if (this.label != 0) {
            if (this.label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultUtils.throwOnFailure(result)
            return Unit
        }
        ResultUtils.throwOnFailure(result)
        val gu = savedValue as CoroutineScope
        val flow = (capturedA as SharedFlowHolder).flow
        val collector = ConnectionTask(5, receiver as EventTarget, gu)
        this.label = 1
        SharedEventFlow.collect(flow, collector, this)
        return COROUTINE_SUSPENDED
    }

    /**
     * Runs the block with the scope and completes the CompletableResult with the outcome: a plain
     * value through complete, a failure through completeExceptionally. It returns Unit in both
     * cases.
     */
    private fun cleanupOnCancel(result: Any?): Any? {
        var outcome: Any? = result
        val target: CompletionTarget
        if (label == 0) {
            ResultUtils.throwOnFailure(result)
            val gu = savedValue as CoroutineScope
            val completable = capturedA as CompletableResult
            target = completable
            try {
                savedValue = completable
                label = 1
                outcome = (receiver as SuspendFunction2).invoke(gu, this)
                if (outcome === COROUTINE_SUSPENDED) return outcome
            } catch (e: Throwable) {
                // A synchronous throw becomes a failure value, so it completes the result
                // exceptionally instead of propagating.
                outcome = ResultUtils.failure(e)
            }
        } else {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            target = savedValue as CompletionTarget
            try {
                ResultUtils.throwOnFailure(result)
            } catch (e: Throwable) {
                outcome = ResultUtils.failure(e)
            }
        }
        // Only a FailureResult2 counts as an error; any other outcome, including null, is passed
        // to complete.
        val error = (outcome as? FailureResult2)?.exception
        val completable = target as CompletableResult
        if (error == null) {
            completable.complete(outcome)
        } else {
            completable.completeExceptionally(error)
        }
        return Unit
    }

    /**
     * Wraps the request and session in a RouteCall and runs the handler with it, returning after
     * the handler finishes.
     */
    private fun invokeWithRoute(result: Any?): Any? {
        if (this.label != 0) {
            if (this.label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val request = savedValue as RouteRequest
            val handler = capturedA as RouteHandler
            val session = receiver as RouteSession
            val call = RouteCall(9, request, session)
            this.label = 1
            if (handler.invoke(call, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Stores the route result on the session before running the block, so the block can read it
     * through the session while handling the request.
     */
    private fun invokeWithResult(result: Any?): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val routeResult = savedValue as RouteResult
            val session = capturedA as RouteSession
            session.result = routeResult
            val block = receiver as SuspendFunction2
            val request = session.request
            label = 1
            if (block.invoke(request, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Combines the scope and the channel into a ChannelProducerScope and runs the block as a
     * producer on it.
     */
    private fun invokeWithProducer(result: Any?): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val scope = savedValue as CoroutineScope
            val producer = ChannelProducerScope(scope, receiver as EventChannel)
            val block = capturedA as SuspendFunction2
            label = 1
            if (block.invoke(producer, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Runs the block inside the gate for this scope's Job. If entry is refused, it returns without
     * running the block or exiting. After the block it always exits the gate, and it rethrows the
     * block's failure only after the exit. Labels: 1 after enter, 2 after the block, 3 after a
     * clean exit, 4 after an exit with a saved failure.
     */
    private fun runGuarded(result: Any?): Any? {
        val gate = (capturedA as GateHolder).gate as JobGate
        val job: JobHandle
        var error: Throwable? = null
        var finished = false
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                // The scope's context must contain a Job; a missing one throws
                // IllegalStateException.
                val element = (savedValue as CoroutineScope).coroutineContext.get(JobKeys.JOB)
                if (element == null) {
                    throw IllegalStateException("Internal error. coroutineScope should've created a job.")
                }
                job = element as JobHandle
                savedValue = job
                label = 1
                val entered = gate.enter(job, this)
                if (entered === COROUTINE_SUSPENDED) return entered
                // false means the gate refused entry, so the block never runs.
                if (!(entered as Boolean)) {
                    return Unit
                }
            }
            1 -> {
                job = savedValue as JobHandle
                ResultUtils.throwOnFailure(result)
                if (!(result as Boolean)) {
                    return Unit
                }
            }
            // Label 2 resumes after the block. A failed result is kept as the error, so the gate
            // is still exited before it is thrown.
            2 -> {
                job = savedValue as JobHandle
                try {
                    ResultUtils.throwOnFailure(result)
                } catch (e: Throwable) {
                    error = e
                }
                finished = true
            }
            3 -> {
                ResultUtils.throwOnFailure(result)
                return Unit
            }
            4 -> {
                // The saved failure is rethrown after the exit; a failure of the exit itself is
                // thrown first.
                val failure = savedValue as Throwable
                ResultUtils.throwOnFailure(result)
                throw failure
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (!finished) {
            try {
                val block = receiver as Callback1
                savedValue = job
                label = 2
                if (block.invoke(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            } catch (e: Throwable) {
                error = e
            }
        }
        if (error != null) {
            savedValue = error
            label = 4
            // If the exit finishes at once the error is thrown here; if it suspends, the label 4
            // resume throws the error from savedValue.
            if (gate.exit(job, this) !== COROUTINE_SUSPENDED) {
                throw error
            }
            return COROUTINE_SUSPENDED
        }
        savedValue = null
        label = 3
        if (gate.exit(job, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Unit
    }

    /**
     * Holding the processor's mutex, polls and discards queued elements until the queue is empty;
     * the unlock runs in finally.
     */
    private fun drainQueue(result: Any?): Any? {
        val queue: ProcessorHolder
        val lock: kotlinx.coroutines.sync.Mutex
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            queue = capturedA as ProcessorHolder
            lock = savedValue as kotlinx.coroutines.sync.Mutex
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            queue = receiver as ProcessorHolder
            val processorLock = queue.lock
            savedValue = processorLock
            capturedA = queue
            label = 1
            if ((suspend { processorLock.lock(null) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            lock = processorLock
        }
        try {
            while (!queue.queue.isEmpty()) {
                queue.queue.poll()
            }
        } finally {
            lock.unlock(null)
        }
        return Unit
    }

    /**
     * Waits for the captured job to complete, then runs the action with the scope. Label 1 resumes
     * after the join and label 2 after the action.
     */
    private fun awaitThenInvoke(result: Any?): Any? {
        val scope: CoroutineScope
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                scope = savedValue as CoroutineScope
                val job = capturedA as JobHandle
                savedValue = scope
                label = 1
                if ((suspend { job.join() }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                scope = savedValue as CoroutineScope
                ResultUtils.throwOnFailure(result)
            }
            2 -> {
                ResultUtils.throwOnFailure(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val action = receiver as SuspendFunction2
        savedValue = null
        label = 2
        if (action.invoke(scope, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Unit
    }

    /**
     * Gathers the constraint controllers that accept the spec and takes each one's flow for the
     * spec's constraints. It combines them, drops repeated values and collects into a
     * ConnectionTask that reports to the listener. It returns when that collection ends.
     */
    private fun runMatchingWorkSpecs(result: Any?): Any? {
        val spec = capturedA as WorkSpec
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val tracker = savedValue as ConstraintsTracker
            val listeners = tracker.controllers as ArrayList<*>
            val matching = ArrayList<Any?>()
            for (item in listeners) {
                if ((item as ResultFlow).accepts(spec)) {
                    matching.add(item)
                }
            }
            // The capacity equals the number of matching controllers; 10 is used only when the
            // list is not a Collection.
            val flows = ArrayList<Any?>((matching as? Collection<*>)?.size ?: 10)
            for (item in matching) {
                flows.add((item as ResultFlow).get(spec.constraints))
            }
            val array = (flows.toList() as Collection<FlowSource>).toTypedArray()
            // distinctUntilChanged keeps the listener from being called twice in a row with an
            // equal combined value.
            val flow = FlowBuilders.distinctUntilChanged(ResultCollector(6, array))
            val collector = ConnectionTask(8, receiver as ConstraintListener, spec)
            label = 1
            if (flow.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Starts the worker and awaits its result. For expedited work below API 31 it first runs
     * WorkStepTask on the main-thread executor. Label 1 resumes before startWork and label 2
     * returns the awaited result.
     */
    private fun runWork(result: Any?): Any? {
        val worker = capturedA as WorkerInstance
        val runner = savedValue as WorkRunner
        val workSpec = runner.workSpec
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val appContext = runner.appContext
                val updater = receiver as ForegroundInfoUpdater
                val taskExecutor = runner.taskExecutor
                // Label 1 is set before the optional step, so a resume after it goes straight to
                // starting the work.
                label = 1
                var outcome: Any? = Unit
                // Non-expedited work, and expedited work on API 31 or later, skips the main-thread
                // step.
                if (workSpec.expedited && Build.VERSION.SDK_INT < 31) {
                    val mainThreadExecutor = taskExecutor.mainThreadExecutor as MainThreadExecutor
                    val switched = (suspend { withContext(ExecutorDispatchers.from(mainThreadExecutor), WorkStepTask(worker, workSpec, updater, appContext, null, 27) as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this)
                    if (switched === COROUTINE_SUSPENDED) {
                        outcome = switched
                    }
                }
                if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> ResultUtils.throwOnFailure(result)
            2 -> {
                ResultUtils.throwOnFailure(result)
                return result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        WorkLogger.get().debug(WorkerWrapperSupport.TAG, "Starting work for " + workSpec.workerClassName)
        val future = worker.startWork()
        label = 2
        // The await's result is returned directly; if it suspends, the label 2 resume returns the
        // worker's result.
        return WorkerWrapperSupport.awaitWork(future, worker, this)
    }
}
