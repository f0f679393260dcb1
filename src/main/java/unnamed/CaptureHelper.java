package unnamed;

/** The capture pipeline handed to DispatchLambda's kind-12 constructor, which does not keep it. */
public class CaptureHelper {
}
