package unnamed

/**
 * Names the backup-card file (BackupCardUpdateJob.kt) gives to existing classes.
 */

/** A successful NAS call with its value (`.data`): the success case of [ConnectionResult]. */
typealias ApiSuccess = ConnectionResultSuccess

/** The fragment a span load job reads its context from (only requireContext() is used). */
typealias SpanHostFragment = androidx.fragment.app.Fragment

/** The view model of the upload-source screen (SetUploadSourceActivity). */
typealias UploadSourceViewModel = BackupTaskModel
