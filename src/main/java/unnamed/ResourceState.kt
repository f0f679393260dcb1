package unnamed

/**
 * A value shown on the NAS status screens (LoginStateHolder.state) with the status it was
 * reached in, e.g. an AdmUpdateStatus and "success" (UpdateStatusEmitter).
 */
class ResourceState(@JvmField val data: Any?, @JvmField val status: String?)
