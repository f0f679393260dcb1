package unnamed

/** The shared state flow of per-table versions (MultiRoleHandler kind 28). */
typealias SharedStateFlow = kotlinx.coroutines.flow.MutableStateFlow<Any?>

/** Fails a state check with the given message (Kotlin's error()). */
object ErrorChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

/** Gson's type of the shared-link "url" object. */
class UrlBeanType : com.google.gson.reflect.TypeToken<com.velveza.aifoto.plus.share.bean.UrlBean>()
