/*
 * Checks whether a content URI still resolves by querying its _id column.
 */
package unnamed

import android.content.Context
import android.net.Uri

/**
 * Whether a content:// address still points at a file.
 */
object ContentUriChecker {
    @JvmStatic
    fun exists(context: Context, uri: Uri): Boolean {
        return try {
            // A null cursor, an empty result or any exception all give false. The use block closes
            // the cursor either way.
            context.contentResolver.query(uri, arrayOf("_id"), null, null, null)?.use { it.moveToFirst() } ?: false
        } catch (e: Exception) {
            false
        }
    }
}
