package unnamed;

/** One widget of a chain as ItemLayoutInfo holds it (ConstraintLayout's chain head/tail widgets); declares nothing the callers use. */
public class LayoutAnchor {
}
