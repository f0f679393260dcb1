/*
 * Guards service creation on the login's address: a null or empty address gives null instead of a
 * service.
 */
package unnamed

/**
 * The NAS services of the login steps, built against the NAS address of the login being checked
 * (see [ServiceLocator]); no service without an address.
 */
object ServiceFactory3 {

    @JvmStatic
    fun <T> create(ipUrl: String?, service: Class<T>, options: Any?): T? {
        if (ipUrl.isNullOrEmpty()) {
            return null
        }
        // The options argument is not passed on; the service gets ServiceLocator's default
        // 60-second timeout.
        return ServiceLocator.createDefaultService(service, ipUrl)
    }
}
