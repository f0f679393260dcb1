package com.google.gson

/** R8's short name of Gson, as the shared-link code calls it (like androidx/fragment/app/b.kt). */
typealias a = Gson
