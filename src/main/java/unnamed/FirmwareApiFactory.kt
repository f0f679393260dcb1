/*
 * Passes any service interface, timeout and base URL straight to ServiceLocator.createService and
 * adds nothing of its own.
 */
package unnamed

/**
 * Builds the NAS firmware services (FirmwareService: firmwarestatus.cgi) the way every NAS service
 * is built: [ServiceLocator.createService] with [timeout] seconds.
 */
object FirmwareApiFactory {
    fun <T> create(timeout: Int, service: Class<T>, baseUrl: String): T =
        ServiceLocator.createService(timeout, service, baseUrl)
}
