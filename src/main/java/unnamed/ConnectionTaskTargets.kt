package unnamed

import androidx.paging.PagingDataPresenter
import kotlin.coroutines.CoroutineContext

/*
 * What ConnectionTask kind 4 (paging's PagingDataPresenter.collectFrom collector) reads on the
 * presenter, which ConnectionTask imports as MediaSource.
 */

/** The presenter's main context (PagingDataPresenter keeps mainContext private). */
val PagingPresenter.context: CoroutineContext
    get() = PagingDataPresenter::class.java.getDeclaredField("mainContext").apply { isAccessible = true }.get(this) as CoroutineContext
