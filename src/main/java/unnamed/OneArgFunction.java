/*
 * Redeclares invoke with Object types so that Java implementations need no generics.
 */
package unnamed;

/** A function of one argument (kotlin's Function1), as the Room query bodies are passed to performBlocking. */
public interface OneArgFunction extends kotlin.jvm.functions.Function1 {
    @Override
    Object invoke(Object arg);
}
