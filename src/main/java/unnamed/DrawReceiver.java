package unnamed;

/**
 * The scope a NodeStateProvider draws into (Compose's content draw scope in the library); the node
 * hands it to its content function.
 */
public interface DrawReceiver {
}
