/*
 * Coroutine block for CertificateDetailActivity. Kind 0 collects the view model's state flow into
 * a kind-6 ScopedCallback on the activity. Any other kind runs that same collection inside
 * repeatOnLifecycle(RESUMED), so collection starts each time the activity resumes and is cancelled
 * when it leaves that state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.velveza.libraryasustorlogin.ui.kt.CertificateDetailActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CertificateDetailLoader(
    private val kind: Int,
    private val activity: CertificateDetailActivity,
) : suspend (CoroutineScope) -> kotlin.Unit {
    // The form the activity launches it with: (activity, completion, kind).
    constructor(activity: CertificateDetailActivity, completion: Continuation<*>?, kind: Int) : this(kind, activity)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (kind) {
            0 -> {
                (activity.viewModel.value as CertificateViewModel).state.collect(ScopedCallback(6, activity))
            }
            else -> {
                activity.repeatOnLifecycle(Lifecycle.State.RESUMED) { CertificateDetailLoader(0, activity).run() }
            }
        }
    }
}
