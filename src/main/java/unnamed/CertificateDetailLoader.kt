package unnamed

import com.velveza.libraryasustorlogin.ui.kt.CertificateDetailActivity

class CertificateDetailLoader(
    private val kind: Int,
    private val activity: CertificateDetailActivity,
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                (activity.viewModel as CertificateViewModel).state.collect(ScopedCallback(6, activity))
            }
            else -> {
                // Collection runs while the activity is at least resumed; it stops when the
                // activity leaves that state and restarts when it resumes.
                Frame.repeatIn(activity, LifecycleState.RESUMED) { CertificateDetailLoader(0, activity).run() }
            }
        }
    }
}
