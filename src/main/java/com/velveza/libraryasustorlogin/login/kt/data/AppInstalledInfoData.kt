package com.velveza.libraryasustorlogin.login.kt.data

import unnamed.ao4

/**
 * Only isAuthorized has no default and must always be supplied.
 */
data class AppInstalledInfoData(
    @ao4("isAuthorized") var isAuthorized: Boolean,
    @ao4("items") var items: List<Item> = emptyList(),
    @ao4("success") var success: Boolean = false,
    @ao4("total") var total: Int = 0,
    @ao4("update") var update: Int = 0
)
