/*
 * Holds the one DataStore boolean key that records whether the QR scanner's first scan is still
 * pending; readers treat a missing value as true.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/**
 * The QR scanner's stored flags (DataStore preferences). [enabledKey] is "isFirstScanned" (the
 * same key as PipelineHolder.isFirstScannedKey): true, or absent, until the first scan is done.
 * SuspendInvoker kind 5 maps the stored preferences to it (absent counts as true); ApiResponseParser
 * kind 21 sets it to false.
 */
object ScanPreferences {
    @JvmField
    val enabledKey: Preferences.Key<Boolean> = booleanPreferencesKey("isFirstScanned")
}
