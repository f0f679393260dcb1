/*
 * Gson-mapped success count and preparation progress; because every parameter has a default, a
 * no-argument constructor exists, so JSON keys left out stay zero.
 */
package com.velveza.aifoto.plus.tasks.state

import com.google.gson.annotations.SerializedName


data class FreeUpSpaceState(
    @field:SerializedName("successCount") val successCount: Int = 0,
    @field:SerializedName("prepareProcess") val prepareProcess: Int = 0
)
