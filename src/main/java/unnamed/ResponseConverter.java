/*
 * May throw IOException, for example while reading the body, which the caller must handle.
 */
package unnamed;

/** Turns a response body into the value a call returns (GenericDispatcher kind 23: Gson TypeAdapter over the body). */
public interface ResponseConverter {
    Object parseBody(Object body) throws java.io.IOException;
}
