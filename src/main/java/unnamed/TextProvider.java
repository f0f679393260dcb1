/*
 * A contract of two methods: a text form and writing into a ValueWriter.
 */
package unnamed;

/**
 * A value that has a text form and can write itself to a tagged value sink.
 */
public interface TextProvider {
    String getText();

    void attach(ValueWriter valueWriter);
}
