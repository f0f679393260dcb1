/*
 * Shares one default value built by ValueFactory.of(0) when the class loads.
 */
package unnamed;

public abstract class Defaults3 {
  public static final ValueHolder DEFAULT_VALUE = ValueFactory.of(0);
}
