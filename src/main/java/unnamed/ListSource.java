package unnamed;

/** A source of list items that ListSourceAdapter wraps (BindingFactory kind 10; reached by no code in the tree). */
public interface ListSource {
}
