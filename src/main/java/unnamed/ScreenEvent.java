package unnamed;

/**
 * A one-off event of the QR scanner screen's view model (PipelineHolder.send): it goes over the
 * view model's channel to the screen, which collects it from PipelineHolder.flow once. The
 * scanner's effects (MultiActionCallback kinds 5 and 6) send its singletons.
 */
public interface ScreenEvent {
}
