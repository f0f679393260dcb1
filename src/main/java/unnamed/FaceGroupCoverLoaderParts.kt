/*
 * Stores a fetched face cover on a group, so the next bind of its row loads that cover instead of
 * the default picture.
 */
package unnamed

import com.velveza.aifoto.plus.album.data.Cover
import com.velveza.aifoto.plus.album.data.FaceGroupData

/** FaceGroupData.cover's setter in the form FaceGroupCoverLoader calls it. */
fun FaceGroupData.setCover(cover: Cover.FaceCover?) {
    this.cover = cover
}
