/*
 * Supplies default values for lookups: each instance carries an index, and invoke switches on it
 * to return a fixed value, build a fresh object or report a missing provider. The 28 shared
 * constants cover indices 0 to 27 and are the usual way in. Every one passes arity 0 to the Kotlin
 * Lambda base, which matches the zero-argument Function0 contract. Indices without a constant come
 * only from calling the public constructor directly.
 */
package unnamed;

import android.graphics.PathMeasure;

import java.util.UUID;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class CompositionLocalKey extends Lambda implements Function0 {
    public static final CompositionLocalKey KEY_0 = new CompositionLocalKey(0, 0);
    public static final CompositionLocalKey KEY_1 = new CompositionLocalKey(0, 1);
    public static final CompositionLocalKey KEY_2 = new CompositionLocalKey(0, 2);
    public static final CompositionLocalKey KEY_3 = new CompositionLocalKey(0, 3);
    public static final CompositionLocalKey KEY_4 = new CompositionLocalKey(0, 4);
    public static final CompositionLocalKey KEY_5 = new CompositionLocalKey(0, 5);
    public static final CompositionLocalKey KEY_6 = new CompositionLocalKey(0, 6);
    public static final CompositionLocalKey KEY_7 = new CompositionLocalKey(0, 7);
    public static final CompositionLocalKey KEY_8 = new CompositionLocalKey(0, 8);
    public static final CompositionLocalKey KEY_9 = new CompositionLocalKey(0, 9);
    public static final CompositionLocalKey KEY_10 = new CompositionLocalKey(0, 10);
    public static final CompositionLocalKey KEY_11 = new CompositionLocalKey(0, 11);
    public static final CompositionLocalKey KEY_12 = new CompositionLocalKey(0, 12);
    public static final CompositionLocalKey KEY_13 = new CompositionLocalKey(0, 13);
    public static final CompositionLocalKey KEY_14 = new CompositionLocalKey(0, 14);
    public static final CompositionLocalKey KEY_15 = new CompositionLocalKey(0, 15);
    public static final CompositionLocalKey KEY_16 = new CompositionLocalKey(0, 16);
    public static final CompositionLocalKey KEY_17 = new CompositionLocalKey(0, 17);
    public static final CompositionLocalKey KEY_18 = new CompositionLocalKey(0, 18);
    public static final CompositionLocalKey KEY_19 = new CompositionLocalKey(0, 19);
    public static final CompositionLocalKey KEY_20 = new CompositionLocalKey(0, 20);
    public static final CompositionLocalKey KEY_21 = new CompositionLocalKey(0, 21);
    public static final CompositionLocalKey KEY_22 = new CompositionLocalKey(0, 22);
    public static final CompositionLocalKey KEY_23 = new CompositionLocalKey(0, 23);
    public static final CompositionLocalKey KEY_24 = new CompositionLocalKey(0, 24);
    public static final CompositionLocalKey KEY_25 = new CompositionLocalKey(0, 25);
    public static final CompositionLocalKey KEY_26 = new CompositionLocalKey(0, 26);
    public static final CompositionLocalKey KEY_27 = new CompositionLocalKey(0, 27);
    public final int index;

    /**
     * The first argument is the Lambda arity and the second becomes the switch index.
     */
    public CompositionLocalKey(int i, int i2) {
        super(i);
        this.index = i2;
    }

    @Override
    public final Object invoke() {
        // This is only returned for indices 27 and 28.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.index) {
            case 0:
                // If missingProvider returns instead of throwing, the throw null that follows
                // raises a NullPointerException, so this case never yields a value.
                CompositionLocals.missingProvider("LocalLayoutDirection");
                throw null;
            case 1:
                return null;
            case 2:
                return Boolean.FALSE;
            case 3:
            case 4:
                return null;
            case 5:
                CompositionLocals.missingProvider("LocalTextToolbar");
                throw null;
            case 6:
                CompositionLocals.missingProvider("LocalUriHandler");
                throw null;
            case 7:
                CompositionLocals.missingProvider("LocalViewConfiguration");
                throw null;
            case 8:
                CompositionLocals.missingProvider("LocalWindowInfo");
                throw null;
            case 9: {
                long color = ColorUtils.DEFAULT_COLOR;
                // A new ColorUtils wrapping DEFAULT_COLOR is built on each call.
                return new ColorUtils(color);
            }
            case 10:
                return Boolean.FALSE;
            case 11:
                return Boolean.TRUE;
            case 12:
                return new ParamHolder(48);
            case 13:
                return new LocalDefaults(3);
            case 14:
                return Boolean.FALSE;
            case 15:
                // A fresh random UUID is made on every invoke, so two reads of this default never
                // match.
                return UUID.randomUUID();
            case 16:
                return null;
            case 17: {
                Dispatch dispatch = Dispatch.DEFAULT;
                // Builds paging data with a single page at position 0 that has no items, zero
                // counts on both sides and idle load states.
                return PagingDataFactory.create(CollectionsKt.listOf(new TransformablePage(0, EmptyList.INSTANCE)), 0, 0, androidx.paging.LoadStates.Companion.getIDLE(), null);
            }
            case 18:
                // A new path measure is created on each call, so callers never share one instance.
                return androidx.compose.ui.graphics.AndroidPathMeasure_androidKt.PathMeasure();
            case 19:
                return null;
            case 20:
                return new RippleConfiguration();
            case 21:
                return Boolean.FALSE;
            case 22:
                // Index 22 returns the shared LocalDefaults.DEFAULT, while index 23 creates a new
                // LocalDefaults on each call.
                return LocalDefaults.DEFAULT;
            case 23:
                return new LocalDefaults();
            case 24:
                return new ParamHolder(0);
            case 25:
                return Transitions.INSTANCE;
            case 26:
                return new OverscrollHolder();
            case 27:
            // Index 28 has no constant, so it is reached only through the constructor and returns
            // Unit like 27.
            case 28:
                return unit;
            default:
                // Any index outside 0 to 28, such as 29 or -1, falls through to Float 0.0.
                return Float.valueOf(0.0f);
        }
    }
}
