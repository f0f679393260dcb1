/*
 * A visitor for an emoji scan: handleEmoji receives each match's range and metadata, and getResult
 * gives the final value.
 */
package unnamed;

/**
 * Emoji2's EmojiProcessor.EmojiProcessCallback: handleEmoji is told each emoji found (false
 * stops the walk), getResult gives the walk's result.
 */
public interface EmojiProcessCallback {
    boolean handleEmoji(CharSequence charSequence, int start, int end, EmojiMetadata emoji);

    Object getResult();
}
