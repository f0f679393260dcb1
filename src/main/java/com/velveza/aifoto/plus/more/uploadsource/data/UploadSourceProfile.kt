/*
 * Pairs a mutable path with a fixed isShareSpace flag for an upload source.
 */
package com.velveza.aifoto.plus.more.uploadsource.data

data class UploadSourceProfile(
    val isShareSpace: Boolean,
    var path: String
)
