/*
 * A mutable holder for one string value.
 */
package unnamed;

public final class StringHolder {
    public String value;
}
