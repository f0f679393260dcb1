/*
 * Shared static forwarders and formatters. The descriptor methods pass straight to
 * ProviderRegistry.bind or ProviderRegistry.wrap under many caller-specific names, so changing
 * their behaviour means changing ProviderRegistry. The string helpers build toString text and
 * hashes, and appendColor formats packed Compose colours. databaseBuilder checks its context and
 * returns a DatabaseBuilder, launch posts work to the main thread, and isFinished reads a WorkInfo
 * state.
 */
package unnamed;

import android.content.Context;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.work.WorkInfo;
import kotlin.jvm.internal.Intrinsics;

/**
 * Small static helpers that several classes share: the steps that build the encoders' field
 * descriptors (see {@link ProviderRegistry}), string joins and hash mixing of data classes, and
 * the state test of queued work.
 */
public final class RoomBuilderFactory {

    private RoomBuilderFactory() {
    }

    // Field descriptors: an annotation class bound to its value.

    /** The Retrofit service of the current NAS session (ReflectionHelper.createService). */
    public static Object createService(Object client, Class service, Object options) { return ReflectionHelper.createService(client, service, options); }

    /**
     * bind, create, attach, forClass, the two-argument wrap, of, entry, pair, w and bindClass are
     * one call under different names: each returns ProviderRegistry.bind(type, value) unchanged.
     */
    public static ProviderRegistry.Descriptor bind(Class<?> type, Object value) { return ProviderRegistry.bind(type, value); }

    public static ProviderRegistry.Descriptor create(Class<?> type, Object value) { return ProviderRegistry.bind(type, value); }

    public static ProviderRegistry.Descriptor attach(Class<?> type, Object value) { return ProviderRegistry.bind(type, value); }

    public static ProviderRegistry.Descriptor forClass(Class<?> type, Object value) { return ProviderRegistry.bind(type, value); }

    public static ProviderRegistry.Descriptor wrap(Class<?> type, Object value) { return ProviderRegistry.bind(type, value); }

    public static ProviderRegistry.Descriptor of(Class<?> type, Object value) { return ProviderRegistry.bind(type, value); }

    public static ProviderRegistry.Descriptor entry(Class<?> type, Object value) { return ProviderRegistry.bind(type, value); }

    public static ProviderRegistry.Descriptor pair(Class<?> type, Object value) { return ProviderRegistry.bind(type, value); }

    public static ProviderRegistry.Descriptor w(Class<?> type, Object value) { return ProviderRegistry.bind(type, value); }

    /** The descriptor placed at the given field position. */
    public static ProviderRegistry.Positioned withIndex(Object descriptor, int position) { return ProviderRegistry.wrap(descriptor, position); }

    /**
     * withOrder, withFlags, chain and withQualifier, like withIndex, all return
     * ProviderRegistry.wrap(descriptor, position) and differ only in name.
     */
    public static ProviderRegistry.Positioned withOrder(Object descriptor, int position) { return ProviderRegistry.wrap(descriptor, position); }

    public static ProviderRegistry.Positioned withFlags(Object descriptor, int position) { return ProviderRegistry.wrap(descriptor, position); }

    public static ProviderRegistry.Positioned chain(Object descriptor, int position) { return ProviderRegistry.wrap(descriptor, position); }

    public static ProviderRegistry.Positioned withQualifier(Object descriptor, int position) { return ProviderRegistry.wrap(descriptor, position); }

    public static ProviderRegistry.Descriptor bindClass(Class<?> type, Object value) { return ProviderRegistry.bind(type, value); }

    // Strings.

    public static String concat(Object prefix, Object value, Object suffix) {
        // String.valueOf turns a null prefix into "null", and the other two parts concatenate the
        // same way; e.g. concat("[", 3, "]") gives "[3]".
        return String.valueOf(prefix) + value + suffix;
    }

    public static String surround(Object open, Object value, Object close) {
        // Same result as concat; e.g. surround("(", null, ")") gives "(null)".
        return String.valueOf(open) + value + close;
    }

    public static String wrap(Object open, Object value, Object close) {
        // This three-argument wrap is a string helper, unlike the two-argument wrap above, which
        // returns a descriptor.
        return surround(open, value, close);
    }

