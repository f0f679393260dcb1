/*
 * Three constants, declared in the order DEFAULT, SIGNED, FIXED.
 */
package unnamed;

/** How a protobuf integer field is encoded (the @Protobuf annotation's intEncoding). */
public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
