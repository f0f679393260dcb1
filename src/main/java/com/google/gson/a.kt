package com.google.gson

/** Gson under the short name the shared-link code uses (like androidx/fragment/app/b.kt). */
typealias a = Gson
