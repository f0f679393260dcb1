/*
 * Ten int slots with a bitmask: bit i is set once slot i has been given a value.
 */
package unnamed;

public final class SlotMask {
    public int presentMask;
    public final int[] values;

    public SlotMask() {
        this.values = new int[10];
    }

    public final int getFirstOrMax() {
        // 16 is 1 << 4, so slot 4 is read only when it has been set; otherwise the result is
        // 65535.
        boolean present = (this.presentMask & 16) != 0;
        return present ? this.values[4] : 65535;
    }

    public final void mergeFrom(SlotMask other) {
        for (int i = 0; i < 10; i++) {
            int bit = 1 << i;
            boolean otherHas = (bit & other.presentMask) != 0;
            // Only slots set in other are copied over. The rest keep their own values and bits.
            if (otherHas) {
                int value = other.values[i];
                setValue(i, value);
            }
        }
    }

    public final void setValue(int idx, int v) {
        // Indices outside 0 to 9 are ignored without error.
        if (idx >= 0) {
            int[] arr = this.values;
            int size = arr.length;
            if (idx < size) {
                int mask = 1 << idx;
                this.presentMask = this.presentMask | mask;
                arr[idx] = v;
            }
        }
    }
}
