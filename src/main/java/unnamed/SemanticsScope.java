package unnamed;

/** The receiver of a semantics block: the properties set on a node (here its role). */
public class SemanticsScope {
    /** Compose's Role as its int value (0 Button, 1 Checkbox, ...); -1 while unset. */
    public int role = -1;
}
