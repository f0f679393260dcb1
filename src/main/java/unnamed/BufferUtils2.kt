/*
 * Small helpers: hex formatting of an int, byte-range comparison, offset and count bounds checks,
 * and suspend bridges that wait on an AsyncCall or hand a failure to the default dispatcher. None
 * of them read or write sharedObject.
 */
@file:JvmName("BufferUtils2")

package unnamed

import kotlin.Unit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@JvmField
val sharedObject = SharedObject()

// Suspends and hands the throwable, together with the continuation, to the default dispatcher.
suspend fun dispatchError(e: Throwable): Nothing {
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        ResultDispatch(13, continuation, e).also {
            Dispatchers.Default.dispatch(continuation.context, it)
        }
        // Returning COROUTINE_SUSPENDED tells the runtime that no value is produced here, so the
        // function cannot finish normally, which matches its Nothing return type.
        COROUTINE_SUSPENDED
    }
}
/**
 * Each nibble, from highest to lowest, indexes HexDigits.chars. For example, 31 gives nibbles
 * 0,0,0,0,0,0,1,15, and only the last two digits are kept.
 */
fun toHexString(i: Int): String {
    // Zero returns early, so the skip loop below never has to handle an all-zero buffer.
    if (i == 0) {
        return "0"
    }
    val cArr = CharArray(8)
    HexDigits.chars.also { cArr[0] = it[(i ushr 28) and 15] }
    HexDigits.chars.also { cArr[1] = it[(i ushr 24) and 15] }
    HexDigits.chars.also { cArr[2] = it[(i ushr 20) and 15] }
    HexDigits.chars.also { cArr[3] = it[(i ushr 16) and 15] }
    HexDigits.chars.also { cArr[4] = it[(i ushr 12) and 15] }
    HexDigits.chars.also { cArr[5] = it[(i ushr 8) and 15] }
    HexDigits.chars.also { cArr[6] = it[(i ushr 4) and 15] }
    HexDigits.chars.also { cArr[7] = it[i and 15] }
    // Skip leading zero digits.
    var i2 = 0
    for (delimeter in cArr) {
        if (delimeter != '0') {
            break
        }
        i2++
    }
    return cArr.concatToString(i2, 8)
}
/**
 * Compares i bytes of a starting at ai with b starting at bi. A count of zero or less returns
 * true, and indices out of range throw from the array access.
 */
fun regionMatches(ai: Int, bi: Int, i: Int, a: ByteArray, b: ByteArray): Boolean {
    for (i2 in 0 until i) {
        if (a[i2 + ai] != b[i2 + bi]) {
            return false
        }
    }
    return true
}
/**
 * Suspends until the listener on the AsyncCall resumes the continuation, and FutureCancelHandler
 * runs if the coroutine is cancelled first.
 */
suspend fun <T> awaitFuture(listenableFuture: AsyncCall<T>): T = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation(FutureCancelHandler(listenableFuture, 0))
    listenableFuture.addListener(FutureCallbackListener(continuation))
}
suspend fun <T> awaitListener(listenableFuture: AsyncCall<T>): T = suspendCancellableCoroutine {
    it.invokeOnCancellation(FutureCancelHandler(listenableFuture, 1))
    listenableFuture.addListener(ContinuationCallback(27, it))
}
/**
 * OR of the two values is negative if either one is. Subtracting instead of adding avoids
 * overflow: size=10, offset=4, byteCount=7 throws because 10-4 < 7.
 */
fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) = if ((offset or byteCount) < 0 || offset > size || size - offset < byteCount) {
    throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
} else {
    Unit
}
