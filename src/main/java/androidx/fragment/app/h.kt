package androidx.fragment.app

/** FragmentManager under the short name the Kotlin files use. */
typealias h = FragmentManager
