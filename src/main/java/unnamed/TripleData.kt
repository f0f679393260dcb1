package unnamed

/** Three values read together (e.g. the info sheet's date parts): Kotlin's Triple. */
typealias Data = Triple<*, *, *>
