/*
 * A single shared block that takes a layer scope, leaves it untouched and returns Unit.
 */
package unnamed;

/**
 * Compose's default layer block (Placeable's DefaultLayerBlock): a placement made with it sets
 * nothing on its graphics layer, so the block leaves the layer scope as it is.
 */
public final class DefaultLayerCallback implements ResultCallback2 {
    /**
     * This is the only instance, since the constructor is private.
     */
    public static final DefaultLayerCallback INSTANCE = new DefaultLayerCallback();

    private DefaultLayerCallback() {
    }

    @Override
    public Object invoke(Object layerScope) {
        return kotlin.Unit.INSTANCE;
    }
}
