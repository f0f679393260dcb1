/*
 * Maps one face group's JSON fields through Gson onto an AlbumInfo subtype. Because cover and
 * selected sit outside the constructor, they are left out of equals, hashCode, copy and toString.
 */
package com.velveza.aifoto.plus.album.data

import com.velveza.aifoto.plus.album.beans.AlbumInfo
import com.google.gson.annotations.SerializedName

data class FaceGroupData(
    @SerializedName("albumId")
    val albumId: String? = "",
    @SerializedName("count")
    val count: Int? = 0,
    @SerializedName("gid")
    val gid: Int? = 0,
    @SerializedName("group_name")
    val groupName: String? = "",
    @SerializedName("status")
    var status: Boolean? = true
) : AlbumInfo() {
    var cover: Cover.FaceCover? = null
    var selected = false
}
