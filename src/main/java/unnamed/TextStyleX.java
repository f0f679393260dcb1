package unnamed;

/** A UI node's view configuration (Compose's ViewConfiguration), as set from its composition locals. */
public class TextStyleX {
}
