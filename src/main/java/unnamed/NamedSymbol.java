/*
 * Adds no behavior to ChannelSymbol; symbol and kind go straight to its constructor.
 */
package unnamed;

/** The semaphore's markers (PERMIT, TAKEN, BROKEN, CANCELLED): the same Symbol as ChannelSymbol under another name. */
public final class NamedSymbol extends ChannelSymbol {
    public NamedSymbol(String symbol, int kind) {
        super(symbol, kind);
    }
}
