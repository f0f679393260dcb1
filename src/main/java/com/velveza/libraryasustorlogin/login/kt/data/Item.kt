package com.velveza.libraryasustorlogin.login.kt.data

import unnamed.ao4

/**
 * Every field has a default, so a key missing from the server response leaves the default in place
 * instead of failing construction.
 */
data class Item(
    @ao4(value = "enabled")
    var enabled: Boolean = false,
    @ao4(value = "icon")
    var icon: String = "",
    @ao4(value = "lock_enable")
    var lockEnable: Boolean = false,
    @ao4(value = "name")
    var name: String = "",
    @ao4(value = "package")
    var appPackage: String = "",
    @ao4(value = "progress")
    var progress: Int = 0,
    @ao4(value = "status")
    var status: Int = 0,
    @ao4(value = "version")
    var version: String = ""
)
