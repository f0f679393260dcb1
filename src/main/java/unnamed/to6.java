package unnamed;

import java.util.List;

public abstract class to6 {
    /**
     * Creates the use case first so it can be passed as receiver and completion to its own
     * coroutine.
     */
    public static on4 b(lu1 suspendFunction) {
        on4 useCase = new on4();
        useCase.d0 = v17.a(suspendFunction, useCase, useCase);
        return useCase;
    }

    /**
     * Subclasses map the named list of items to a result list.
     */
    public abstract List a(String name, List items);
}
