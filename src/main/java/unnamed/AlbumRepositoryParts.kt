/*
 * Small pieces the album repository uses: an interface for an owner holding an in-flight future, a
 * holder for MAC key bytes, and fragment helpers. The helpers reach the host context, start an
 * activity and close a dialog fragment.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * The owner of an in-flight future (AlbumRepository's future-listener kind): the future it waits
 * on, cleared once the future has completed either way.
 */
interface PendingFutureHolder {
    var pending: Any?
}

/** The key material of a MAC key being built (Tink's SecretBytes): its bytes. */
class SecretKeyBytes(@JvmField val bytes: ByteSequence)

// A fragment as the add-tag action (AlbumRepository kind 19) uses its host: the context it is
// attached to, starting an activity from it, and closing it when it is a dialog.

fun Fragment.hostContext(): Context? = context

fun Fragment.startHostActivity(intent: Intent) {
    startActivity(intent)
}

/** Dismisses the fragment when it is a dialog ([allowStateLoss]: after its state was saved too). */
fun Fragment.finishDialog(allowStateLoss: Boolean) {
    // A fragment that is not a DialogFragment is left alone. A plain dismiss after the state was
    // saved throws, which is why the flag exists.
    val dialog = this as? DialogFragment ?: return
    if (allowStateLoss) dialog.dismissAllowingStateLoss() else dialog.dismiss()
}
