package com.velveza.libraryasustorlogin.ui.kt.data

import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * Holds certificate details; each field is bound to the same-named key through @SerializedName.
 */
data class Certificate(
    @SerializedName("issuer")
    val issuer: String,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("dueDate")
    val dueDate: Date,
    @SerializedName("subjectAltName")
    val subjectAltName: String
)
