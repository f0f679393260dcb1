package unnamed;

/**
 * Emoji2's EmojiProcessor.EmojiProcessCallback: v = handleEmoji (false stops the
 * walk), h = getResult.
 */
public interface jc1 {
    boolean v(CharSequence charSequence, int start, int end, jh5 emoji);

    Object h();
}
