package com.velveza.libraryasustorlogin.ui.kt.data

import java.util.Date
import unnamed.ao4

/**
 * Holds certificate details; each field is bound to the same-named key through ao4.
 */
data class Certificate(
    @ao4("issuer")
    val issuer: String,
    @ao4("subject")
    val subject: String,
    @ao4("dueDate")
    val dueDate: Date,
    @ao4("subjectAltName")
    val subjectAltName: String
)
