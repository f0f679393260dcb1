package unnamed;

/**
 * kotlinx.coroutines' internal Symbol under R8's name: a unique marker object compared by identity,
 * shown as its name in angle brackets. The int is R8's kind of the merged class (always 1 here).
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
        return "<" + this.symbol + '>';
    }
}
