/*
 * Ordinals follow declaration order: TYPE_UNKNOWN 0, TYPE_THIN 1, TYPE_THICK 2.
 */
package unnamed;

// Which barcode model a detector runs: the bundled (thick) or the downloaded (thin) one
public enum ThicknessType {
    TYPE_UNKNOWN,
    TYPE_THIN,
    TYPE_THICK
}
