package unnamed

import androidx.annotation.DrawableRes

/**
 * One row of the photo information panel (MediaInfoFormatter.buildPhotoInfo / buildVideoInfo): an
 * icon, the primary and secondary text, and an optional trailing icon with the action it starts.
 */
data class InfoItem(
    @DrawableRes val icon: Int,
    val primary: String,
    val secondary: String,
    @DrawableRes val trailingIconRes: Int?,
    val trailingOnClick: ReservedBase,
)
