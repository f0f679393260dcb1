package unnamed;

/* An int -> value function (java.util.function.IntFunction), as ResultCallback kind 26 applies it to an Integer. */
public interface IntegerFunction extends java.util.function.IntFunction<Object> {
}
