/*
 * Reads BeginMarker's instance while initializing, then exposes begin$ as true.
 */
package unnamed;

public interface BeginFlagHolder {
    boolean begin$ = begin$();

    static boolean begin$() {
        BeginMarker marker = BeginMarker.INSTANCE;
        return true;
    }
}
