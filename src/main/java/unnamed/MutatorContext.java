package unnamed;

/**
 * The scroll scope of a bring-into-view animation step (Compose's ScrollScope receiver), passed
 * to DispatchLambda's kind-0 constructor and not stored there.
 */
public class MutatorContext {
}
