/*
 * Collects several independent services on one class: type-adapter registration, the scheduling
 * side of an Okio-style timeout watchdog, a CameraX use-case classifier, an incremental UTF-8
 * checker, and turning Retrofit responses into handler results. enqueue and takeNext share
 * AsyncTimeout's heap queue and condition: enqueue inserts a node and may signal, and takeNext
 * waits on that condition and hands back expired nodes. callSuspend, handleResponse and process
 * lead into executeRequest or parseResponse. Those two catch every Error and Exception and return
 * an ApiResult code in its place. The companion holds a mutable instance and four other
 * dispatchers, each with its own sessionStartTime.
 */
package unnamed

import androidx.camera.core.UseCase

import okhttp3.ResponseBody

import okio.AsyncTimeout

import com.velveza.connection.kt.VelvezaConnectionException
import java.io.IOException
import java.io.InputStream
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

/**
 * Each interface override here answers without touching state, and sessionStartTime is the only
 * instance field, so the companion's five dispatchers differ only in that value.
 */
class MainDispatcher : ContextKey2, RangeCopier, UseCaseFilter, CompletionListener,
    ConverterProvider {

    /**
     * Registers one adapter singleton per class with the given registry, 200 calls in all, and no
     * class appears twice, so what a later lookup finds depends on AdapterRegistry alone; a new
     * record type needs its own line here.
     */
    fun registerTypeAdapters(hd: AdapterRegistry) {
        hd.register(EncodedRecord1::class.java, Adapter1.INSTANCE)
        hd.register(EncodedRecord2::class.java, Adapter2.INSTANCE)
        hd.register(EncodedRecord3::class.java, Adapter3.INSTANCE)
        hd.register(VideoUseCases::class.java, Adapter4.INSTANCE)
        hd.register(EncodedRecord5::class.java, UnsupportedEncoder.INSTANCE)
        hd.register(EncodedRecord6::class.java, ThrowingDispatcher2.INSTANCE)
        hd.register(EncodedRecord7::class.java, RejectingHandler.INSTANCE)
        hd.register(EncodedRecord8::class.java, Adapter8.INSTANCE)
        hd.register(EncodedRecord9::class.java, Adapter9.INSTANCE)
        hd.register(EncodedRecord10::class.java, Adapter10.INSTANCE)
        hd.register(EncodedRecord11::class.java, ErrorRegistrar.INSTANCE)
        hd.register(EncodedRecord12::class.java, Adapter12.INSTANCE)
        hd.register(EncodedRecord13::class.java, SerializerRegistry.INSTANCE)
        hd.register(EncodedRecord14::class.java, Adapter14.INSTANCE)
        hd.register(EncodedRecord15::class.java, Adapter15.INSTANCE)
        hd.register(EncodedRecord16::class.java, ThrowingHandlerChain.INSTANCE)
        hd.register(EncodedRecord17::class.java, Adapter17.INSTANCE)
        hd.register(EncodedRecord18::class.java, Adapter18.INSTANCE)
        hd.register(EncodedRecord19::class.java, ErrorRethrower.INSTANCE)
        hd.register(EncodedRecord20::class.java, Adapter20.INSTANCE)
        hd.register(EncodedRecord21::class.java, Adapter21.INSTANCE)
        hd.register(EncodedRecord22::class.java, Adapter22.INSTANCE)
        hd.register(EncodedRecord23::class.java, Adapter23.INSTANCE)
        hd.register(EncodedRecord24::class.java, Adapter24.INSTANCE)
        hd.register(EncodedRecord25::class.java, Adapter25.INSTANCE)
        hd.register(EncodedRecord26::class.java, RethrowingDispatcherTwo.INSTANCE)
        hd.register(EncodedRecord27::class.java, Adapter27.INSTANCE)
        hd.register(EncodedRecord28::class.java, ThrowingConsumer4.INSTANCE)
        hd.register(EncodedRecord29::class.java, Adapter29.INSTANCE)
        hd.register(EncodedRecord30::class.java, ThrowingHandler.INSTANCE)
        hd.register(EncodedRecord31::class.java, Adapter31.INSTANCE)
        hd.register(EncodedRecord32::class.java, Adapter32.INSTANCE)
        hd.register(EncodedRecord33::class.java, Adapter33.INSTANCE)
        hd.register(EncodedRecord34::class.java, Adapter34.INSTANCE)
        hd.register(EncodedRecord35::class.java, Adapter35.INSTANCE)
        hd.register(EncodedRecord36::class.java, Adapter36.INSTANCE)
        hd.register(EncodedRecord37::class.java, RegistryInit.INSTANCE)
        hd.register(EncodedRecord38::class.java, Adapter38.INSTANCE)
        hd.register(EncodedRecord39::class.java, Adapter39.INSTANCE)
        hd.register(EncodedRecord40::class.java, Adapter40.INSTANCE)
        hd.register(EncodedRecord41::class.java, Adapter41.INSTANCE)
        hd.register(EncodedRecord42::class.java, Adapter42.INSTANCE)
        hd.register(EncodedRecord43::class.java, Adapter43.INSTANCE)
        hd.register(EncodedRecord44::class.java, TypeRegistry.INSTANCE)
        hd.register(EncodedRecord45::class.java, Adapter45.INSTANCE)
        hd.register(EncodedRecord46::class.java, Adapter46.INSTANCE)
        hd.register(EncodedRecord47::class.java, Adapter47.INSTANCE)
        hd.register(EncodedRecord48::class.java, ErrorThrower2.INSTANCE)
        hd.register(EncodedRecord49::class.java, Adapter49.INSTANCE)
        hd.register(EncodedRecord50::class.java, Adapter50.INSTANCE)
        hd.register(EncodedRecord51::class.java, ThrowingInvoker.INSTANCE)
        hd.register(EncodedRecord52::class.java, Adapter52.INSTANCE)
        hd.register(EncodedRecord53::class.java, Adapter53.INSTANCE)
        hd.register(EncodedRecord54::class.java, Adapter54.INSTANCE)
        hd.register(EncodedRecord55::class.java, SchemaBinder.INSTANCE)
        hd.register(EncodedRecord56::class.java, Adapter56.INSTANCE)
        hd.register(EncodedRecord57::class.java, ExceptionThrower3.INSTANCE)
        hd.register(EncodedRecord58::class.java, Adapter58.INSTANCE)
        hd.register(EncodedRecord59::class.java, TypeRegistrar.INSTANCE)
        hd.register(EncodedRecord60::class.java, Adapter60.INSTANCE)
        hd.register(EncodedRecord61::class.java, Adapter61.INSTANCE)
        hd.register(EncodedRecord62::class.java, InstanceHandlerA.INSTANCE)
        hd.register(EncodedRecord63::class.java, Adapter63.INSTANCE)
        hd.register(EncodedRecord64::class.java, Adapter64.INSTANCE)
        hd.register(EncodedRecord65::class.java, Adapter65.INSTANCE)
        hd.register(EncodedRecord66::class.java, Adapter66.INSTANCE)
        hd.register(EncodedRecord67::class.java, Adapter67.INSTANCE)
        hd.register(EncodedRecord68::class.java, Adapter68.INSTANCE)
        hd.register(EncodedRecord69::class.java, Adapter69.INSTANCE)
        hd.register(EncodedRecord70::class.java, Adapter70.INSTANCE)
        hd.register(EncodedRecord71::class.java, Adapter71.INSTANCE)
        hd.register(EncodedRecord72::class.java, Adapter72.INSTANCE)
        hd.register(EncodedRecord73::class.java, Adapter73.INSTANCE)
        hd.register(EncodedRecord74::class.java, Adapter74.INSTANCE)
        hd.register(EncodedRecord75::class.java, Adapter75.INSTANCE)
        hd.register(EncodedRecord76::class.java, Adapter76.INSTANCE)
        hd.register(EncodedRecord77::class.java, ExceptionThrower2.INSTANCE)
        hd.register(EncodedRecord78::class.java, Adapter78.INSTANCE)
        hd.register(EncodedRecord79::class.java, ThrowOnErrorHandler2.INSTANCE)
        hd.register(EncodedRecord80::class.java, Adapter80.INSTANCE)
        hd.register(EncodedRecord81::class.java, Adapter81.INSTANCE)
        hd.register(EncodedRecord82::class.java, Adapter82.INSTANCE)
        hd.register(EncodedRecord83::class.java, Adapter83.INSTANCE)
        hd.register(EncodedRecord84::class.java, Adapter84.INSTANCE)
        hd.register(EncodedRecord85::class.java, ThrowingTypeHandler.INSTANCE)
        hd.register(EncodedRecord86::class.java, TypeAdapterInstaller.INSTANCE)
        hd.register(EncodedRecord87::class.java, Adapter87.INSTANCE)
        hd.register(EncodedRecord88::class.java, ThrowingCallback.INSTANCE)
        hd.register(EncodedRecord89::class.java, ThrowingExceptionHandler.INSTANCE)
        hd.register(EncodedRecord90::class.java, Adapter90.INSTANCE)
        hd.register(EncodedRecord91::class.java, Adapter91.INSTANCE)
        hd.register(EncodedRecord92::class.java, Adapter92.INSTANCE)
        hd.register(EncodedRecord93::class.java, Adapter93.INSTANCE)
        hd.register(EncodedRecord94::class.java, BindingsEncoder.INSTANCE)
        hd.register(EncodedRecord95::class.java, Adapter95.INSTANCE)
        hd.register(EncodedRecord96::class.java, Adapter96.INSTANCE)
        hd.register(EncodedRecord97::class.java, Adapter97.INSTANCE)
        hd.register(EncodedRecord98::class.java, Adapter98.INSTANCE)
        hd.register(EncodedRecord99::class.java, Adapter99.INSTANCE)
        hd.register(EncodedRecord100::class.java, Adapter100.INSTANCE)
        hd.register(EncodedRecord101::class.java, Adapter101.INSTANCE)
        hd.register(EncodedRecord102::class.java, ThrowingHandler7.INSTANCE)
        hd.register(EncodedRecord103::class.java, ThrowingHandler4.INSTANCE)
        hd.register(EncodedRecord104::class.java, Adapter104.INSTANCE)
        hd.register(EncodedRecord105::class.java, Adapter105.INSTANCE)
        hd.register(EncodedRecord106::class.java, Adapter106.INSTANCE)
        hd.register(EncodedRecord107::class.java, Adapter107.INSTANCE)
        hd.register(EncodedRecord108::class.java, Adapter108.INSTANCE)
        hd.register(EncodedRecord109::class.java, ErrorThrower5.INSTANCE)
        hd.register(EncodedRecord110::class.java, Adapter110.INSTANCE)
        hd.register(EncodedRecord111::class.java, Adapter111.INSTANCE)
        hd.register(EncodedRecord112::class.java, TypeRegistry2.INSTANCE)
        hd.register(EncodedRecord113::class.java, Adapter113.INSTANCE)
        hd.register(EncodedRecord114::class.java, ExceptionThrower.INSTANCE)
        hd.register(EncodedRecord115::class.java, Adapter115.INSTANCE)
        hd.register(EncodedRecord116::class.java, Adapter116.INSTANCE)
        hd.register(EncodedRecord117::class.java, InstanceHandlerB.INSTANCE)
        hd.register(EncodedRecord118::class.java, Adapter118.INSTANCE)
        hd.register(EncodedRecord119::class.java, Adapter119.INSTANCE)
        hd.register(EncodedRecord120::class.java, Adapter120.INSTANCE)
        hd.register(EncodedRecord121::class.java, ThrowingBinderValidator.INSTANCE)
        hd.register(EncodedRecord122::class.java, Adapter122.INSTANCE)
        hd.register(EncodedRecord123::class.java, Adapter123.INSTANCE)
        hd.register(EncodedRecord124::class.java, Adapter124.INSTANCE)
        hd.register(EncodedRecord125::class.java, ReflectiveRegistry.INSTANCE)
        hd.register(EncodedRecord126::class.java, Adapter126.INSTANCE)
        hd.register(EncodedRecord127::class.java, ThrowingConsumer6.INSTANCE)
        hd.register(EncodedRecord128::class.java, Adapter128.INSTANCE)
        hd.register(EncodedRecord129::class.java, ErrorThrower.INSTANCE)
        hd.register(EncodedRecord130::class.java, ThrowingConsumer2.INSTANCE)
        hd.register(EncodedRecord131::class.java, ReflectionGuardAlt.INSTANCE)
        hd.register(EncodedRecord132::class.java, ThrowingHandler3.INSTANCE)
        hd.register(EncodedRecord133::class.java, Adapter133.INSTANCE)
        hd.register(EncodedRecord134::class.java, InstanceHandlerC.INSTANCE)
        hd.register(EncodedRecord135::class.java, Adapter135.INSTANCE)
        hd.register(EncodedRecord136::class.java, Adapter136.INSTANCE)
        hd.register(EncodedRecord137::class.java, Adapter137.INSTANCE)
        hd.register(EncodedRecord138::class.java, Adapter138.INSTANCE)
        hd.register(EncodedRecord139::class.java, Adapter139.INSTANCE)
        hd.register(EncodedRecord140::class.java, RegistrationEncoder2.INSTANCE)
        hd.register(EncodedRecord141::class.java, ThrowOnErrorHandler.INSTANCE)
        hd.register(EncodedRecord142::class.java, Adapter142.INSTANCE)
        hd.register(EncodedRecord143::class.java, ThrowingObjectValidator.INSTANCE)
        hd.register(EncodedRecord144::class.java, ThrowingHandler5.INSTANCE)
        hd.register(EncodedRecord145::class.java, Adapter145.INSTANCE)
        hd.register(EncodedRecord146::class.java, Adapter146.INSTANCE)
        hd.register(EncodedRecord147::class.java, Adapter147.INSTANCE)
        hd.register(EncodedRecord148::class.java, Adapter148.INSTANCE)
        hd.register(EncodedRecord149::class.java, Adapter149.INSTANCE)
        hd.register(EncodedRecord150::class.java, Adapter150.INSTANCE)
        hd.register(EncodedRecord151::class.java, Adapter151.INSTANCE)
        hd.register(EncodedRecord152::class.java, Adapter152.INSTANCE)
        hd.register(EncodedRecord153::class.java, RegistrationEncoder.INSTANCE)
        hd.register(EncodedRecord154::class.java, Adapter154.INSTANCE)
        hd.register(EncodedRecord155::class.java, Adapter155.INSTANCE)
        hd.register(EncodedRecord156::class.java, RethrowingDispatcher.INSTANCE)
        hd.register(EncodedRecord157::class.java, Adapter157.INSTANCE)
        hd.register(EncodedRecord158::class.java, ThrowOnCall.INSTANCE)
        hd.register(EncodedRecord159::class.java, Adapter159.INSTANCE)
        hd.register(EncodedRecord160::class.java, Adapter160.INSTANCE)
        hd.register(EncodedRecord161::class.java, Adapter161.INSTANCE)
        hd.register(EncodedRecord162::class.java, RethrowingHandler.INSTANCE)
        hd.register(EncodedRecord163::class.java, Adapter163.INSTANCE)
        hd.register(EncodedRecord164::class.java, Adapter164.INSTANCE)
        hd.register(EncodedRecord165::class.java, Adapter165.INSTANCE)
        hd.register(EncodedRecord166::class.java, Adapter166.INSTANCE)
        hd.register(EncodedRecord167::class.java, Adapter167.INSTANCE)
        hd.register(EncodedRecord168::class.java, Adapter168.INSTANCE)
        hd.register(EncodedRecord169::class.java, Adapter169.INSTANCE)
        hd.register(EncodedRecord170::class.java, ClassRegistrar.INSTANCE)
        hd.register(EncodedRecord171::class.java, Adapter171.INSTANCE)
        hd.register(EncodedRecord172::class.java, Adapter172.INSTANCE)
        hd.register(EncodedRecord173::class.java, Adapter173.INSTANCE)
        hd.register(EncodedRecord174::class.java, EmptyRegistrar.INSTANCE)
        hd.register(EncodedRecord175::class.java, Adapter175.INSTANCE)
        hd.register(EncodedRecord176::class.java, Adapter176.INSTANCE)
        hd.register(EncodedRecord177::class.java, Adapter177.INSTANCE)
        hd.register(EncodedRecord178::class.java, Adapter178.INSTANCE)
        hd.register(EncodedRecord179::class.java, Adapter179.INSTANCE)
        hd.register(EncodedRecord180::class.java, ErrorThrower3.INSTANCE)
        hd.register(EncodedRecord181::class.java, Adapter181.INSTANCE)
        hd.register(EncodedRecord182::class.java, Adapter182.INSTANCE)
        hd.register(EncodedRecord183::class.java, Adapter183.INSTANCE)
        hd.register(EncodedRecord184::class.java, Adapter184.INSTANCE)
        hd.register(EncodedRecord185::class.java, Adapter185.INSTANCE)
        hd.register(EncodedRecord186::class.java, Adapter186.INSTANCE)
        hd.register(EncodedRecord187::class.java, Adapter187.INSTANCE)
        hd.register(EncodedRecord188::class.java, Adapter188.INSTANCE)
        hd.register(EncodedRecord189::class.java, Adapter189.INSTANCE)
        hd.register(EncodedRecord190::class.java, Adapter190.INSTANCE)
        hd.register(EncodedRecord191::class.java, Adapter191.INSTANCE)
        hd.register(EncodedRecord192::class.java, ThrowingConsumer5.INSTANCE)
        hd.register(EncodedRecord193::class.java, ErrorThrower4.INSTANCE)
        hd.register(EncodedRecord194::class.java, Adapter194.INSTANCE)
        hd.register(EncodedRecord195::class.java, Adapter195.INSTANCE)
        hd.register(EncodedRecord196::class.java, Adapter196.INSTANCE)
        hd.register(EncodedRecord197::class.java, InstanceHandlerD.INSTANCE)
        hd.register(EncodedRecord198::class.java, Adapter198.INSTANCE)
        hd.register(EncodedRecord199::class.java, RetryingThrower.INSTANCE)
        hd.register(EncodedRecord200::class.java, Adapter200.INSTANCE)
    }

    /**
     * Ignores spec and builds a fresh ResponseConverter on every call, so callers never share a
     * converter through this method.
     */
    override fun createConverter(spec: ConverterSpec): Any = ResponseConverter()


    companion object {
        // The shared dispatcher, created when the companion loads; as a JvmField var, Java code
        // can read and replace it directly with no synchronization.
        @JvmField
        var instance: MainDispatcher = MainDispatcher()

        // Synchronized on the companion, so concurrent callers run the check and assignment one at
        // a time.
        @Synchronized
        @JvmStatic
        fun initInstance() {
            if (instance == null)
                instance = MainDispatcher()
        }

        // Four more dispatchers, separate objects from instance and from each other, so each
        // carries its own sessionStartTime and is its own lock in getDefaultLogger.
        @JvmField
        val httpAdapter = MainDispatcher()
        @JvmField
        val errorAdapter = MainDispatcher()
        @JvmField
        val jsonAdapter = MainDispatcher()
        @JvmField
        val rawAdapter = MainDispatcher()

        // Schedules node on the watchdog's deadline heap: starts the watchdog on first use, turns
        // the node's timeout and deadline into an absolute deadlineNanos, inserts it, and wakes
        // the waiting watchdog when the node asks for it. A node with neither a timeout nor a
        // deadline is rejected with AssertionError, so callers must rule that out before
        // enqueuing.
        @JvmStatic
        fun enqueue(node: AsyncTimeout) {
            // Start the watchdog thread when the first node is scheduled.
            if (AsyncTimeout.watchdog == null) {
                // Sets the sentinel that takeNext returns after an idle period, then starts the
                // thread as a daemon so it does not keep the JVM from exiting.
                AsyncTimeout.watchdog = AsyncTimeout()
                WatchdogThread("Okio Watchdog").apply {
                    isDaemon = true
                    start()
                }
            }

            // One clock reading serves every branch below, so the timeout and the deadline are
            // measured from the same instant.
            val now = System.nanoTime()
            val timeoutNanos = node.timeoutNanos
            val hasDeadline = node.hasDeadline

            // Example: now = 1,000, timeoutNanos = 500 and a deadline at 1,200 give now + min(500,
            // 200) = 1,200; with the deadline at 2,000 the result is now + 500 = 1,500.
            if (timeoutNanos != 0L && hasDeadline) {
                // Compute the earliest event; either timeout or deadline.
                node.deadlineNanos = now + minOf(timeoutNanos, node.deadlineNanoTime() - now)
            } else if (timeoutNanos != 0L) {
                node.deadlineNanos = now + timeoutNanos
            } else {
                // Reached only when timeoutNanos is 0; with no deadline either there is nothing to
                // wait for, hence the AssertionError.
                if (!hasDeadline) {
                    throw AssertionError()
                }
                node.deadlineNanos = node.deadlineNanoTime()
            }

            val queue = AsyncTimeout.queue
            // The heap is 1-based: count is raised first and the node goes in at index newCount,
            // and takeNext reads the head at index 1.
            val newCount = queue.count + 1

            queue.count = newCount
            val nodes = queue.nodes
            // When the new index equals the array length it would be out of range, so an array of
            // twice newCount slots replaces queue.nodes before place runs; for example a 16-slot
            // array and newCount 16 give 32 slots.
            if (newCount == nodes!!.size) {
                // Grow the heap array when it is full.
                val newArray = arrayOfNulls<AsyncTimeout?>(newCount * 2)
                Utilities.copyArray(0, 0, 14, nodes, newArray)
                queue.nodes = newArray
            }
            queue.place(newCount, node)
            // The watchdog is woken only when the node's signalNeeded flag is 1, letting it
            // recompute its wait; otherwise it sleeps until its current wait ends.
            if (node.signalNeeded == 1) {
                AsyncTimeout.condition.signal()
            }
        }


        /** Returns the timed-out head node and removes it, or waits and returns null; returns the watchdog after an idle period. */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun takeNext(): AsyncTimeout? {
            val heap = AsyncTimeout.queue
            val node = heap.nodes
            // Index 1 holds the head that takeNext checks; null there means the queue is empty.
            val removedNode = node!![1]

            if (removedNode == null) {
                val startNanos = System.nanoTime()
                AsyncTimeout.condition.await(AsyncTimeout.idleTimeoutMillis, TimeUnit.MILLISECONDS)
                // Both conditions are needed: the queue must still be empty and at least
                // idleTimeoutNanos must have passed. Returning the watchdog sentinel tells the
                // caller the queue stayed idle; null means a node arrived or the wait ended early,
                // and the caller should call again.
                return if (heap.nodes!![1] == null && System.nanoTime() - startNanos >= AsyncTimeout.idleTimeoutNanos) {
                    AsyncTimeout.watchdog // The idle timeout elapsed.
                } else null
            }

            // Time left until the head's deadline; zero or negative means it has already passed.
            val waitNanos = removedNode.deadlineNanos - System.nanoTime()

            // The head of the queue hasn't timed out yet. Await that.
            if (waitNanos > 0) {
                AsyncTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS)

                // Null even when the full wait elapsed, because a signal may have put an earlier
                // node at the head; the caller loops and this method re-reads index 1.
                return null
            }

            // The head of the queue has timed out. Remove it.
            heap.remove(removedNode)

            removedNode.state = 2

            return removedNode
        }

        // The three concrete classes are tested by type first. Video capture is recognized through
        // VideoUseCases.isVideoCapture rather than a type check and is tried before
        // StreamSharingUseCase, so a use case that passes both is VIDEO_CAPTURE; anything else is
        // UNDEFINED.
        @JvmStatic
        fun toUseCaseType(useCase: UseCase): UseCaseType {
            return when (useCase) {
                is PreviewUseCase -> UseCaseType.PREVIEW
                is ImageCaptureUseCase -> UseCaseType.IMAGE_CAPTURE
                is ImageAnalysisUseCase -> UseCaseType.IMAGE_ANALYSIS
                else ->
                    when {
                        VideoUseCases.isVideoCapture(useCase) -> UseCaseType.VIDEO_CAPTURE
                        useCase is StreamSharingUseCase -> UseCaseType.STREAM_SHARING
                        else -> UseCaseType.UNDEFINED
                    }
            }
        }

        // Checks data from start up to limit for well-formed UTF-8 and can resume across calls;
        // partial carries the unfinished sequence from the previous call, 0 for none. The result
        // is 0 when everything up to limit is complete and valid, -1 for a malformed sequence, and
        // otherwise a nonzero state to pass back as partial with the next chunk. Bytes are
        // compared signed: continuation bytes 0x80-0xBF are -128..-65, two-byte leads lie below
        // -32 (0xE0), three-byte leads below -16 (0xF0).
        @JvmStatic
        fun processUtf8Bytes(partial: Int, start: Int, limit: Int, data: ByteArray): Int {
            var pos = start

            // Finish the UTF-8 sequence left incomplete by the previous call.
            if (partial != 0) {
                // No new bytes: the same state goes back unchanged, so nothing is lost.
                if (pos >= limit) return partial
                // The pending sequence's lead byte sits in the low eight bits of partial.
                val byte0 = partial.toByte().toInt()
                if (byte0 < -32) {
                    // Two-byte form.
                    if (byte0 < -62) {
                        // Leads 0xC0 and 0xC1 could only form overlong two-byte sequences, so
                        // anything below 0xC2 (-62) is malformed.
                        return -1
                    }
                    // The single missing continuation byte must lie in 0x80-0xBF, that is, not
                    // above -65.
                    if (data[pos++] > -65) {
                        return -1
                    }
                } else {
                    val packed = (partial shr 8).inv()
                    if (byte0 < -16) {
                        // Three-byte form.
                        var byte1 = packed.toByte().toInt()
                        // A zero second slot means only the lead was saved; the second byte is
                        // then read from data, and if that exhausts the chunk both bytes are
                        // packed into the new state.
                        if (byte1 == 0) {
                            byte1 = data[pos++].toInt()
                            if (pos >= limit) return Utf8Helper.packState(byte0, byte1)
                        }
                        // Rejects a bad continuation, an overlong form (lead 0xE0 with a second
                        // byte below 0xA0) and UTF-16 surrogate code points (lead 0xED with a
                        // second byte of 0xA0 or more).
                        if (byte1 > -65
                            || byte0 == -32 && byte1 < -96
                            || byte0 == -19 && byte1 >= -96
                        ) {
                            return -1
                        }
                        if (data[pos++] > -65) {
                            return -1
                        }
                    } else {
                        // Four-byte form.
                        var byte1 = packed.toByte().toInt()
                        var byte2: Int
                        if (byte1 == 0) {
                            byte1 = data[pos++].toInt()
                            if (pos >= limit) return Utf8Helper.packState(byte0, byte1)
                            byte2 = 0
                        } else {
                            byte2 = partial shr 16
                        }

                        // If the third byte was not saved it is read now; should the chunk end
                        // right after it, the three bytes become the state only if the lead is at
                        // most 0xF4 (-12) and both followers are continuation bytes, otherwise the
                        // input is already malformed.
                        if (byte2 == 0) {
                            val nextByte = data[pos++].toInt()
                            if (pos >= limit) {
                                // End of data: remember the three bytes read so far.
                                if (byte0 <= -12 && byte1 <= -65 && nextByte <= -65) {
                                    return (byte1 shl 8) xor byte0 xor (nextByte shl 16)
                                }
                                return -1
                            }
                            byte2 = nextByte
                        }

                        if (byte1 > -65) {
                            return -1
                        }
                        // The same range test as in the main loop below, and the saved third byte
                        // must be a continuation byte.
                        if ((byte1 + 112 + (byte0 shl 28)) shr 30 != 0 || byte2 > -65) {
                            return -1
                        }
                        if (data[pos++] > -65) {
                            return -1
                        }
                    }
                }
            }

            // Skip ASCII bytes.
            while (pos < limit && data[pos] >= 0) {
                pos++
            }
            // A run of ASCII that reaches limit is complete, so 0 is returned without entering the
            // slower loop.
            if (pos >= limit) return 0

            // Each pass consumes one whole sequence; a chunk that ends inside a sequence returns a
            // state instead of 0, which the caller must keep for the next call.
            while (pos < limit) {
                val byte0 = data[pos++].toInt()
                if (byte0 < 0) {
                    if (byte0 < -32) {
                        // Two-byte form
                        if (pos >= limit) {
                            // A two-byte lead as the last byte: the lead itself, negative and so
                            // nonzero, is the state the resume branch above reads.
                            return byte0
                        }
                        if (byte0 < -62) {
                            return -1
                        }
                        if (data[pos++] > -65) {
                            return -1
                        }
                    } else if (byte0 < -16) {
                        // Three-byte form
                        if (pos >= limit - 1) {
                            // Fewer than two bytes follow the lead, so the incomplete tail is
                            // handed to Utf8Helper.decodeRest and its result is returned as the
                            // state.
                            return Utf8Helper.decodeRest(data, pos, limit)
                        }
                        val byte1 = data[pos++].toInt()
                        if (byte1 > -65
                            || byte0 == -32 && byte1 < -96
                            || byte0 == -19 && byte1 >= -96
                        ) {
                            return -1
                        }
                        if (data[pos++] > -65) {
                            return -1
                        }
                    } else {
                        // Four-byte form
                        if (pos >= limit - 2) {
                            // Fewer than three bytes follow the lead; the same hand-off as in the
                            // three-byte form.
                            return Utf8Helper.decodeRest(data, pos, limit)
                        }
                        val byte1 = data[pos++].toInt()
                        if (byte1 > -65) {
                            return -1
                        }
                        // Rejects second bytes outside the range each four-byte lead allows.
                        // Example: lead 0xF0 (-16) shifted left 28 gives 0, so second byte 0x90
                        // (-112) sums to 0, shr 30 is 0 and it passes, while 0x8F (-113) gives -1
                        // and fails as overlong; lead 0xF4 (-12) shifts to 0x40000000, so 0x8F
                        // passes and 0x90 gives 1 and fails as beyond U+10FFFF.
                        if ((byte1 + 112 + (byte0 shl 28)) shr 30 != 0) {
                            return -1
                        }
                        if (data[pos++] > -65) {
                            return -1
                        }
                        if (data[pos++] > -65) {
                            return -1
                        }
                    }
                }
            }
            // Reached only when the loop ends on a sequence boundary, so the whole range was
            // valid.
            return 0
        }

    }

    /**
     * Returns a new array with count bytes of bytes taken from start, leaving the source
     * untouched; for example a 10-byte array with start 2 and count 3 yields its elements 2, 3 and
     * 4. A negative count fails at the allocation, and a range past the end makes System.arraycopy
     * throw IndexOutOfBoundsException.
     */
    override fun copyRange(
        bytes: ByteArray,
        start: Int,
        count: Int
    ): ByteArray {
        val result = ByteArray(count)
        System.arraycopy(bytes, start, result, 0, count)
        return result
    }

    /**
     * Declines every subscription regardless of its contents.
     */
    override fun accepts(subscription: Subscription): Boolean = false

    /**
     * The event is ignored; no state changes.
     */
    override fun onComplete(event: CompletionEvent) {

    }

    fun log(sl: LogLevel, msg: String) {
        // Only compares against the minimum level; nothing is written.
        LogLevel.NONE.compareTo(sl)
    }

    fun logDebug(msg: String) {
        log(LogLevel.DEBUG, msg)
    }

    /**
     * Lazily creates the shared AppConfig: the unlocked read returns it once set, and the second
     * read inside synchronized(this) stops two callers holding this dispatcher's lock from both
     * creating one. The lock is this dispatcher object, not AppConfig.
     */
    fun getDefaultLogger(): AppConfig {
        return AppConfig.instance ?: synchronized(this) {
            AppConfig.instance ?: AppConfig().also { AppConfig.instance = it }
        }
    }

    /**
     * Entry point for JSON replies: the fixed ErrorCallback, wrapped in a DataSyncTask, becomes
     * executeRequest's handler for replies whose success flag is not true, and successHandler
     * receives the rest.
     */
    suspend fun callSuspend(
        hd: Response<*>,
        successHandler: suspend (JSONObject) -> Any?
    ): Any? {
        val errorCallback = ErrorCallback(3, null, 0)
        return executeRequest(hd, DataSyncTask(errorCallback), successHandler)
    }

    /**
     * The names the repositories call callSuspend and parseResponse by. Their handlers are
     * suspend lambdas in their JVM form (a Function2 of the value and the continuation), passed on as
     * the suspend function types they are.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun handleResponse(hd: Response<*>, successHandler: Any): Any? =
        callSuspend(hd, successHandler as suspend (JSONObject) -> Any?)

    /**
     * Same as handleResponse; Kotlin tells the two process overloads apart by their argument
     * count.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun process(hd: Response<*>, successHandler: Any): Any? =
        callSuspend(hd, successHandler as suspend (JSONObject) -> Any?)

    /**
     * A request whose reply is a stream (a thumbnail): [errorHandler] (an ErrorCallback, a
     * two-argument suspend lambda) reads a JSON or text failure, [successHandler] (a StreamHandler)
     * the body's stream, in parseResponse's order.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun process(hd: Response<*>, errorHandler: Any, successHandler: Any): Any? =
        parseResponse(hd as Response<ResponseBody>, errorHandler as ErrorCallback, successHandler as StreamHandler)

    /**
     * The null check its users make on this singleton before they read the session (a
     * getClass() call): there is nothing else to do.
     */
    fun ensureInitialized() {
        javaClass
    }

    /**
     * Like ensureInitialized, these only read javaClass and change nothing, so calling them
     * repeatedly or in any order has no effect.
     */
    fun ensureSession() {
        javaClass
    }

    /** The same null-check remnant under the names the session's other callers use. */
    fun ensureReady() {
        javaClass
    }

    fun prepare() {
        javaClass
    }

    fun ensureLoaded() {
        javaClass
    }

    fun touch() {
        javaClass
    }

    /** When the current session was set up (ms since the epoch; AppConfig's login sets it). */
    @JvmField
    var sessionStartTime: Long = 0L

    /** Marks now as the start of the current session (AppConfig, after a login is loaded). */
    fun updateSessionStartTime() {
        // Wall-clock time, so the value moves if the device clock is changed.
        sessionStartTime = System.currentTimeMillis()
    }

    /**
     * Reads a Retrofit response as one JSON object and routes it: a missing or false success field
     * goes to errorHandler, whose result is returned as is, and anything else goes to
     * successHandler, whose result is wrapped in ConnectionResultSuccess. Example:
     * {"success":true} returns ConnectionResultSuccess of the success handler's result, while
     * {"success":false} or {} returns the error handler's result. Every Error and Exception ends
     * as an ApiResult with a code.
     */
    suspend fun executeRequest(
        hd: Response<*>,
        errorHandler: suspend (JSONObject) -> Any?,
        successHandler: suspend (JSONObject) -> Any?
    ): Any? {
        try {
            with(hd) {
                val body = this.body()
                val errorBody = this.errorBody()
                // With neither body present, this NullPointerException is caught below and
                // returned as ApiResult(9000).
                if (body == null && errorBody == null) {
                    throw NullPointerException()
                }
                // Checked after the null test, so a 502 with no body yields 9000 rather than 9018;
                // with a body it ends in the connection-exception clause as ApiResult(9018, "Bad
                // gateway") unless an earlier clause matches its type.
                if (hd.code() == 502) {
                    throw VelvezaConnectionException(9018, "Bad gateway")
                }
                // The success body is preferred and the error body is read only when body is null.
                // string() consumes the body, so each can be read once, and text that is not a
                // JSON object throws JSONException, giving 9001.
                val data = (body as ResponseBody?)?.let { JSONObject(it.string()) }
                    ?: errorBody?.string()?.let { JSONObject(it) } ?: throw JSONException("response Json error!")
                val result = data
                if (!result.optBoolean("success", false)) {
                    return errorHandler.invoke(result)
                }
                return ConnectionResultSuccess(successHandler.invoke(result))
            }
        } catch (e: Error) {
            // Errors such as OutOfMemoryError are caught as well and reported as 8888.
            return ApiResult(8888, e.message)
        } catch (e: NullPointerException) {
            return ApiResult(9000, e.message)
        } catch (e: SocketTimeoutException) {
            // SocketTimeoutException, UnknownHostException and ConnectException are all
            // IOException subclasses, so their clauses must stay above the IOException one to give
            // 9000 rather than 9002.
            return ApiResult(9000, e.message)
        } catch (e: UnknownHostException) {
            return ApiResult(9000, e.message)
        } catch (e: ConnectException) {
            return ApiResult(9000, e.message)
        } catch (e: JSONException) {
            e.printStackTrace()
            return ApiResult(9001, e.message)
        } catch (e: IOException) {
            return ApiResult(9002, e.message)
        } catch (e: CancellationException) {
            // On the JVM, coroutine cancellation arrives as
            // java.util.concurrent.CancellationException, so a cancelled call returns
            // ApiResult(9014) here instead of throwing.
            return ApiResult(9014, e.message)
        } catch (e: VelvezaConnectionException) {
            return ApiResult(e.errorCode, e.message)
        } catch (e: Exception) {
            // Any exception not matched above, including one thrown by a handler, ends as 9013.
            return ApiResult(9013, e.message)
        }
    }

    /**
     * Handles replies that may be a file stream: takes body, or errorBody when body is null, and
     * checks its content type. A JSON or plain-text subtype is read as an error object and passed
     * to errorHandler as a boxed error_code and a message; any other type, or none, hands the raw
     * byte stream to successHandler. Example: application/json or text/plain reach errorHandler
     * even on HTTP 200, while image/jpeg reaches successHandler.
     */
    suspend fun parseResponse(
        hd: Response<ResponseBody>,
        errorHandler: ErrorCallback,
        successHandler: StreamHandler
    ): Any? {
        try {
            val body = hd.body()
            var errorBody = hd.errorBody()
            if (body == null && errorBody == null) {
                throw NullPointerException()
            }
            errorBody = body ?: errorBody
            if (errorBody == null) {
                throw IOException("response body is error!")
            }
            return if ((errorBody.contentType()?.subtype?.equals("json", true) == true) || (errorBody.contentType()?.subtype?.equals("plain", true) == true)) {
                val result = JSONObject(errorBody.string())
                // A missing error_code defaults to 9999; the fallback message comes from
                // QrScannerUi.getErrorMessage for that code and is computed even when error_msg is
                // present.
                val errorCode = result.optInt("error_code", 9999)
                val errorMessage = result.optString("error_msg", QrScannerUi.getErrorMessage(errorCode))
                errorHandler.invoke(RegistryFactory.boxInteger(errorCode), errorMessage)
            } else {
                // The stream is passed on unread and is not closed here, so successHandler must
                // consume and close it.
                val responseBody: InputStream = errorBody.byteStream()
                successHandler.invoke(responseBody)
            }
        } catch (e: Error) {
            return ApiResult(8888, e.message)
        } catch (e: NullPointerException) {
            return ApiResult(9000, e.message)
        } catch (e: SocketTimeoutException) {
            return ApiResult(9000, e.message)
        } catch (e: UnknownHostException) {
            return ApiResult(9000, e.message)
        } catch (e: ConnectException) {
            return ApiResult(9000, e.message)
        } catch (e: JSONException) {
            // Unlike executeRequest, a JSONException here is not printed before the ApiResult is
            // returned.
            return ApiResult(9001, e.message)
        } catch (e: IOException) {
            return ApiResult(9002, e.message)
        } catch (e: CancellationException) {
            return ApiResult(9014, e.message)
        } catch (e: VelvezaConnectionException) {
            return ApiResult(e.errorCode, e.message)
        } catch (e: Exception) {
            return ApiResult(9013, e.message)
        }
    }


}
