/*
 * Holds an ordered list of values and hands them out by requested type. getFirstMatch first tries
 * the value at a moving cursor and advances the cursor on a hit, so repeated requests walk through
 * the list in order. On a miss it falls back to the first value of that type anywhere in the list.
 * Equality, hashing and the printed form depend on the values only, not on the cursor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.collections.CollectionsKt;

public final class ParametersHolder {
    public final List values;
    /**
     * Cursor into values; it only grows and stops at the last index.
     */
    public int index;

    public ParametersHolder() {
        List arrayList = new ArrayList();
        this.values = arrayList;
    }

    public final Object getFirstMatch(KClass klass) {
        Intrinsics.checkNotNullParameter((Object)klass, "clazz");
        List list = this.values;
        // An empty list answers null without touching the cursor, since get(0) below would throw.
        if (list.isEmpty()) {
            return null;
        }
        Object t = this.values.get(this.index);
        if (!(((KClass)klass).isInstance(t))) {
            t = null;
        }
        Object t2 = t;
        // Example: values ["a", 7] with cursor 0. Asking for String returns "a" and moves the
        // cursor to 1. Asking for String again misses 7, so the scan below returns "a". The cursor
        // never moves past the last index.
        if (t2 != null && this.index < CollectionsKt.getLastIndex(this.values)) {
            ++this.index;
        }
        if (t2 == null) {
            // The fallback scan leaves the cursor unchanged and returns null when no value
            // matches.
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Object t3 = iterator.next();
                if (!((KClass)klass).isInstance(t3)) continue;
                return t3;
            }
            return null;
        }
        return t2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ParametersHolder) {
            return Intrinsics.areEqual(this.values, ((ParametersHolder)object).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // A limit of -1 turns off truncation, so every value is printed right after the prefix, as
        // in "DefinitionParameters1, 2".
        return "DefinitionParameters" + CollectionsKt.joinToString(this.values, ", ", "", "", -1, "...", null);
    }
}
