/*
 * A final subclass of BaseLayoutManager that adds nothing.
 */
package unnamed;

public final class DefaultFlexLayoutManager extends BaseLayoutManager {}
