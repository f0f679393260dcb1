/*
 * Static helpers with no state. Many one-line aliases all turn a value into a RuntimeException
 * through castFailure0, so changing that one method changes every alias. The aliases return the
 * exception rather than throw it, so a call site writes throw Exceptions.x(value). The rest are
 * string and StringBuilder joins for generated toString methods, hash and interpolation
 * arithmetic, and small list, inflation and ViewModel helpers.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared static helpers: the failures thrown where a value of a type that cannot be handled
 * arrives (encoders of such types, loops over lists whose element type is gone), string joins of
 * toString()/keys, inflating item views and building a ViewModelProvider.
 */
public final class Exceptions {

    private Exceptions() {
    }

    // Failures. A value that reaches an encoder or a loop typed for a class it is not an instance
    // of is a failed cast.

    private static RuntimeException castFailure0(Object value) {
        // A RuntimeException passed in comes back as is, so the caller rethrows the very same
        // object with its stack trace.
        if (value instanceof RuntimeException) {
            return (RuntimeException) value;
        }
        // Any other Throwable, checked exceptions and Errors alike, is wrapped, and the original
        // is kept as the cause.
        if (value instanceof Throwable) {
            return new RuntimeException((Throwable) value);
        }
        // Anything else becomes a ClassCastException that names the value's runtime class, for
        // example "java.lang.String cannot be cast"; null gets a fixed message.
        return new ClassCastException(value == null ? "null cannot be cast" : value.getClass().getName() + " cannot be cast");
    }

    public static RuntimeException asThrowable(Object value) { return castFailure0(value); }
    /** The same cast under the name ThrowingCallback2 calls it by. */
    public static RuntimeException toRuntimeException(Object value) { return castFailure0(value); }

    public static RuntimeException castFailure(Object value) { return castFailure0(value); }

    public static RuntimeException toThrowable(Object value) { return castFailure0(value); }

    public static RuntimeException propagate(Object value) { return castFailure0(value); }

    public static RuntimeException wrap(Object value) { return castFailure0(value); }

    public static RuntimeException create(Object value) { return castFailure0(value); }

    public static RuntimeException newException(Object value) { return castFailure0(value); }

    /** One step of a data class's hash over a long field: adds the field's hash, then multiplies for the next field. */
    public static int mixHash(long value, int hash, int multiplier) {
        // Worked example: value 5, hash 0 and multiplier 31 give (0 + 5) * 31 = 155; int
        // arithmetic wraps silently on overflow.
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** A data class's toString prefix: the five parts in a builder, for buildString to finish. */
    public static StringBuilder newBuilder(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /** Appends the last value and the closing text, and returns the whole text. */
    public static String buildString(StringBuilder sb, String value, String end) {
        // The builder keeps the appended text, so calling this twice on one builder repeats the
        // earlier parts.
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static RuntimeException createError(Object value) { return castFailure0(value); }

    public static RuntimeException forValue(Object value) { return castFailure0(value); }

    public static RuntimeException fromObject(Object value) { return castFailure0(value); }

    public static RuntimeException g(Object value) { return castFailure0(value); }

    public static RuntimeException toError(Object value) { return castFailure0(value); }

    public static RuntimeException unexpected(Object value) { return castFailure0(value); }

    public static RuntimeException unexpectedCall(Object value) { return castFailure0(value); }

    public static RuntimeException unsupported(Object value) { return castFailure0(value); }

    public static RuntimeException failure(Object value) { return castFailure0(value); }

    public static RuntimeException createException(Object value) { return castFailure0(value); }

    /** Linear step between two samples: (next - previous) * fraction + start (PiecewiseInterpolator). */
    public static float interpolate(float next, float previous, float fraction, float start) {
        // Worked example: next 10, previous 2, fraction 0.25 and start 2 give (10 - 2) * 0.25 + 2
        // = 4. A fraction outside 0..1 extrapolates instead of clamping.
        return (next - previous) * fraction + start;
    }

    /** interpolate under the name the color evaluator (LinearArgbEvaluator) calls it by. */
    public static float lerp(float next, float previous, float fraction, float start) {
        return interpolate(next, previous, fraction, start);
    }

    /** One step of a data class hash: (acc + the long's hash) * multiplier. */
    public static int hashCombine(long value, int acc, int multiplier) {
        return mixHash(value, acc, multiplier);
    }

    /** The first element of a loop whose element type cannot be cast to. */
    public static RuntimeException forIterator(Iterator<?> iterator) {
        // next() is called once, so the iterator moves past the offending element. An empty
        // iterator throws NoSuchElementException here instead of returning the cast failure.
        return castFailure0(iterator.next());
    }

    public static RuntimeException unexpectedElement(Iterator<?> iterator) {
        return forIterator(iterator);
    }

    // Strings.

    public static String concat(Object first, Object second) {
        // String.valueOf writes "null" for a null first argument, and concatenation does the same
        // for a null second one, so a null argument causes no NullPointerException.
        return String.valueOf(first) + second;
    }

    public static String join(Object first, Object second) { return concat(first, second); }

    public static String format(Object first, Object second) { return concat(first, second); }

    public static String stringPlus(Object first, Object second) { return concat(first, second); }

    public static String combine(Object first, Object second) { return concat(first, second); }

    public static String appendQuery(Object url, Object query) { return concat(url, query); }

    public static String appendSuffix(Object text, Object suffix) { return concat(text, suffix); }

    public static String appendMessage(Object text, Object message) { return concat(text, message); }

    public static String labeled(Object text, Object label) { return concat(text, label); }

    public static StringBuilder labeledBuilder(Object first, Object second) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        return sb;
    }

    /** A builder holding the five parts in order, for toString() methods to go on with. */
    public static StringBuilder joinToBuilder(Object a, Object b, Object c, Object d, Object e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static StringBuilder concatBuilder(Object a, Object b, Object c, Object d, Object e) {
        return joinToBuilder(a, b, c, d, e);
    }

    /** Appends the value and the closing text and returns the whole text. */
    public static String appendAndClose(StringBuilder sb, Object value, String close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static String appendAndClose(StringBuilder sb, int value, String close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    // Lists and views.

    /** The element n places from the end (1 is the last). */
    public static Object getFromEnd(int n, List<?> list) {
        // With a list of size 3, n of 1 gives index 2 (the last) and n of 3 gives index 0. An n of
        // 0, or an n greater than the size, makes List.get throw IndexOutOfBoundsException.
        return list.get(list.size() - n);
    }

    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        // The parent supplies only the context, and so the theme. root and attachToRoot decide the
        // layout params and attachment, and when attachToRoot is true LayoutInflater returns root
        // rather than the new view.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /** A model provider over the store and factory, with the given creation extras. */
    public static ModelProvider createProvider(CreationExtras extras, String name, ViewModelStore store,
            ViewModelProvider.Factory factory, CreationExtras defaultExtras) {
        // extras is only checked for null, with Kotlin's parameter exception naming name. The
        // provider is built from store, factory and defaultExtras.
        Intrinsics.checkNotNullParameter(extras, name);
        return new ModelProvider(store, factory, defaultExtras);
    }
}
