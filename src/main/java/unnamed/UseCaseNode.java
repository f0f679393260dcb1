/*
 * Plain dependency slots of a camera sub-component, filled from outside and read by another class.
 * Each field stays null until assigned, and readers cast from Object, so a wrong assignment fails
 * only there.
 */
package unnamed;

/**
 * A use-case camera sub-component's bindings as PaintAdapter's provider switch reads them
 * (camera-pipe-integration's UseCaseCameraComponentImpl): providers (javax.inject.Provider) of
 * the graph context, local source, data, presence, requests, events, session, capture pipelines
 * and settings, and the graph config.
 */
public class UseCaseNode {
    public Object graphContextProvider;
    public Object optionalProvider;
    public Object localSourceProvider;
    public Object dataProvider;
    public Object presenceProvider;
    public Object requestProvider;
    public Object graphConfig;
    public Object eventProvider;
    public Object sessionProvider;
    public Object captureImplProvider;
    public Object torchCorrectionProvider;
    public Object pipelineSettingsProvider;
}
