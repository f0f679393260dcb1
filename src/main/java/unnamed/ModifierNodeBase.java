/*
 * Abstract base for Compose modifier nodes, adding no members of its own.
 */
package unnamed;

public abstract class ModifierNodeBase extends androidx.compose.ui.Modifier.Node {
}
