/*
 * A functional interface that takes one double and returns another, so a lambda can supply it.
 */
package unnamed;

@FunctionalInterface
public interface DoubleUnaryFunction {
   double apply(double value);
}
