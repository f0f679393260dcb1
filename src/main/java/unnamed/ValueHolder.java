/*
 * Single-method interface that exposes one value as an untyped Object.
 */
package unnamed;

public interface ValueHolder {
	Object getValue();
}
