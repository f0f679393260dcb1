package androidx.fragment.app

/**
 * The Fragment class under the short name the Kotlin files use. The app's fragments extend
 * unnamed.BaseFragment, which carries Fragment's short method names (i = getActivity,
 * m = getContext, ...), so the name stands for that base class here.
 */
typealias b = unnamed.BaseFragment
