package unnamed;

// Shared two-element int array.
public abstract class LocationCache {
    public static final int[] LOCATION;

    static {
        LOCATION = new int[2];
    }
}
