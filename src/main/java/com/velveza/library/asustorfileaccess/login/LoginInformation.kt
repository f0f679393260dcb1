package com.velveza.library.asustorfileaccess.login

import com.velveza.libraryasustorlogin.login.database.NasInfoEntity
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import unnamed.ao4

/**
 * Pairs a NAS login record with its NAS details; nasInformation may be absent.
 */
data class LoginInformation(
    @ao4("information")
    val information: NasLoginInfoEntity,
    @ao4("nasInformation")
    val nasInformation: NasInfoEntity?,
)
