package unnamed

import kotlinx.coroutines.yield as yieldToOthers

/**
 * album 값이 true이면 잠시 양보한 뒤 대기 조건이 충족될 때까지 기다렸다가 값을 delegate로 전달하는 collector
 */
class GatedCollector<T>(
    val delegate: ValueCollector<T>,
    val gate: MediaHolder
) : ValueCollector<T> {
    /**
     * Values wait while album is true; when it is false they pass straight through.
     */
    override suspend fun emit(value: T) {
        if (gate.album.value) {
            // Yields before waiting so other coroutines can run and release the gate.
            yieldToOthers()
            awaitMatch(gate.album, GateReleaseCheck(2, null))
        }
        delegate.emit(value)
    }
}
