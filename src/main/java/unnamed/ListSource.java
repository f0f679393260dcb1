package unnamed;

/** A source of list items that ListSourceAdapter wraps (BindingFactory kind 10). */
public interface ListSource {
}
