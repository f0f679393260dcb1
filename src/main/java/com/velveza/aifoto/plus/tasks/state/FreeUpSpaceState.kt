package com.velveza.aifoto.plus.tasks.state

import unnamed.ao4

/**
 * Both values default to zero, so a no-argument instance starts with no counted results.
 */
data class FreeUpSpaceState(
    @field:ao4("successCount") val successCount: Int = 0,
    @field:ao4("prepareProcess") val prepareProcess: Int = 0
)
