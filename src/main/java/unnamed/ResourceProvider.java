/*
 * scope is public and mutable, and it is null until something assigns it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The use-case threads of a camera control as DispatchLambda kind 12 reads them: the scope its jobs run in. */
public class ResourceProvider {
    public CoroutineScope scope;
}
