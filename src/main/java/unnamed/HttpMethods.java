/*
 * Reports whether a method may carry a body: every method except GET and HEAD, compared
 * case-sensitively.
 */
package unnamed;

public abstract class HttpMethods {
    public static final boolean permitsRequestBody(final String method) {
        Checks.requireParam(method, "method");
        return !method.equals("GET") && !method.equals("HEAD");
    }
}
