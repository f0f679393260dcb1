package unnamed

import android.view.GestureDetector

/**
 * The gesture listener of MediaHelper's touch form (kind 4): MediaHelper keeps no callbacks of its
 * own, so each gesture gets GestureDetector's default answer.
 */
class GestureListener(@JvmField val kind: Int, @JvmField val owner: MediaHelper) : GestureDetector.SimpleOnGestureListener()
