package unnamed

import androidx.compose.ui.Modifier

/** Compose's modifier node, as the layout-node walk in TaskHolder names it. */
typealias ModifierNode = androidx.compose.ui.Modifier.Node
