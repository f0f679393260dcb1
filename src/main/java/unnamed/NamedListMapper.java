/*
 * Pairs a static helper that prepares a suspend block as an iterator's coroutine with an abstract
 * mapping from a named list to a result list.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public abstract class NamedListMapper {
    /**
     * Creates the use case first so it can be passed as receiver and completion to its own
     * coroutine.
     */
    public static SequenceBuilderIterator iterator(Function2 suspendFunction) {
        SequenceBuilderIterator useCase = new SequenceBuilderIterator();
        // The coroutine is only created here, not started; its body first runs when nextStep is
        // resumed.
        useCase.nextStep = IntrinsicsKt.createCoroutineUnintercepted(suspendFunction, useCase, useCase);
        return useCase;
    }

    /**
     * Subclasses map the named list of items to a result list.
     */
    public abstract List map(String name, List items);
}
