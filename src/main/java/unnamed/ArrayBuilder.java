package unnamed;

import java.util.Arrays;

/**
 * Four parallel key/value lists, one per value type; each add appends in insertion order and keeps
 * duplicate keys.
 */
public final class ArrayBuilder {
    public int[] intKeys;
    public int[] intValues;
    public int intCount;

    public int[] floatKeys;
    public float[] floatValues;
    public int floatCount;

    public int[] stringKeys;
    public String[] stringValues;
    public int stringCount;

    public int[] boolKeys;
    public boolean[] boolValues;
    public int boolCount;

    /**
     * Note the argument order here is value then key, unlike the other adders.
     */
    public final void addFloat(float value, int key) {
        int idx = this.floatCount;
        int[] keys = this.floatKeys;
        // Doubling needs starting arrays of length at least 1; an empty array stays empty and the
        // store below throws.
        if (idx >= keys.length) {
            // grow keys to 2x
            this.floatKeys = Arrays.copyOf(keys, keys.length * 2);
            // grow values to 2x
            float[] old = this.floatValues;
            this.floatValues = Arrays.copyOf(old, old.length * 2);
        }
        // store key
        this.floatKeys[this.floatCount] = key;
        // store value and bump count
        float[] vals = this.floatValues;
        // The count moves up only after the key is stored, so both arrays line up at the same
        // slot.
        int newIdx = this.floatCount++;
        vals[newIdx] = value;
    }

    public final void addInt(int key, int value) {
        int idx = this.intCount;
        int[] keys = this.intKeys;
        if (idx >= keys.length) {
            // grow keys to 2x
            this.intKeys = Arrays.copyOf(keys, keys.length * 2);
            // grow values to 2x
            int[] old = this.intValues;
            this.intValues = Arrays.copyOf(old, old.length * 2);
        }
        // store key
        this.intKeys[this.intCount] = key;
        // store value and bump count
        int[] vals = this.intValues;
        int newIdx = this.intCount++;
        vals[newIdx] = value;
    }

    public final void addString(int key, String value) {
        int idx = this.stringCount;
        int[] keys = this.stringKeys;
        if (idx >= keys.length) {
            // grow keys to 2x
            this.stringKeys = Arrays.copyOf(keys, keys.length * 2);
            // grow values to 2x
            String[] old = this.stringValues;
            this.stringValues = Arrays.copyOf(old, old.length * 2);
        }
        // store key
        this.stringKeys[this.stringCount] = key;
        // store value and bump count
        String[] vals = this.stringValues;
        int newIdx = this.stringCount++;
        vals[newIdx] = value;
    }

    public final void addBoolean(int key, boolean value) {
        int idx = this.boolCount;
        int[] keys = this.boolKeys;
        if (idx >= keys.length) {
            // grow keys to 2x
            this.boolKeys = Arrays.copyOf(keys, keys.length * 2);
            // grow values to 2x
            boolean[] old = this.boolValues;
            this.boolValues = Arrays.copyOf(old, old.length * 2);
        }
        // store key
        this.boolKeys[this.boolCount] = key;
        // store value and bump count
        boolean[] vals = this.boolValues;
        int newIdx = this.boolCount++;
        vals[newIdx] = value;
    }
}
