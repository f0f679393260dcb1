/*
 * This class is a lazily created singleton with no state of its own. Both methods go to
 * GenericDispatcher, which fetches and holds the album's share setting; hasShareLink reads
 * whatever setting the dispatcher fetched last.
 */
package unnamed

/**
 * Link sharing state of the album whose share setting the dispatcher holds. After a link setting is
 * saved the setting is fetched again, so the share-link screen shows what the NAS stored.
 */
class ShareLinkManager private constructor() {

    /** True when the held share setting has a link (share_link is not "none"). */
    fun hasShareLink(): Boolean = !GenericDispatcher.getInstance().isShareLinkNone()

    /** Fetches the album's share setting again; it is held by the dispatcher and handed to callback. */
    fun updateShareLink(albumId: String?, callback: ResultCallback3) {
        GenericDispatcher.getInstance().fetchShareSetting(albumId, callback)
    }

    companion object {
        /**
         * Being volatile, together with the second null check inside synchronized, means racing
         * threads create only one instance and each sees it fully built.
         */
        @Volatile
        private var instance: ShareLinkManager? = null

        @JvmStatic
        fun getInstance(): ShareLinkManager =
            instance ?: synchronized(this) { instance ?: ShareLinkManager().also { instance = it } }
    }
}
