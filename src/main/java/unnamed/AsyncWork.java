package unnamed;

/** A finished piece of background work whose result BindingFactory kind 4 reads (reached by no code in the tree). */
public interface AsyncWork {
    Object result();
}
