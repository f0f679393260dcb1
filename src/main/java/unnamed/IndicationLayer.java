/*
 * The two operations a state layer supplies: draw paints it at a radius and packed colour onto a
 * Canvas2, and handleInteraction receives each interaction with a coroutine scope.
 */
package unnamed;

// The state layer a ripple draws under its ripples (hover, focus, drag highlight)
public interface IndicationLayer {
    void draw(float radius, long color, Canvas2 scope);

    // Hover, focus and drag interactions change the layer; presses are the ripple's
    void handleInteraction(androidx.compose.foundation.interaction.Interaction interaction, kotlinx.coroutines.CoroutineScope scope);
}
