/*
 * Supplies density, layout direction and maximum size to layout code.
 */
package unnamed;

public interface DensityScope {
    DrawBase getDensity();

    Paint2 getLayoutDirection();

    long getMaxSize();
}
