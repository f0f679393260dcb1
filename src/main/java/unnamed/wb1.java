package unnamed;

/** Emoji2's EmojiCompat.GlyphChecker (implemented by DefaultGlyphChecker, the default one). */
public interface wb1 {
    boolean hasGlyph(CharSequence charSequence, int start, int end, int sdkAdded);
}
