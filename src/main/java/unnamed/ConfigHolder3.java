package unnamed;

/**
 * Holds only the fragment it was built for; it declares no state or behaviour of its own.
 */
public final class ConfigHolder3 implements ObserverSource, Releasable {
    public final FullScreenFragment fragment;

    public ConfigHolder3(FullScreenFragment fullScreenFragment) {
        this.fragment = fullScreenFragment;
    }
}
