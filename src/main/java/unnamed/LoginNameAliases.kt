package unnamed

/**
 * The trust manager that the NAS clients build with kind 0 (UploadTaskManager's upload client, as
 * ServiceFactory and AppConfig do): every check goes to the system trust manager unless a
 * delegate is set.
 */
typealias NasTrustManager = TrustManagerWrapper
