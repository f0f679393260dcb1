/*
 * Wraps a map from anchor keys to numeric positions and answers position queries by scanning its
 * entries once: the nearest key, the nearest key on one side, the smallest position, and the
 * position of a key. For an empty map, a and b return null and c returns NaN. Equality and hash
 * depend only on the map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapDraggableAnchors {

    public final Map a;

    public MapDraggableAnchors(Map a) {
        this.a = a;
    }

    // Returns the key whose position is nearest to the given position.
    public final Object a(float f) {
        Iterator it = ((Iterable) a.entrySet()).iterator();
        Object best = null;
        if (it.hasNext()) {
            best = it.next();
            if (it.hasNext()) {
                float bestDistance = Math.abs(f - ((Number) ((Map.Entry) best).getValue()).floatValue());
                do {
                    Object candidate = it.next();
                    float distance = Math.abs(f - ((Number) ((Map.Entry) candidate).getValue()).floatValue());
                    if (Float.compare(bestDistance, distance) > 0) {
                        best = candidate;
                        bestDistance = distance;
                    }
                } while (it.hasNext());
            }
        }
        Map.Entry entry = (Map.Entry) best;
        return entry == null ? null : entry.getKey();
    }

    // Returns the nearest key on one side of the given position; keys on the other side are ignored.
    public final Object b(float f, boolean upward) {
        Iterator it = ((Iterable) a.entrySet()).iterator();
        Object best = null;
        if (it.hasNext()) {
            best = it.next();
            if (it.hasNext()) {
                float floatValue = ((Number) ((Map.Entry) best).getValue()).floatValue();
                float bestDistance;
                if (upward) {
                    bestDistance = floatValue - f;
                } else {
                    bestDistance = f - floatValue;
                }
                if (bestDistance < 0.0f) {
                    bestDistance = Float.POSITIVE_INFINITY;
                }
                do {
                    Object candidate = it.next();
                    float candidateValue = ((Number) ((Map.Entry) candidate).getValue()).floatValue();
                    float distance;
                    if (upward) {
                        distance = candidateValue - f;
                    } else {
                        distance = f - candidateValue;
                    }
                    if (distance < 0.0f) {
                        distance = Float.POSITIVE_INFINITY;
                    }
                    if (Float.compare(bestDistance, distance) > 0) {
                        best = candidate;
                        bestDistance = distance;
                    }
                } while (it.hasNext());
            }
        }
        Map.Entry entry = (Map.Entry) best;
        return entry == null ? null : entry.getKey();
    }

    /**
     * Returns the smallest position by a single pass, or NaN when there are no values.
     */
    public final float c() {
        Iterable iterable = (Iterable) a.values();
        Checks.checkParameter(iterable, "<this>");
        Iterator it = iterable.iterator();
        Float min = null;
        if (it.hasNext()) {
            float floatValue = ((Number) it.next()).floatValue();
            while (it.hasNext()) {
                floatValue = Math.min(floatValue, ((Number) it.next()).floatValue());
            }
            min = Float.valueOf(floatValue);
        }
        return min != null ? min.floatValue() : Float.NaN;
    }

    public final float d(Object obj) {
        // Returns NaN when the key is absent or mapped to null. Unlike a, b and c, which accept
        // any Number, this cast requires a Float value.
        Float f = (Float) a.get(obj);
        return f != null ? f.floatValue() : Float.NaN;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapDraggableAnchors)) {
            return false;
        }
        Map other = ((MapDraggableAnchors) obj).a;
        return Checks.areEqual(this.a, other);
    }

    @Override
    public final int hashCode() {
        // Built only from the map's hash, so it agrees with equals, which compares only the maps.
        return this.a.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "MapDraggableAnchors(" + this.a + ")";
    }
}
