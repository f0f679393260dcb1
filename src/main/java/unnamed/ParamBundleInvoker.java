/*
 * Captures every argument of an ExpressionEvaluator.render call so that the call can be replayed
 * later. invoke passes the stored values plus the supplied context and two recomputed flag words,
 * then returns Unit2. The changed argument plays no part in the replay.
 */
package unnamed;

import java.util.Map;

public final class ParamBundleInvoker implements SuspendFunction {

    public final CoroutineScopeRef scope;
    public final DataSource source;
    public final boolean flagA;
    public final Map options;
    public final ChannelRef channel;
    public final int countA;
    public final boolean flagB;
    public final int countB;
    public final int countC;
    public final SelectPolicy policy;
    public final ResultCallback2 fallback;
    public final int maskA;
    public final int maskB;
    /**
     * Assigned from the third constructor parameter and passed third to render, though it is
     * declared last among the fields.
     */
    public final ResultCallback2 handler;
    public ParamBundleInvoker(CoroutineScopeRef coroutineScopeRef, DataSource dataSource,ResultCallback2 resultCallback2, boolean z, Map map, ChannelRef channelRef, int i, boolean z2, int i2, int i3, SelectPolicy selectPolicy, ResultCallback2 function0, int i4, int i5) {
        this.scope = coroutineScopeRef;
        this.source = dataSource;
        this.handler = resultCallback2;
        this.flagA = z;
        this.options = map;
        this.channel = channelRef;
        this.countA = i;
        this.flagB = z2;
        this.countB = i2;
        this.countC = i3;
        this.policy = selectPolicy;
        this.fallback = function0;
        this.maskA = i4;
        this.maskB = i5;
    }

    @Override
    public final Object invoke(Object coroutineContextRef, Object changed) {
        CoroutineContextRef coroutineContextRef2 = (CoroutineContextRef)coroutineContextRef;
        ((Integer)changed).intValue();
        // The low bit of maskA is forced on before updateChangedFlags; for example, a maskA of 6
        // is passed as 7. maskB is passed through without that bit.
        int flags = BitMath.updateChangedFlags(this.maskA | 1);
        int flags2 = BitMath.updateChangedFlags(this.maskB);
        ExpressionEvaluator.render(this.scope, this.source, this.handler, this.flagA, this.options, this.channel, this.countA, this.flagB, this.countB, this.countC, this.policy, this.fallback, coroutineContextRef2, flags, flags2);
        return Unit2.INSTANCE;
    }
}
