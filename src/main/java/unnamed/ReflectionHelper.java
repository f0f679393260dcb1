/*
 * Static forwarding helpers: each method passes its arguments straight on to another class or
 * library call and returns that result unchanged, adding no state or checks of its own.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Small shared helpers of the screens: a NAS service of the current session, a class's Kotlin
 * class object, a text builder.
 */
public final class ReflectionHelper {
    /**
     * Private, so the class is used only through its static members.
     */
    private ReflectionHelper() {
    }

    /** The registry of primitive wrappers the keyset handle code reads (PrimitiveWrapperRegistry). */
    public static final PrimitiveWrapperRegistry global = PrimitiveWrapperRegistry.INSTANCE;

    /**
     * The Retrofit service of the NAS of the current session (AppConfig's address). The first
     * argument is the caller's session client, which the caller readies itself (prepare /
     * ensureReady) before the call is sent.
     */
    public static Object createService(Object client, Class service, Object options) {
        return ServiceLocator.create(client, service, options);
    }

    /**
     * Room's builder of a database class in the file name, on the application context of context
     * (message names the context expression for the null check): RoomBuilderFactory's builder.
     */
    public static androidx.room.RoomDatabase.Builder databaseBuilder(android.content.Context context, String message, Class klass, String name) {
        // Passing the application context instead of context keeps the builder, and the database
        // it builds, from holding an activity or another short-lived context.
        return RoomBuilderFactory.databaseBuilder(context.getApplicationContext(), message, klass, name);
    }

    /** ProviderRegistry.bind under the name the encoder registrations call (a type with its value). */
    public static ProviderRegistry.Descriptor withType(Class<?> type, Object value) {
        return ProviderRegistry.bind(type, value);
    }

    /** ProviderRegistry.wrap under the name the encoder registrations call. */
    public static ProviderRegistry.Positioned withIndex(Object descriptor, int position) {
        return ProviderRegistry.wrap(descriptor, position);
    }

    /** The class as the view model lookups name it (qualified name, Java class). */
    public static ClassInfo classInfo(Class javaClass) {
        return new ClassInfo(javaClass);
    }

    public static KClass kotlinClass(Class javaClass) {
        // Kotlin's runtime call that gives the KClass matching javaClass, for code that needs a
        // Kotlin class object.
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    /** A text builder starting with text. */
    public static StringBuilder newBuilder(String text) {
        // The builder starts with the characters of text; a null text throws a
        // NullPointerException from the StringBuilder constructor.
        return new StringBuilder(text);
    }

    /**
     * Whether an algorithm of Tink's FIPS compatibility class (1-based, as the callers pass the enum:
     * 1 not a FIPS algorithm, 2 requires BoringCrypto) may be used in the current FIPS mode.
     */
    public static boolean isCompatible(int compatibility) {
        // Only the value 2 picks ALGORITHM_REQUIRES_BORINGCRYPTO; every other int, 0 or 3
        // included, falls to ALGORITHM_NOT_FIPS. The chosen enum's isCompatible then checks it
        // against Tink's current FIPS setting, so isCompatible(1) asks whether a non-FIPS
        // algorithm is allowed.
        return (compatibility == 2
                ? com.google.crypto.tink.config.internal.TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO
                : com.google.crypto.tink.config.internal.TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS).isCompatible();
    }
}
