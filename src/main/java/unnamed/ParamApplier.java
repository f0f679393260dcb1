/*
 * Each subclass writes one argument's value into the RequestSpec under construction.
 */
package unnamed;

/** Applies one service-method argument to a request being built (Retrofit's ParameterHandler). */
public abstract class ParamApplier {
    public abstract void applyParameter(RequestSpec request, Object value);
}
