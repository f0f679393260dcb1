package unnamed

/** The qualifier of a registered instance (a named or typed qualifier); value is its key text. */
interface InstanceQualifier {
    val value: String?
}
