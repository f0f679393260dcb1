/*
 * Maps two JSON cover shapes through Gson under one sealed type, so a when over Cover can handle
 * both cases exhaustively. AlbumCover holds an id, orientation, thumbnail and modify time.
 * FaceCover holds image, group, position and size fields. Every property is nullable and has a
 * default.
 */
package com.velveza.aifoto.plus.album.data

import com.google.gson.annotations.SerializedName

sealed class Cover {

    data class AlbumCover(
        @SerializedName("id")
        var id: String? = "",
        @SerializedName("orientation")
        var orientation: Int? = 0,
        @SerializedName("thumbnail")
        var thumbnail: String? = "",
        @SerializedName("mtime")
        var modifyTime: Long? = 0L
    ) : Cover()

    /**
     * The key here is mTime, while AlbumCover reads mtime, and Gson matches names
     * case-sensitively.
     */
    data class FaceCover(
        @SerializedName("image_id")
        val imageId: String? = "",
        @SerializedName("fid")
        val fid: Int? = 0,
        @SerializedName("gid")
        val gid: Int? = 0,
        @SerializedName("locx")
        val locX: Int? = 0,
        @SerializedName("locy")
        val locY: Int? = 0,
        @SerializedName("width")
        val width: Int? = 0,
        @SerializedName("height")
        val height: Int? = 0,
        @SerializedName("orientation")
        val orientation: Int? = 0,
        @SerializedName("mTime")
        val mTime: Long? = 0L,
        @SerializedName("checksum")
        val checksum: String? = "",
        @SerializedName("count")
        val count: Long? = 0L,
    ) : Cover()
}
