/*
 * Factory seam for algorithm engines: callers name the algorithm and may pin a Provider, and since
 * the result is typed Any, each caller casts it.
 */
package unnamed

import java.security.Provider

/** Makes the JCA engine of an algorithm, from the given provider or, with none, the default lookup. */
interface AlgorithmEngineFactory {
    fun createEngine(algorithm: String, provider: Provider?): Any
}

/** An AlgorithmEngineFactory whose engines are java.security.Signature instances. */
interface SignatureProvider : AlgorithmEngineFactory
