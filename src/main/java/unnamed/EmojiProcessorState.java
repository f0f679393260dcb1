/*
 * Mutable walker state over one trie: it starts, and resets, at the root with state 1 and depth 0.
 */
package unnamed;

/**
 * Emoji2's EmojiProcessor.ProcessorSm (the trie walker's state): state (2 while a match is in
 * progress), rootNode, currentNode, flushNode (the node to flush), lastCodepoint, currentDepth;
 * reset() starts over from the root; isEmojiStyle() =
 * shouldUseEmojiPresentationStyleForSingleCodepoint.
 */
public final class EmojiProcessorState {
    public int state = 1;
    public final EmojiTrieNode rootNode;
    public EmojiTrieNode currentNode;
    public EmojiTrieNode flushNode;
    public int lastCodepoint;
    public int currentDepth;

    public EmojiProcessorState(EmojiTrieNode root) {
        this.rootNode = root;
        this.currentNode = root;
    }

    /**
     * reset leaves flushNode and lastCodepoint as they were; only state, current node and depth
     * start over.
     */
    public void reset() {
        this.state = 1;
        this.currentNode = this.rootNode;
        this.currentDepth = 0;
    }

    /**
     * Reads currentNode's emoji, so it needs a node that carries metadata.
     */
    public boolean isEmojiStyle() {
        // The emoji is shown as an emoji when its metadata says so, or when the variation
        // selector U+FE0F (emoji style) follows it.
        return this.currentNode.emoji.isDefaultEmoji() || this.lastCodepoint == 65039;
    }
}
