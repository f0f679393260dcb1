/*
 * Packs many small suspend bodies into one coroutine class: kind picks the body that invokeSuspend
 * runs, captured holds the object that body closes over, and receiver holds the call's first
 * argument or state kept across a suspension. Callers treat an instance as a two-argument
 * function: invoke builds a fresh copy through create, hands over the first argument, and starts
 * it with a Unit result. Every body uses the same protocol: label 0 is the first entry, label is
 * advanced before each suspending call, and a resume re-enters invokeSuspend at the step after it.
 * The bodies touch process-wide state such as the login database singleton, app preferences and
 * the registry.
 */
package unnamed

import androidx.compose.ui.R.id as ViewTags

import kotlin.Unit

import android.content.Context
import android.content.SharedPreferences
import android.view.View

import androidx.room.Room

import com.velveza.aifoto.plus.more.uploadsource.data.UploadSourceProfile
import com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.withContext
import kotlinx.coroutines.ensureActive
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import unnamed.RippleNode as ShareTask
import unnamed.InteractionCollector as ResultCollector
import unnamed.LoginContextOwner as LoginInfoStore
import unnamed.BackupApplyCallback as ResultCallback
import unnamed.AwaitStep as PendingTask
import unnamed.ProducedSink as ResultSink
import unnamed.CollectedStream as EventSource
import unnamed.EmptyPagingData as RequestParams
import unnamed.EmptyPageFlow as RequestOption
import unnamed.EmptyPage as RequestState
import unnamed.EmptyPageModes as RequestModes
import unnamed.PagingAdapter as ParamsConsumer
import unnamed.PagingAdapter as ConnectionModel
import androidx.paging.PagingConfig as ViewSize
import unnamed.FolderPager as TaskCardHost

/**
 * A coroutine body whose behaviour depends wholly on kind. An instance is a template until create
 * copies it with a real completion, and only copies made that way should be resumed.
 */
