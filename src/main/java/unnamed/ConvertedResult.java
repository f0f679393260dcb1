package unnamed;

/** The result type BindingFactory kind 4 hands back after ResultConverter. */
public interface ConvertedResult {
}
