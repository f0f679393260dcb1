package unnamed;

/**
 * Emoji2's EmojiProcessor.ProcessorSm (the trie walker's state): a the state (2 while
 * a match is in progress), b the root node, c the current node, d the node to flush, e the last code
 * point, f the current depth; a() resets, b() = shouldUseEmojiPresentationStyleForSingleCodepoint.
 */
public final class kc1 {
    public int a = 1;
    public final EmojiTrieNode b;
    public EmojiTrieNode c;
    public EmojiTrieNode d;
    public int e;
    public int f;

    public kc1(EmojiTrieNode root) {
        this.b = root;
        this.c = root;
    }

    public void a() {
        this.a = 1;
        this.c = this.b;
        this.f = 0;
    }

    public boolean b() {
        // The emoji is shown as an emoji when its metadata says so, or when the variation
        // selector U+FE0F (emoji style) follows it.
        return this.c.emoji.isDefaultEmoji() || this.e == 65039;
    }
}
