/*
 * Lays out the fragment's sheet as a padded, full-width column: the title, then the subtitle only
 * when it is not empty, then one tappable text row per option.
 */
@file:JvmName("ComposeHostSheet")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The content of [ComposeHostFragment]'s bottom sheet: its title, its subtitle and one row per option;
 * a tapped option goes to the fragment's callback (stateHolder) and the sheet closes.
 */
@Composable
fun HostSheetContent(fragment: ComposeHostFragment) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(fragment.title, style = MaterialTheme.typography.titleMedium)
        if (fragment.subtitle.isNotEmpty()) {
            Text(fragment.subtitle, style = MaterialTheme.typography.bodyMedium)
        }
        // If options is not a List, no rows are drawn; each row shows its option's toString.
        for (option in (fragment.options as? List<*>).orEmpty()) {
            Text(
                option.toString(),
                Modifier
                    .fillMaxWidth()
                    .clickable {
                        // The callback runs only when stateHolder is set; the sheet is dismissed
                        // either way, after the callback returns.
                        fragment.stateHolder?.invoke(option)
                        fragment.dismiss()
                    }
                    .padding(vertical = 12.dp),
            )
        }
    }
}
