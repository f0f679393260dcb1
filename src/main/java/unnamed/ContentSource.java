/*
 * A mutable holder whose public value field starts null until it is set.
 */
package unnamed;

/** A source of content: value is what it currently gives. */
public class ContentSource {
    public Object value;
}
