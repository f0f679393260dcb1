package unnamed

import com.velveza.aifoto.plus.more.uploadsource.data.UploadSourceProfile

/**
 * The upload destinations the user picks from: the shared "Photos" folder (the share space), or a
 * folder of the user's own space, "Home/MyPhoto" unless the user chooses another path.
 */
object UploadSourceProfiles {
    /** The shared "Photos" folder (the share space). */
    @JvmField
    val photosProfile = UploadSourceProfile(true, "Photos")

    /** A folder of the user's own space (its path is set when chosen). */
    @JvmField
    val customProfile = UploadSourceProfile(false, "Home/MyPhoto")

    /** The own-space choice, which a destination stored as "Photos" differs from. */
    @JvmField
    val DEFAULT_PROFILE = customProfile

    /** The share-space choice, which always differs from a stored own-space folder. */
    @JvmField
    val ALL_PROFILE = photosProfile

    /** The own-space (private) option of the upload source screen, whose path it shows first. */
    @JvmField
    val PRIMARY = customProfile

    /** The share-space option of the upload source screen. */
    @JvmField
    val SECONDARY = photosProfile

    /** DEFAULT_PROFILE, as the backup card's paging source reads it. */
    val defaultProfile get() = DEFAULT_PROFILE
}

/** The upload source profiles, under the name the backup card code (SuspendBlock) uses. */
typealias UploadSources = UploadSourceProfiles
