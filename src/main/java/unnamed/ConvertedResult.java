package unnamed;

/** The result type BindingFactory kind 4 hands back after ResultConverter (reached by no code in the tree). */
public interface ConvertedResult {
}
