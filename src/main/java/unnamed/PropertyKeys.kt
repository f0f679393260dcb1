package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyKey

/** Semantics keys the app's Compose lambdas set (ValueMapper kind 15 marks a node with markerProperty). */
object PropertyKeys {
    /** A Unit-valued key: its presence alone marks the node. */
    @JvmField
    val markerProperty = SemanticsPropertyKey<kotlin.Unit>("Marker")
}
