/*
 * Looks up the system clipboard manager once, at construction, and exposes it as a property.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context

class ClipboardHelper(context: Context) : ClipboardService {
    val clipboardManager: ClipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
}
