package com.velveza.libraryasustorlogin.login.kt.data

import unnamed.ao4

/**
 * The key for name is capitalized "Name", unlike the lowercase "display".
 */
data class If(
    @ao4("Name") val name: String,
    @ao4("display") val display: String
)
