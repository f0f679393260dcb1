package androidx.fragment.app

/** R8's short name of FragmentManager, as the Kotlin files read it. */
typealias h = FragmentManager
