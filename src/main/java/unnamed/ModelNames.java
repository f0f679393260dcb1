package unnamed;

// reached by no code in the tree (FragmentPageUpdater's log-event half: nothing constructs it)
/** The name a model type is logged under. */
public final class ModelNames {
    private ModelNames() {
    }

    public static String resolve(Object modelType) {
        return String.valueOf(modelType);
    }
}
