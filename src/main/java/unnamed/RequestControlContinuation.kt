/*
 * Suspending helpers that wrap other components' work, each keeping one fixed order of steps. The
 * work covered is drag and load calls, swapping a receiver, running a database transaction, camera
 * request control and reading a stored file. The camera helpers open a session from the request
 * control's graph inside use, so the session is closed afterwards. They return
 * RequestControl.failedResult when getting the session is cancelled. Failures are handled in
 * different ways: a failed load becomes a value, a failed transaction is rolled back, and a
 * missing store file gives a default.
 */
package unnamed

import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.MeteringRectangle
import android.util.Log
import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.CancellationException

/** Runs [block] as an anchored drag on this state. */
internal suspend fun AnchoredState.runDrag(block: DragAction) {
    val reader = AnchorStateReader(this, 0)
    val dragBlock = AnchoredDragBlock(block, this, null, 3)
    androidx.compose.material3.internal.a.a(reader, dragBlock)
}

/** Loads a result; any failure becomes a [LoadFailure] carrying the current error code. */
internal suspend fun ResultLoader.loadWithFallback(): OutcomePair {
    // Every Throwable is caught here, cancellation included, and the returned pair's flag is true
    // in both branches.
    val outcome: LoadOutcome = try {
        load(true)
    } catch (e: Throwable) {
        LoadFailure(errorCodes().current(), e)
    }
    return OutcomePair(outcome, true)
}

/** Switches this holder to the binding's receiver, replays pending calls on it and collects the binding's events. */
internal suspend fun TargetHolder.bind(binding: TargetBinding) {
    val newReceiver = binding.receiver
    val previous = currentReceiver
    // The receiver is swapped before the replay. Flags held by a PendingReceiver are applied to
    // the new receiver, activation first and then deactivation.
    currentReceiver = newReceiver
    if (previous is PendingReceiver) {
        if (previous.activatePending) {
            newReceiver.activate()
        }
        if (previous.deactivatePending) {
            newReceiver.deactivate()
        }
    }
    // collect suspends until the events flow ends or the coroutine is cancelled.
    binding.events.collect(EventCollector(4, this, binding))
}

/** Runs [block] inside a database transaction. */
internal suspend fun <T> FileAccessDatabase.requestControl(block: suspend () -> T): T {
    // If block throws, setTransactionSuccessful is skipped, so endTransaction in finally rolls the
    // transaction back while the exception still propagates.
    beginTransaction()
    try {
        val result = block()
        setTransactionSuccessful()
        return result
    } finally {
        endTransaction()
    }
}

private suspend fun cancelFocusAndMetering(useCaseCameraState: RequestControl): PendingResult {
    val TAG = "CXCP"
    val graphContext = useCaseCameraState.graphContext
    if (LogLevels.isLoggable(3, TAG)) {
        Log.d(TAG, "UseCaseCameraRequestControlImpl#cancelFocusAndMeteringAsync")
    }
    // The cancel request is awaited before the regions are reset, so the reset is sent only after
    // the cancel finishes. If getting the session is cancelled, this is logged and failedResult is
    // awaited instead.
    val cancelResult = try {
        graphContext.graph().acquireSession().use { session ->
            session.requestCancel(0L)
        }
    } catch (e: CancellationException) {
        if (LogLevels.isLoggable(3, TAG)) {
            Log.d(TAG, "Cannot acquire the CameraGraph.Session", e)
        }
        RequestControl.failedResult
    }
    cancelResult.await()
    return try {
        graphContext.graph().acquireSession().use { session ->
            val regions: Array<MeteringRectangle> = MeteringDefaults.defaultRegions
            session.updateRegions(
                aeRegions = regions.toList(),
                afRegions = regions.toList(),
                awbRegions = regions.toList()
            )
        }
    } catch (e: CancellationException) {
        if (LogLevels.isLoggable(3, TAG)) {
            Log.d(TAG, "Cannot acquire the CameraGraph.Session", e)
        }
        RequestControl.failedResult
    }
}

private suspend fun removeParameters(
    useCaseCameraState: RequestControl,
    parameters: List<CaptureRequest.Key<*>>
): Any? {
    val TAG = "CXCP"
    val parameterMap = useCaseCameraState.parameterMap
    return ParameterType.DEFAULT.let { scope ->
        if (LogLevels.isLoggable(3, TAG)) {
            Log.d(TAG, "UseCaseCameraRequestControlImpl#removeParametersAsync: [$scope] keys = $parameters")
        }
        // If DEFAULT has no entry, an empty set is created first, so a set is still stored and
        // submitted.
        val current = parameterMap.getOrPut(scope) { ParameterSet() }
        val builder = OptionsBuilder(9)
        builder.insertAll(current.optionsBuilder.options as MutableOptions)
        for (key in parameters) {
            (builder.options as MutableOptions).remove(CaptureOptionKeys.of(key))
        }
        // The value map and item set are copied with toMutableMap and toMutableSet, so the new
        // ParameterSet shares neither collection with the old one.
        parameterMap[scope] = ParameterSet(
            builder,
            current.valueMap.toMutableMap(),
            current.itemSet.toMutableSet(),
            current.template
        )
        // The merged parameters of every scope are submitted, not just those of DEFAULT.
        useCaseCameraState.submit(RequestControl.mergeParameters(useCaseCameraState.parameterMap), null)
    }
}

/**
 * Reads the stored data from [FileSource.file], returning a default value when the file does not exist.
 */
internal suspend fun FileSource.readFileOrThrow(): StoreData {
    val serializer = StoreSerializer.instance
    try {
        return FileInputStream(file).use { stream -> serializer.readFrom(stream) }
    } catch (fileNotFoundException: FileNotFoundException) {
        // A FileNotFoundException for a file that exists is retried once. A second
        // FileNotFoundException is wrapped with the parent directory, and other errors propagate
        // unchanged.
        if (file.exists()) {
            try {
                return FileInputStream(file).use { stream -> serializer.readFrom(stream) }
            } catch (e: Exception) {
                throw if (e is FileNotFoundException) FileErrors.missingFileException(file.parent, e) else e
            }
        }
        // The default StoreData(true) is returned only when the file does not exist.
        return StoreData(true)
    }
}
