/*
 * Named marker holding a name and a kind. It has no equals override, so two markers are equal only
 * when they are the same object.
 */
package unnamed;

/**
 * kotlinx.coroutines' internal Symbol under the name the app uses: a unique marker object compared by
 * identity, shown as its name in angle brackets. The int is the kind that picks its role (always 1 here).
 */
public class ChannelSymbol {
    public final String symbol;
    public final int kind;

    public ChannelSymbol(String symbol, int kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        // For example, the name NULL prints as <NULL>.
        return "<" + this.symbol + '>';
    }
}
