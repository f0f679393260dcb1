/*
 * Immutable grouping of four TextColors; the constructor stores each reference as given, null
 * included.
 */
package unnamed;

/**
 * The text styles of a library item: name, authors, version and description.
 */
public final class TextStyles {
    public final TextColors name;
    public final TextColors author;
    public final TextColors version;
    public final TextColors description;

    public TextStyles(TextColors name, TextColors author, TextColors version, TextColors description) {
        this.name = name;
        this.author = author;
        this.version = version;
        this.description = description;
    }
}
