/*
 * Holds visibility flags and item counts for a recent and a retain group, serialized by Gson under
 * the property names.
 */
package com.velveza.aifoto.plus.tasks.freeupspace.data

import com.google.gson.annotations.SerializedName

/**
 * Every default means hidden with a count of zero.
 */
data class BackupSuccessCardState(
    @SerializedName("isRecentVisible")
    val isRecentVisible: Boolean = false,
    @SerializedName("isRetainVisible")
    val isRetainVisible: Boolean = false,
    @SerializedName("recentCount")
    val recentCount: Int = 0,
    @SerializedName("retainCount")
    val retainCount: Int = 0,
)
