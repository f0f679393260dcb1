/*
 * Blends two ARGB colours for animations. Each colour channel is scaled to 0..1 and raised to 2.2,
 * blended with Exceptions.lerp, then raised to 1/2.2 and scaled back to 0..255 before repacking.
 * Alpha is blended directly, without the curve.
 */
package unnamed;

import android.animation.TypeEvaluator;

public abstract class LinearArgbEvaluator implements TypeEvaluator {
    // Interpolates the color channels in linear space (gamma 2.2) and converts the result back.
    public static Integer interpolateColor(float fraction, Integer startValue, Integer endValue) {
        int startInt = startValue;
        float startA = ((startInt >> 24) & 0xff) / 255.0f;
        int endInt = endValue;
        float startR = (float) Math.pow(((startInt >> 16) & 0xff) / 255.0f, 2.2d);
        float startG = (float) Math.pow(((startInt >> 8) & 0xff) / 255.0f, 2.2d);
        float startB = (float) Math.pow((startInt & 0xff) / 255.0f, 2.2d);
        float endR = (float) Math.pow(((endInt >> 16) & 0xff) / 255.0f, 2.2d);
        float endG = (float) Math.pow(((endInt >> 8) & 0xff) / 255.0f, 2.2d);
        float endB = (float) Math.pow((endInt & 0xff) / 255.0f, 2.2d);

        float a = Exceptions.lerp(((endInt >> 24) & 0xff) / 255.0f, startA, fraction, startA);
        float r = Exceptions.lerp(endR, startR, fraction, startR);
        float g = Exceptions.lerp(endG, startG, fraction, startG);
        float b = Exceptions.lerp(endB, startB, fraction, startB);

        // 0.4545... is 1/2.2, which undoes the earlier curve: a blended linear value of 0.5
        // becomes about 0.73, which gives 186 rather than 128.
        float finalR = (float) Math.pow(r, 0.45454545454545453d) * 255.0f;
        float finalG = (float) Math.pow(g, 0.45454545454545453d) * 255.0f;
        float finalB = (float) Math.pow(b, 0.45454545454545453d) * 255.0f;

        // Each channel is rounded before shifting. Alpha lands in the top byte, so an opaque
        // result is a negative int.
        int ia = Math.round(a * 255.0f) << 24;
        int argb = Math.round(finalR) << 16 | ia | Math.round(finalG) << 8;
        return Math.round(finalB) | argb;
    }
}
