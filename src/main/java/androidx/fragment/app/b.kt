package androidx.fragment.app

/**
 * R8's short name of the Fragment class, as the Kotlin files read it. The app's fragments extend
 * unnamed.BaseFragment, which carries Fragment's short method names (i = getActivity,
 * m = getContext, ...), so the name stands for that base class here.
 */
typealias b = unnamed.BaseFragment
