package unnamed;

/** R8's name for emoji2's EmojiCompat.GlyphChecker (implemented by ny0, the default one). */
public interface wb1 {
    boolean hasGlyph(CharSequence charSequence, int start, int end, int sdkAdded);
}
