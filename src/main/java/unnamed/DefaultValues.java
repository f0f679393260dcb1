package unnamed;

public abstract class DefaultValues {
    public static final int DEFAULT;

    static  {
        // Building the collection runs class setup; the result is not kept.
        DEFAULT = 0;
        new IntCollection(0);
    }
}
