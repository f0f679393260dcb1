/*
 * A single-method callback type; the implementer receives the request's LoadResult through
 * deliver.
 */
package unnamed

/** Receives the one outcome (ConnectionResultSuccess or ApiResult) of a NAS settings request. */
interface NasResultListener {
    fun deliver(result: LoadResult)
}
