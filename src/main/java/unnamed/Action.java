/*
 * Lets one lambda serve as both a Function0 and a Runnable: run and produce both call invoke, run
 * dropping the result and produce returning it, so implementers write only invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument action (a Kotlin Function0): invoke() runs it and gives its result, produce() is the same
 * call where the result is the point (a DataStore's file producer), run() runs it for its effect (a task's
 * completion action, CallbackDispatcher2 kind 9).
 */
public interface Action extends Function0<Object>, Runnable {
    @Override
    default void run() {
        invoke();
    }

    default Object produce() {
        return invoke();
    }
}
