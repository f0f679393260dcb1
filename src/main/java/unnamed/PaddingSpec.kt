package unnamed

/** Compose padding values (TaskHolder kind 8 holds a container padding and a content padding). */
typealias PaddingSpec = androidx.compose.foundation.layout.PaddingValues
