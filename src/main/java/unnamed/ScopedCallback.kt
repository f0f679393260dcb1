package unnamed

/**
 * CertificateDetailLoader's collector of the certificate list: SuspendDispatchHandler kind 6, which
 * puts the collected list into the activity's CertificateAdapter.
 */
typealias ScopedCallback = SuspendDispatchHandler
