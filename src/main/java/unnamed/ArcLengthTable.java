/*
 * Builds, once at class load, tables that turn evenly spaced fractions of arc length along a
 * quarter-ellipse into the matching fractions of angle. A type picks an arc mode, and each pair of
 * points gives an item. For each item, the arc is sampled in one-degree steps into the shared
 * ArcLengths.VALUES array and normalized. Binary search then inverts it into a 101-entry table.
 */
package unnamed;

import java.util.Arrays;

public abstract class ArcLengthTable {
    public static final int DEFAULT_TYPE;

    static {
        DEFAULT_TYPE = 0;
        int[] types = new int[2];
        float[][] points = {new float[2], new float[2]};
        int type = types[0];
        // Type 0 gives mode 3, types 2 and 3 give 2, types 4 and 5 keep their own value, and 1 or
        // any other value gives 1.
        int arcMode;
        if (type != 0) {
            if (type != 1) {
                if (type == 2 || type == 3) {
                    arcMode = 2;
                } else if (type == 4) {
                    arcMode = 4;
                } else if (type == 5) {
                    arcMode = 5;
                } else {
                    arcMode = 1;
                }
            } else {
                arcMode = 1;
            }
        } else {
            arcMode = 3;
        }
        float[] xPoints = points[0];
        float[] yPoints = points[1];
        int half = xPoints.length / 2;
        // The length of the first array is rounded up to whole pairs, so a length of 2 gives half
        // 1 and size 1.
        int size = xPoints.length % 2 + half;
        ItemFactory[] items = new ItemFactory[size];
        for (int index = 0; index < size; index++) {
            int offset = index * 2;
            Object defaultItem = ArcLengths.DEFAULT;
            // The start point comes from the item's pair in xPoints, and the end point from the
            // same pair in yPoints.
            float x0 = xPoints[offset];
            int next = offset + 1;
            float y0 = xPoints[next];
            float x1 = yPoints[offset];
            float y1 = yPoints[next];
            ItemFactory item = new ItemFactory();
            float vecX = x1 - x0;
            float vecY = y1 - y0;
            float[] table = new float[101];
            // Mode 3 skips the table, and so does a component below 0.001 in size, because the arc
            // then has no curve to sample.
            if (arcMode != 3 && !(Math.abs(vecX) < 0.001F) && !(Math.abs(vecY) < 0.001F)) {
                float negatedY = y0 - y1;
                float steps = 90;
                int step = 1;
                // Sampling starts at angle 0, where sin is 0 and cos is 1, so the previous point
                // starts as (0, negatedY).
                float previousY = negatedY;
                float total = 0.0F;
                float previousX = 0.0F;
                float[] lengths;
                // Accumulate the arc length over a quarter turn in one-degree steps
                while (true) {
                    // step * 90.0 / 90 is just step degrees, so steps 1 to 90 cover a quarter
                    // turn.
                    double angle = (float) Math.toRadians(step * 90.0 / 90);
                    float sinValue = (float) Math.sin(angle);
                    float cosValue = (float) Math.cos(angle);
                    float x = sinValue * vecX;
                    float y = cosValue * negatedY;
                    total += (float) Math.hypot(x - previousX, y - previousY);
                    lengths = ArcLengths.VALUES;
                    // Only indices 1 to 90 are written, so index 0 keeps whatever VALUES already
                    // holds. The same static array is overwritten for every item.
                    lengths[step] = total;
                    if (step == 90) {
                        break;
                    }
                    step++;
                    previousY = y;
                    previousX = x;
                }
                int normalizeStep = 1;
                while (true) {
                    // Dividing by the total makes lengths[90] exactly 1, so slot 100 (fraction
                    // 1.0) finds index 90 and maps to 1.
                    lengths[normalizeStep] /= total;
                    if (normalizeStep == 90) {
                        break;
                    }
                    normalizeStep++;
                }
                // Map evenly spaced length fractions back to angle fractions
                for (int slot = 0; slot < 101; slot++) {
                    float fraction = slot / 100.0F;
                    int found = Arrays.binarySearch(lengths, 0, 91, fraction);
                    if (found >= 0) {
                        table[slot] = found / steps;
                    } else if (found == -1) {
                        table[slot] = 0.0F;
                    } else {
                        // On a miss, binarySearch returns -(ip)-1. Here insertionPoint is ip+1,
                        // lowIndex is ip-1, and lengths[insertionPoint - 1] is the upper
                        // neighbour. Example: 0.5 between lengths[44]=0.49 and lengths[45]=0.51
                        // gives found -46 and lowIndex 44, so the slot gets
                        // ((0.5-0.49)/0.02+44)/90 = 44.5/90 ≈ 0.494.
                        int insertionPoint = -found;
                        int lowIndex = insertionPoint - 2;
                        float lowValue = lengths[lowIndex];
                        table[slot] = ((fraction - lowValue) / (lengths[insertionPoint - 1] - lowValue) + lowIndex) / steps;
                    }
                }
            } else {
                Math.hypot(vecY, vecX);
            }
            items[index] = item;
        }
    }
}
