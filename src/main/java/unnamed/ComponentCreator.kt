/*
 * Factory contract: create reads what it needs from the container and returns the built component
 * untyped, for callers to cast.
 */
package unnamed

/** Creates a component from the container that supplies its dependencies. */
interface ComponentCreator {
    fun create(container: DependencyContainer): Any
}

/** The container a component factory reads its dependencies from (Firebase's component container). */
typealias DependencyContainer = com.google.firebase.components.ComponentContainer
