/*
 * String.valueOf turns a null model type into "null" rather than throwing.
 */
package unnamed;

/** The name a model type is logged under. */
public final class ModelNames {
    private ModelNames() {
    }

    public static String resolve(Object modelType) {
        return String.valueOf(modelType);
    }
}
