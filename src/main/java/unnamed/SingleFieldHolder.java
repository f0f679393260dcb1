/*
 * Implements Holder by keeping one final Delegate given at construction.
 */
package unnamed;

public final class SingleFieldHolder implements Holder {

  public final Delegate delegate;

  public SingleFieldHolder(Delegate delegate) {
    this.delegate = delegate;
  }
}
