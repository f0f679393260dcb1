/*
 * Two static slots are shared by every instance, alongside the per-detector fields. defaultOptions
 * stays null until something assigns it, and tracker is one fixed object.
 */
package unnamed;

/** The settings of one detector the inference log describes: its model and client kind. */
public final class InferenceConfig {
    /** The options every logged inference carries by default. */
    public static Object defaultOptions;
    /** The tracker of logged events, touched before an event is built. */
    public static final Object tracker = new Object();

    public Object modelType;
    public boolean thickClient;
}
