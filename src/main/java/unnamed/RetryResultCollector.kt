/*
 * Builds a load result from a data store in one of two shapes chosen by mode. Mode 0 wraps
 * loadResult with the enabled flag and turns any throwable into a failure that carries a code.
 * Other modes load a raw value and pack its hash, a code and the value. The code comes from
 * settings when enabled and from fallbackCode otherwise.
 */
package unnamed

class RetryResultCollector(
    private val mode: Int,
    private val dataStore: DataStoreHost,
    private val fallbackCode: Int
) {
    suspend operator fun invoke(enabled: Boolean): Any {
        return when (mode) {
            0 -> {
                val emission: DataResult = try {
                    dataStore.loadResult(enabled)
                } catch (e: Throwable) {
                    val code: Int
                    if (!enabled) {
                        code = fallbackCode
                    } else {
                        val settings: AppSettings = dataStore.settings()
                        code = settings.readCode()
                    }
                    DataStoreFailure(code, e)
                }
                ValueHolder2(emission, enabled)
            }
            else -> {
                val value: Any? = dataStore.loadValue()
                val code: Int
                if (!enabled) {
                    code = fallbackCode
                } else {
                    val settings: AppSettings = dataStore.settings()
                    code = settings.readCode()
                }
                // A null value gets hash 0.
                ResultHolder(value?.hashCode() ?: 0, code, value)
            }
        }
    }
}
