/*
 * Describes a media item with its path, timestamp and album placement, extending NasMedia.
 */
package com.velveza.aifoto.plus.album.duplicate.beans

import com.velveza.aifoto.plus.utilities.data.NasMedia

import java.util.ArrayList

import com.velveza.aifoto.plus.album.beans.Album

/**
 * Every field has a default, so it can be built without arguments.
 */
data class DuplicateFile (
        var path: String = "",
        var timestamp: Int = 0,
        var album: ArrayList<Album> = arrayListOf(),
        var albumId: String = "",
        var albumPosition: Int = 0
): NasMedia()
