package com.velveza.aifoto.plus.album.duplicate.beans

import com.velveza.aifoto.plus.utilities.beans.NasMediaFile

import java.util.ArrayList

import unnamed.AlbumItem

/**
 * Every constructor parameter has a default, so a no-argument constructor exists and starts with
 * empty strings, zeros and an empty album list.
 */
data class DuplicateFile (
        var path: String = "",
        var timestamp: Int = 0,
        var album: ArrayList<AlbumItem> = arrayListOf(),
        var albumId: String = "",
        var albumPosition: Int = 0
): NasMediaFile()