class SuspendBlock : CoroutineImpl, Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the state machine. 0 means not yet started; any label a body does not expect
     * makes it throw the "resume before invoke" error.
     */
    var label: Int = 0
    /**
     * Selects the body in create, invoke and invokeSuspend. Values outside 0..17 all run the final
     * else body.
     */
    val kind: Int
    /**
     * The object closed over by the body, such as a block, a collector, a view or a job. Each kind
     * casts it to its own type, so a mismatched kind and captured value fails with
     * ClassCastException on first run.
     */
    val captured: Any?
    var receiver: Any? = null

    /**
     * General constructor. receiver stays null here and is set afterwards by create for the kinds
     * that take the call argument.
     */
    constructor(kind: Int, captured: Any?, completion: Continuation<*>?) : super(2, completion) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Kind 7 form: the channel producer is kept in receiver and the two-argument block in
     * captured, so they arrive in the order that body reads them.
     */
    constructor(
        source: ChannelProducer,
        block: Function2<Any?, Any?, Any?>,
        completion: Continuation<*>?,
    ) : super(2, completion) {
        kind = 7
        receiver = source
        captured = block
    }

    /**
     * Kind 15 form: the factory goes in receiver and the sink that gets its product goes in
     * captured.
     */
    constructor(factory: SuspendFactory, sink: ResultSink, completion: Continuation<*>?) : super(2, completion) {
        kind = 15
        receiver = factory
        captured = sink
    }

    /**
     * Copies both slots unchanged and takes kind last. create uses it for kinds whose receiver is
     * fixed when the template is built, not passed per call.
     */
    constructor(receiver: Any?, captured: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
        this.captured = captured
    }

    /**
     * Builds the runnable copy that invoke starts. Only the kinds listed first take value as their
     * receiver; the others ignore value and reuse the template's own slots.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (kind) {
            // For these kinds the first invoke argument, such as a CoroutineScope or a
            // FlowCollector, becomes receiver.
            0, 1, 2, 3, 4, 8, 13 -> {
                val b = SuspendBlock(kind, captured, completion)
                b.receiver = value
                return b
            }
            // Kind 6 keeps all its state in captured, so receiver starts as null and is filled in
            // only while the loop runs.
            6 -> return SuspendBlock(6, captured, completion)
            // Kinds 7 and 15 are rebuilt through their typed constructors; a wrong type in either
            // slot fails here, before any body runs.
            7 -> return SuspendBlock(
                receiver as ChannelProducer,
                captured as Function2<Any?, Any?, Any?>,
                completion
            )
            15 -> return SuspendBlock(receiver as SuspendFactory, captured as ResultSink, completion)
            in 5..17 -> return SuspendBlock(receiver, captured, completion, kind)
            else -> return SuspendBlock(receiver, captured, completion, 18)
        }
    }

    /**
     * Function2 entry point. p2 must be a Continuation or the cast throws. Each call runs on a new
     * copy, so one template can be invoked many times.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The copy has label 0, so it always starts at a body's first step.
        val b = create(p1, p2 as Continuation<*>) as SuspendBlock
        return when (kind) {
            in 0..7, in 9..17 -> b.invokeSuspend(Result.success(Unit))
            else -> {
                // these blocks never finish normally
                b.invokeSuspend(Result.success(Unit))
                // Kind 8 and the else body end only by throwing or by staying suspended, so invoke
                // reports suspension whatever the first run returned.
                COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Called both for the first run and for each resume; result carries either the value of the
     * call that suspended or its failure.
     */
    override fun invokeSuspend(resultValue: Result<Any?>): Any? {
        // The bodies read the raw result: the value, or a failure that ResultUtils.throwOnFailure
        // rethrows.
        val result: Any? = resultValue.exceptionOrNull()?.let { ResultUtils.failure(it) } ?: resultValue.getOrNull()
        // Read on every entry whatever the kind, but used only by the database-building bodies of
        // kinds 3 and 4.
        val migration_1_2 = LoginDatabaseKt.MIGRATION_1_2
        val migration_2_3 = LoginDatabaseKt.MIGRATION_2_3
        val migration_3_4 = LoginDatabaseKt.MIGRATION_3_4
        // Every body checks result with throwOnFailure before using it, so a failed suspended call
        // is rethrown at its resume point.
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        label = 1
                        // Runs the captured two-argument block with receiver as its first argument
                        // and this copy as its continuation; its completion resumes at label 1.
                        if ((captured as Function2<Any?, Any?, Any?>).invoke(receiver, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Kind 1: collects the task's stream into a collector that holds both the
                        // task and the caller's scope.
                        val scope = receiver as CoroutineScope
                        val task = captured as ShareTask
                        val stream = task.state.stream
                        val collector = ResultCollector(6, task, scope)
                        label = 1
                        SharedStream.collectDefault(stream, collector, this)
                        // The return value of collectDefault is not checked; this body always
                        // reports suspension and ends only when resumed at label 1.
                        return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            2 -> {
                val transaction: Transaction
                val output: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Kind 2 reads the Transaction element from the scope's context; the !!
                        // throws NullPointerException when the scope has none.
                        transaction = (receiver as CoroutineScope).coroutineContext[Transaction]!! as Transaction
                        // Counts one more active user of the transaction before the block runs.
                        // Every exit below takes it back with a decrement.
                        transaction.counter.incrementAndGet()
                        // Any throw from the block takes back the count and is rethrown, unless
                        // the count went negative, which is reported as an IllegalStateException.
                        output = try {
                            val f = captured as TransactionBlock
                            // receiver is reused to carry the transaction across the suspension,
                            // since the scope is no longer needed once the element is found.
                            receiver = transaction
                            label = 1
                            f.run(this)
                        } catch (th: Throwable) {
                            val count = transaction.counter.decrementAndGet()
                            if (count >= 0) throw th
                            throw IllegalStateException("Transaction was never started or was already released.")
                        }
                        if (output === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        transaction = receiver as Transaction
                        output = try {
                            ResultUtils.throwOnFailure(result)
                            result
                        } catch (th2: Throwable) {
                            val count3 = transaction.counter.decrementAndGet()
                            if (count3 >= 0) throw th2
                            throw IllegalStateException("Transaction was never started or was already released.")
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Normal exit. With the counter at 0, the increment makes it 1 and this takes it
                // back to 0, which passes; a count below 0 means the counter was released more
                // times than it was taken.
                val count2 = transaction.counter.decrementAndGet()
                if (count2 < 0) throw IllegalStateException("Transaction was never started or was already released.")
                return output
            }
            3 -> {
                val collector = receiver as FlowCollector3?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Kind 3 only needs the repository's context to open the database.
                        val ctx = (captured as LoginInfoRepository).context()
                        // LoginDatabaseKt.instance holds one process-wide database object; it is
                        // built on first use and reused afterwards.
                        val instance = LoginDatabaseKt.instance
                        val db = if (instance != null) instance else {
                            val builder = Room.databaseBuilder(
                                ctx.applicationContext,
                                LoginDatabaseKt::class.java,
                                "velvezaNasLoginInfo.db"
                            )
                            // Lets the DAO query below run on whatever thread this coroutine is
                            // on, including the main thread, without Room throwing.
                            builder.allowMainThreadQueries()
                            // Room keys migrations by their start and end versions, so the order
                            // they are passed in here does not set the order they run.
                            builder.addMigrations(migration_3_4, migration_2_3, migration_1_2)
                            val built = builder.build() as LoginDatabaseKt
                            LoginDatabaseKt.instance = built
                            built
                        }
                        // Loads every stored login row; the cast assumes the DAO returns an
                        // ArrayList.
                        val backup = db.nasInfoDao().getAll() as ArrayList<NasLoginInfoEntity>
                        // The collector is already held by the emit lambda, so the slot is cleared
                        // before suspending.
                        receiver = null
                        label = 1
                        // Emits the whole list once as a single value; the flow body ends after
                        // that emit finishes.
                        if ((suspend { collector!!.emit(backup) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            4 -> {
                val collector2 = receiver as FlowCollector3?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Kind 4 repeats kind 3 exactly, except the context comes from a different
                        // owner type.
                        val ctx2 = (captured as LoginInfoStore).context()
                        val instance2 = LoginDatabaseKt.instance
                        // Shares the same singleton as kind 3, so whichever kind runs first builds
                        // it.
                        val db2 = if (instance2 != null) instance2 else {
                            val builder2 = Room.databaseBuilder(
                                ctx2.applicationContext,
                                LoginDatabaseKt::class.java,
                                "velvezaNasLoginInfo.db"
                            )
                            builder2.allowMainThreadQueries()
                            builder2.addMigrations(migration_3_4, migration_2_3, migration_1_2)
                            val built2 = builder2.build() as LoginDatabaseKt
                            LoginDatabaseKt.instance = built2
                            built2
                        }
                        // Same query as kind 3: all rows, emitted as one list.
                        val backup2 = db2.nasInfoDao().getAll() as ArrayList<NasLoginInfoEntity>
                        // Cleared for the same reason as in kind 3: the lambda already holds the
                        // collector.
                        receiver = null
                        label = 1
                        if ((suspend { collector2!!.emit(backup2) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            5 -> {
                val modelHolder = receiver as ProfileHolder
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Kind 5 compares the current profile with the previous one, field by
                        // field, to decide between a local save and a full registry update.
                        val isRuleChanged = modelHolder.current().backupRule != modelHolder.previous().backupRule
                        // The local path needs backup rule, backup source and photo-only flag all
                        // unchanged. For example, if only the rule differs, the registry update in
                        // the outer else runs.
                        if (!isRuleChanged && modelHolder.current().backupSource == modelHolder.previous().backupSource && modelHolder.current().isPhotoOnly == modelHolder.previous().isPhotoOnly) {
                            // Saved locally only while backup stays on: turned on or off, the
                            // registry update starts or stops it.
                            if (modelHolder.current().isBackupTurnOn && modelHolder.previous().isBackupTurnOn) {
                                // busy and idle marks bracket only the synchronous preference
                                // write; the Main dispatcher step after it runs outside them.
                                modelHolder.markBusy()
                                val prefs: SharedPreferences? = AppPreferences.appPrefs
                                // Writes the previous() profile into app preferences for the
                                // owner; the registry is not involved on this path.
                                AppPreferences.setBackupData(modelHolder.owner(), modelHolder.previous())
                                modelHolder.markIdle()
                                val dispatcher = Dispatchers.Main
                                val d = Dispatchers.Main
                                // The follow-up step gets the captured dispatcher object and runs
                                // on Dispatchers.Main through withContext; its completion resumes
                                // at label 1.
                                val b = OperationBlock(24, captured as ViewBinderDispatcher, null)
                                label = 1
                                if ((suspend { withContext(d, b as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            } else {
                                modelHolder.markBusy()
                                // Backup was off in at least one profile, for example on before
                                // and off now, so the registry update runs instead. markBusy is
                                // set here and no markIdle follows in this body.
                                AppRegistry.get().update(
                                    modelHolder.owner(),
                                    true,
                                    modelHolder.previous(),
                                    ResultCallback(21, modelHolder, captured as ViewBinderDispatcher)
                                )
                            }
                        } else {
                            // Rule, source or photo-only flag changed, so the registry is updated
                            // whatever the on/off state. Like the inner branch, it returns without
                            // suspending.
                            modelHolder.markBusy()
                            AppRegistry.get().update(
                                modelHolder.owner(),
                                true,
                                modelHolder.previous(),
                                ResultCallback(21, modelHolder, captured as ViewBinderDispatcher)
                            )
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            6 -> {
                // Kind 6 is a worker loop: it takes items from a channel and runs the action on
                // each, stopping when the shared atomic counter reaches zero.
                val holder = captured as ForEachHolder
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // First entry requires a positive count, since the loop below only stops
                        // when a decrement lands on exactly zero.
                        if (((holder.counter as ValueBox).value as AtomicInteger).get() <= 0) {
                            throw IllegalStateException("Check failed.")
                        }
                    }
                    1 -> {
                        // At label 1, receive has just produced an item, found in result, and the
                        // action saved in receiver is applied to it.
                        val f2: Function2<Any?, Any?, Any?> = receiver as ItemHandler
                        ResultUtils.throwOnFailure(result)
                        // receiver only holds the action while receive is pending and is cleared
                        // before the action runs.
                        receiver = null
                        label = 2
                        if (f2.invoke(result, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        // Each finished item takes one off the counter; the copy whose decrement
                        // reaches 0 returns. With a count of 3, three items are handled and then
                        // the body returns Unit.
                        if (((holder.counter as ValueBox).value as AtomicInteger).decrementAndGet() == 0) {
                            return Unit
                        }
                    }
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        if (((holder.counter as ValueBox).value as AtomicInteger).decrementAndGet() == 0) {
                            return Unit
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The check at the top of each pass makes a cancelled scope throw
                // CancellationException before another item is taken.
                while (true) {
                    (holder.scope as CoroutineScope).coroutineContext.ensureActive()
                    val f: Function2<Any?, Any?, Any?> = holder.action as ItemHandler
                    val source = holder.source as ChannelProducer
                    // Saving the action lets the label 1 resume apply it without reading the
                    // holder again.
                    receiver = f
                    label = 1
                    // Suspends until the channel delivers an item; the item then arrives as result
                    // at label 1.
                    val input = source.receive(this)
                    if (input === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    receiver = null
                    label = 2
                    if (f.invoke(input, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    // Same stop rule as at the resume points, so the sync path and the resumed
                    // path count alike.
                    if (((holder.counter as ValueBox).value as AtomicInteger).decrementAndGet() == 0) {
                        return Unit
                    }
                }
            }
            7 -> {
                // Kind 7 runs a producer block against the channel and closes the channel itself;
                // no error leaves this body.
                val source = receiver as ChannelProducer
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // A throw from the block, whether direct or when it resumes, closes the
                        // channel with that failure and ends the body normally.
                        try {
                            val block = captured as Function2<Any?, Any?, Any?>
                            // Wraps the channel and block into one scoped callback that runScoped
                            // then runs in its own scope.
                            val runnable = ScopedCallback(source, block, null)
                            label = 1
                            if (ScopeUtils.runScoped(runnable, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            // The false is passed through as given; the failure ends up in the
                            // channel, not in this coroutine.
                            source.fail(e, false)
                            return Unit
                        }
                    }
                    1 -> {
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (e2: Throwable) {
                            source.fail(e2, false)
                            return Unit
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // On success the channel is completed with no cause; if completing throws, that
                // error is sent to fail instead.
                try {
                    source.complete(null)
                } catch (e3: Throwable) {
                    source.fail(e3, false)
                }
                return Unit
            }
            8 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Kind 8 collects the state stream into a collector that also holds a new
                        // JobHolder and the downstream collector.
                        val collector = receiver as FlowCollector3
                        val request = JobHolder()
                        val bridge: SharedStream = captured as StateStream
                        // Items from the stream pass through this collector to the caller's
                        // FlowCollector.
                        val channel = ResultCollector(7, request, collector)
                        label = 1
                        bridge.collect(channel, this)
                        // As in kind 1, the collect result is not checked and suspension is always
                        // reported.
                        return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        // Any resume ends in a throw: a failure is rethrown and a normal value is
                        // turned into an exception, so this flow never completes normally.
                        throw ResultErrors.toException(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            9 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Kind 9 animates the state held in the config holder toward 0f, with the
                        // captured touch target as callback; 12 is passed to apply as is.
                        val prim = (receiver as ConfigHolder).value as AnimatedState
                        val value = 0f
                        val callback = captured as TouchTarget
                        label = 1
                        // The animation call suspends until it finishes and then resumes at label
                        // 1.
                        if (AnimatedState.apply(prim, value, callback, null, this, 12) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            10 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        label = 1
                        // Kind 10 waits for the pending task first; only after it succeeds does
                        // collection start.
                        if ((receiver as PendingTask).await(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                    }
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Labels 0 and 1 both reach here, so collection starts whether or not await
                // suspended; label 2 marks that collection is running.
                label = 2
                // Ends the body when the provider's collect returns, either directly or through
                // the label 2 resume.
                if ((captured as FlowProvider).collect(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            11 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Kind 11 needs the host as a LifecycleOwner; the cast in the call below
                        // fails if it is not one.
                        val owner = receiver as LifecycleOwnerHost
                        val ctx3 = captured as Context
                        val b2 = LifecycleBlock(owner, ctx3, null, 12)
                        label = 1
                        // repeatOnLifecycle starts the block each time the lifecycle reaches
                        // RESUMED, cancels it when it falls below, and returns only once the
                        // lifecycle is destroyed.
                        if ((suspend { (owner as androidx.lifecycle.LifecycleOwner).repeatOnLifecycle(Lifecycle.State.RESUMED, b2 as suspend CoroutineScope.() -> Unit) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            12 -> {
                // Kind 12 cancels this job on every way out of the body, whether success or
                // failure.
                val holder2 = captured as kotlinx.coroutines.Job
                val output: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Asks the set source to load; a throw here cancels the job before it is
                        // passed on.
                        output = try {
                            val os = receiver as SetSource
                            label = 1
                            os.load(this)
                        } catch (e: Throwable) {
                            // Cancelling first makes sure the job is stopped even though the load
                            // error leaves this body.
                            holder2.cancel()
                            throw e
                        }
                        if (output === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        output = try {
                            ResultUtils.throwOnFailure(result)
                            result
                        } catch (e: Throwable) {
                            holder2.cancel()
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The loaded value is cast to a Set; a wrong type cancels the job and throws
                // ClassCastException.
                try {
                    val set = output as Set<*>
                } catch (e: Throwable) {
                    holder2.cancel()
                    throw e
                }
                // Success path: the job is cancelled once the load has finished.
                holder2.cancel()
                return Unit
            }
            13 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Kind 13 emits the single value passed as invoke's first argument into
                        // the captured collector.
                        val item = receiver
                        label = 1
                        // Emitting through startCoroutineUninterceptedOrReturn lets the emit run
                        // inline in this frame and resume at label 1 if it suspends.
                        if ((suspend { (captured as FlowCollector3).emit(item) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            14 -> {
                val modelHolder2 = receiver as ViewModelHost
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Kind 14 first runs the connection model's collect with a fixed parameter
                        // set; only after it returns is the paged card stream built.
                        val connectivity: ParamsConsumer = modelHolder2.connectionModel.value as ConnectionModel
                        // The parameters are built fresh on each run from the defaults of the
                        // paging types, with 4 given to the option.
                        val params = RequestParams(
                            RequestOption(4, RequestState()),
                            RequestParams.defaultState,
                            RequestParams.defaultHandler,
                            RequestModes.standard
                        )
                        label = 1
                        if (connectivity.collect(params, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                    }
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The status model supplies the viewModelScope in which the card stream is shared.
                val systemModel = modelHolder2.statusModel.getValue() as BackupStatusModel
                val backupId = captured as String?
                val info: UploadSourceProfile = UploadSources.defaultProfile
                // PagingConfig with a page size of 500 and a prefetch distance of 500.
                val sizes = ViewSize(500, 500)
                val binder = ViewBinderDispatcher(22, backupId)
                val transform = SuspendFileTask(3, binder, null)
                // The pager output, built with the backup id in its transform, is shared in the
                // status model's scope, so it lives as long as that view model.
                val card = StreamUtils.share(TaskCardHost(transform, sizes).output, ViewModelScopes.viewModelScope(systemModel))
                // Each shared card value goes to a handler that holds the view model host.
                val sink = SuspendDispatchHandler(16, modelHolder2)
                label = 2
                // Collection keeps the body at label 2 until the shared source stops; then the
                // body returns Unit.
                if (card.source.collect(sink, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            15 -> {
                val output: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val builder = receiver as SuspendFactory
                        label = 1
                        // Kind 15 asks the factory for its product; a suspension resumes at label
                        // 1 with the product as result.
                        output = builder.produce(this)
                        if (output === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        output = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Hands the product to the captured sink; the cast fails if the factory returned
                // another type.
                ResultUtils.collect(output as FactoryResult, captured as ResultSink)
                return Unit
            }
            16 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Kind 16 forwards every event from the source to the captured channel
                        // through a handler of kind 18.
                        val collector = receiver as EventSource
                        val sink2 = captured as ConnectionChannel
                        // The handler wraps the channel so each collected item is passed on to it.
                        val b3 = SuspendDispatchHandler(18, sink2)
                        label = 1
                        if (collector.collect(b3, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            17 -> {
                // Kind 17 runs a composition step for a view and then clears the view's
                // composition-context tag.
                val composer = receiver as ComposerHolder
                val view = captured as View
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        try {
                            label = 1
                            // The block runs with the composer's context; its completion resumes
                            // at label 1.
                            if (ComposeBridge.runWith(composer.context, ApiResponseParser(2, null, 22), this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (th: Throwable) {
                            // On failure the tag is cleared only if it still points at this
                            // composer, so a tag set by another composer meanwhile is kept.
                            if (ViewCompositionUtils.get(view) === composer) {
                                view.setTag(ViewTags.androidx_compose_ui_view_composition_context, null)
                            }
                            throw th
                        }
                    }
                    1 -> {
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (th2: Throwable) {
                            if (ViewCompositionUtils.get(view) === composer) {
                                view.setTag(ViewTags.androidx_compose_ui_view_composition_context, null)
                            }
                            throw th2
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Same identity check on normal completion before returning Unit.
                if (ViewCompositionUtils.get(view) === composer) {
                    view.setTag(ViewTags.androidx_compose_ui_view_composition_context, null)
                }
                return Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // The final body, used for kind 18 and any other kind outside 0..17,
                        // forwards the event stream to the status channel through a handler of
                        // kind 19.
                        val agg: EventSource = receiver as EventStream
                        val sink3 = captured as StatusChannel
                        // Each collected status event is passed to the wrapped channel.
                        val b4 = SuspendDispatchHandler(19, sink3)
                        label = 1
                        if (agg.collect(b4, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Collection is expected never to end; if it returns, this throw keeps the body
                // from completing normally, which matches invoke reporting suspension for this
                // kind.
                throw KotlinNothingValueException()
            }
        }
    }
}
