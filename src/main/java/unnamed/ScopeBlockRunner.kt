package unnamed

// Mode 0 runs the action, mode 1 runs a block inside the scope passed as the first argument.
class ScopeBlockRunner private constructor(
    val mode: Int,
    val action: Action?
) : suspend (Any?, Any?) -> Any? {

    constructor(action: Action) : this(0, action)

    constructor() : this(1, null)

    override suspend fun invoke(first: Any?, second: Any?): Any? {
        if (mode == 0) {
            // The action's result is dropped; mode 0 always yields Unit.
            action!!.invoke()
            return Unit
        }

        val scopeWrapper = first as ScopeWrapper
        // A closed scope is refused before any block is started in it.
        if (scopeWrapper.closed.get()) {
            throw IllegalStateException("This scope has already been closed.")
        }

        return runInScope(scopeWrapper.scope, ScopeBlock(2, scopeWrapper, null))
    }
}
