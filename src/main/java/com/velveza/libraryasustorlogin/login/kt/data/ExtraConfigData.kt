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
) {
    /**
     * The defaults form the Java callers use: each value whose bit is set in [mask] (bit 0 =
     * ipv4Delay ... bit 7 = fixedPriority) keeps its default.
     */
    constructor(
        ipv4Delay: Long, ipv6Delay: Long, tunnelDelay: Long, relayDelay: Long, wanDelay: Long, ddnsDelay: Long,
        disableUserTask: Boolean, fixedPriority: Boolean, mask: Int, marker: Any?
    ) : this(
        if (mask and 1 != 0) 0 else ipv4Delay,
        if (mask and 2 != 0) 0 else ipv6Delay,
        if (mask and 4 != 0) 0 else tunnelDelay,
        if (mask and 8 != 0) 0 else relayDelay,
        if (mask and 16 != 0) 0 else wanDelay,
        if (mask and 32 != 0) 0 else ddnsDelay,
        if (mask and 64 != 0) false else disableUserTask,
        if (mask and 128 != 0) false else fixedPriority
    )
}
