/*
 * Two constants naming where the scanner's model comes from; ordinal 0 is the bundled one.
 */
package unnamed;

/**
 * Which form of the barcode scanner runs: the thick client (the model bundled in the app) or the
 * thin client (the model served by Google Play services). Logged with the scanner's options.
 */
public enum ClientType {
    TYPE_THICK,
    TYPE_THIN
}
