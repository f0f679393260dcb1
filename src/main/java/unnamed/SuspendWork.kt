/*
 * Three suspending loops. retryWhileActive reruns work after a cancellation while the context
 * stays active. pumpValues forwards values from next() to a sink until next() returns null.
 * pollTracks reloads tracks until it can store Running, Stopped or Completed in holder.
 */
package unnamed

import kotlinx.coroutines.CancellationException

// Runs [work] and then waits for the final phase for as long as the context stays active.
// A cancellation is only rethrown once the context is no longer active.
suspend fun Session.retryWhileActive(context: ContextElement, work: suspend Session.() -> Unit) {
    var error: CancellationException? = null
    while (true) {
        if (error != null) {
            if (!JobState.isActive(context)) {
                throw error
            }
            PhaseDelay.await(this, Phase.Final)
            // Clearing the error lets the loop run work again after the wait.
            error = null
        }

        if (JobState.isActive(context)) {
            try {
                work(this)
                PhaseDelay.await(this, Phase.Final)
            } catch (thrownError: CancellationException) {
                error = thrownError
            }
        } else {
            return
        }
    }
}

suspend fun BindingFactory.pumpValues(sink: ValueSink) {
    while (true) {
        // The first null from next() ends the loop, and that null is not sent.
        val nextValue = next() ?: break
        sink.send(nextValue)
    }
}

suspend fun Session.pollTracks(phase: Phase, holder: Holder2) {
    while (true) {
        val trackList = loadTracks(phase)
        val tracks = trackList.tracks
        if (tracks.all { FrameFlags.isFinished(it) }) {
            holder.result = Running(tracks[0])
            return
        }
        // Status 2 ends polling with Stopped, but only when the tracks are not all finished.
        if (trackList.status == 2) {
            holder.result = Stopped
            return
        }

        // A track counts when it is ready, or when FrameFlags.isMatching accepts it for
        // config.bounds and the confirmed state.
        val matched =
            tracks.any { track ->
                track.isReady() || FrameFlags.isMatching(track, config.bounds, isConfirmed())
            }
        if (matched) {
            holder.result = Completed
            return
        }

        // A last check loads the Phase.Final tracks. If none is ready, the loop starts over with a
        // new load for phase.
        if (loadTracks(Phase.Final).tracks.any { it.isReady() }) {
            holder.result = Completed
            return
        }
    }
}