    /** Appends the number and the closing character, and returns the whole text. */
    public static String t(StringBuilder sb, int value, char end) {
        // The builder is changed in place and then copied, so sb keeps the added text; e.g.
        // "Size(w=" with 5 and ')' gives "Size(w=5)".
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** t under the name the toString methods of the camera classes call. */
    public static String appendAndBuild(StringBuilder sb, int value, char end) {
        return t(sb, value, end);
    }

    /** t under another caller's name (ImageVectorEntry's toString). */
    public static String appendInt(StringBuilder sb, int value, char end) {
        return t(sb, value, end);
    }

    /** The float form of t: the value, then the closing character (RelativeLineTo's toString). */
    public static String appendEnd(StringBuilder sb, float value, char end) {
        // Floats append in Java's form, e.g. 1.5f with ')' adds "1.5)" and 2f adds "2.0)".
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** The prefix, the number and the closing character as one text (a data class's toString). */
    public static String join(String prefix, int value, char end) {
        // A fresh builder is made from prefix; e.g. join("Id(v=", 7, ')') gives "Id(v=7)".
        return t(new StringBuilder(prefix), value, end);
    }

    /** ProviderRegistry.bind under the names the encoder registrations call. */
    public static ProviderRegistry.Descriptor withClass(Class<?> type, Object value) { return ProviderRegistry.bind(type, value); }

    /**
     * build, like withClass and provide, returns ProviderRegistry.bind(type, value) as it is.
     */
    public static ProviderRegistry.Descriptor build(Class<?> type, Object value) { return ProviderRegistry.bind(type, value); }

    /** ProviderRegistry.wrap under the names the encoder registrations call. */
    public static ProviderRegistry.Positioned withId(Object descriptor, int position) { return ProviderRegistry.wrap(descriptor, position); }

    /** ProviderRegistry.bind under the name the encoder registrations call. */
    public static ProviderRegistry.Descriptor provide(Class<?> type, Object value) { return ProviderRegistry.bind(type, value); }

    /** ProviderRegistry.wrap under the name the encoder registrations call. */
    public static ProviderRegistry.Positioned decorate(Object descriptor, int position) { return ProviderRegistry.wrap(descriptor, position); }

    /** One step of a data class's hash: adds the field's hash, then multiplies for the next field. */
    public static int mixHash(int hash, int multiplier, String field) {
        // A null field counts as hash 0; e.g. hash 0, multiplier 31 and field "a", whose hash is
        // 97, give 3007. Overflow wraps as int arithmetic does.
        return (hash + (field == null ? 0 : field.hashCode())) * multiplier;
    }

    /** Appends a packed colour as Compose writes it (Color(r, g, b, a, space)), then the next text. */
    public static void appendColor(long color, StringBuilder sb, String next) {
        // The low six bits hold Compose's colour space id, and 0 means sRGB; every other space
        // takes the hex branch.
        if ((color & 0x3FL) == 0L) {
            // sRGB: 8-bit ARGB in the high 32 bits.
            float red = ((color >>> 48) & 0xFF) / 255.0f;
            float green = ((color >>> 40) & 0xFF) / 255.0f;
            float blue = ((color >>> 32) & 0xFF) / 255.0f;
            float alpha = ((color >>> 56) & 0xFF) / 255.0f;
            sb.append("Color(").append(red).append(", ").append(green).append(", ").append(blue)
                    .append(", ").append(alpha).append(", sRGB IEC61966-2.1)");
        } else {
            // Other spaces keep their channels packed differently, so the whole long is printed in
            // hex instead.
            sb.append("Color(0x").append(Long.toHexString(color)).append(')');
        }
        // next is appended after both branches, so the caller can go straight on to the following
        // field.
        sb.append(next);
    }

    // Room.

    /** Room's builder of the named database file; the context is the application context. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static DatabaseBuilder databaseBuilder(Context context, String contextExpression, Class databaseClass,
            String name) {
        // A null context throws a NullPointerException naming contextExpression before any builder
        // is made.
        Intrinsics.checkNotNullExpressionValue(context, contextExpression);
        // Same builder as Room.databaseBuilder(context, databaseClass, name), with the field form of
        // allowMainThreadQueries that the login database callers set.
        return new DatabaseBuilder(context, databaseClass, name);
    }

    @SuppressWarnings("rawtypes")
    public static RoomDatabase.Builder createBuilder(Context context, String contextExpression, Class databaseClass,
            String name) {
        // Returns the same DatabaseBuilder, typed as Room's builder for callers that chain its
        // methods.
        return databaseBuilder(context, contextExpression, databaseClass, name);
    }

    /** Runs the task on the context's main thread (TaskHolder.release2). */
    public static void launch(Context context, Runnable task) {
        // The main executor posts the task to the main looper, so it runs later even when this is
        // called on the main thread.
        androidx.core.content.ContextCompat.getMainExecutor(context).execute(task);
    }

    // Work.

    /** True once the work has succeeded, failed or been cancelled. */
    public static boolean isFinished(WorkInfo.State state) {
        // ENQUEUED, RUNNING and BLOCKED work answer false, so waiting code keeps waiting for
        // those.
        return state.isFinished();
    }
}
