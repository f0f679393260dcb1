package unnamed;

/**
 * Iterates a flat array laid out as key, value, key, value.
 */
public final class PairIterator extends gg5 {
  /** The owner. */
  public final  hr3 owner;

  /**
   * Constructs an iterator for pairs.
   * @param owner the owner.
   */
  public PairIterator(final hr3 owner) {
    super(1);
    this.owner = owner;
  }

  /** {@inheritDoc} */
  @Override
  public final Object next() {
    final int offset = this.d0;
    // Each step consumes two slots, so the array length must be even.
    this.d0 += 2;
    final Object k = Y[offset];
    final Object v = Y[offset + 1];
    return new f73(owner, k, v);
  }
}
