package unnamed;

/**
 * Iterates a flat array laid out as key, value, key, value.
 */
public final class PairIterator extends MapArrayIterator {
  /** The owner. */
  public final  PairMap owner;

  /**
   * Constructs an iterator for pairs.
   * @param owner the owner.
   */
  public PairIterator(final PairMap owner) {
    super(1);
    this.owner = owner;
  }

  /** {@inheritDoc} */
  @Override
  public final Object next() {
    final int offset = this.index;
    // Each step consumes two slots, so the array length must be even.
    this.index += 2;
    final Object k = array[offset];
    final Object v = array[offset + 1];
    return new PairEntry(owner, k, v);
  }
}
