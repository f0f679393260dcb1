package unnamed

import com.google.android.datatransport.Encoding

/** The name an event payload's encoding is stored under in the event store (payload_encoding). */
val Encoding.label: String
    get() = name
