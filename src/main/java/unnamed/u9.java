package unnamed;

/** A dagger provider of the data-transport runtime (here of the scheduler): get gives it. */
public final class u9 {
    public final Object value;

    public u9(Object value) {
        this.value = value;
    }

    public Object get() {
        return this.value;
    }
}
