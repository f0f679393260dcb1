package unnamed

/** Creates a component from the container that supplies its dependencies. */
interface ComponentCreator {
    fun create(container: DependencyContainer): Any
}
