/*
 * Holds the continuation state for a suspending build on ResultBuilder. Resuming stores the
 * incoming result, sets the sign bit of state as a resume marker and calls build again with this
 * continuation.
 */
package unnamed;

import java.util.Iterator;

public final class BuilderContinuation extends BaseContinuation {
    public final ResultBuilder owner;
    public int state;
    public Object result;
    public Iterator iterator;
    public ResultEntry entry;
    public BuilderContinuation(ResultBuilder owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.build(null, this);
    }
}
