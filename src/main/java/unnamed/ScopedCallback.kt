package unnamed

/**
 * CertificateDetailLoader's collector of the certificate list: SuspendDispatchHandler kind 6, which
 * puts the collected list into the activity's CertificateAdapter.
 */
@Suppress("FunctionName")
fun ScopedCallback(kind: Int, target: Any?): SuspendDispatchHandler = SuspendDispatchHandler(kind = kind, target = target)
