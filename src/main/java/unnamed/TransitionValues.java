/*
 * Pairs a view with a map of named values. Two instances are equal only when they hold the very
 * same view object and equal maps, and the hash combines both. The changes list plays no part in
 * equality. toString prints the view and then one line per entry.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class TransitionValues {
    public final ArrayList changes = new ArrayList();
    public final HashMap values = new HashMap();
    public final View view;

    @Override
    public final boolean equals(Object object) {
        if (object instanceof TransitionValues) {
            TransitionValues other = (TransitionValues)object;
            if (this.view == other.view && this.values.equals(other.values)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null view makes hashCode, and therefore toString, throw NullPointerException.
        return this.values.hashCode() + this.view.hashCode() * 31;
    }

    @Override
    public final String toString() {
        String string2 = Exceptions.labeled(Exceptions.labeledBuilder("TransitionValues@" + Integer.toHexString(this.hashCode()) + ":\n", "    view = ").append((Object)view).append("\n").toString(), "    values:");
        HashMap hashMap = this.values;
        Iterator iterator = hashMap.keySet().iterator();
        while (iterator.hasNext()) {
            // Keys are cast to String, so a key of any other type makes toString throw
            // ClassCastException.
            String key = (String)iterator.next();
            string2 = string2 + "    " + key + ": " + hashMap.get(key) + "\n";
        }
        return string2;
    }

    public TransitionValues(View view) {
        this.view = view;
    }
}
