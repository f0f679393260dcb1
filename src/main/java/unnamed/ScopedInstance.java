package unnamed;

/** An instance created in a Scope (Koin's ScopedInstanceFactory; reached by no code in the tree). */
public final class ScopedInstance {
    public final Object value;

    public ScopedInstance(Object value) {
        this.value = value;
    }
}
