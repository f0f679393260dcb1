package unnamed

import com.velveza.aifoto.plus.more.uploadsource.data.UploadSourceProfile

/**
 * The upload destinations the user picks from: the "Photos" folder of the user's own space (the
 * default), or a folder of a share space, whose path the user chooses.
 */
object UploadSourceProfiles {
    /** The user's own "Photos" folder. */
    @JvmField
    val photosProfile = UploadSourceProfile(false, "Photos")

    /** A folder chosen by the user (its path is set when chosen). */
    @JvmField
    val customProfile = UploadSourceProfile(true, "Home/MyPhoto")

    @JvmField
    val DEFAULT_PROFILE = photosProfile

    @JvmField
    val ALL_PROFILE = customProfile

    /** The local option of the upload source screen. */
    @JvmField
    val PRIMARY = photosProfile

    /** The remote (share space) option of the upload source screen. */
    @JvmField
    val SECONDARY = customProfile

    /** The default upload source (DEFAULT_PROFILE), as the backup card's paging source reads it. */
    val defaultProfile get() = DEFAULT_PROFILE
}

/** The upload source profiles, under the name the backup card code (SuspendBlock) uses. */
typealias UploadSources = UploadSourceProfiles
