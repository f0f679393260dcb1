package com.velveza.libraryasustorlogin.login.kt.data

/**
 * Every field has a default, so a no-argument instance means zero delays and both flags off.
 */
data class ExtraConfigData(
    var ipv4Delay: Long = 0,
    var ipv6Delay: Long = 0,
    var tunnelDelay: Long = 0,
    var relayDelay: Long = 0,
    var wanDelay: Long = 0,
    var ddnsDelay: Long = 0,
    var disableUserTask: Boolean = false,
    var fixedPriority: Boolean = false
)
