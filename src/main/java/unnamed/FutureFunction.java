/*
 * One step of an asynchronous chain: it maps an input value to the future of the next step.
 */
package unnamed;

// Turns a value into the future of the next step (CameraX's AsyncFunction)
public interface FutureFunction {
    FutureResult apply(Object input);
}
