/*
 * A four-argument function that rejects a null receiver or Funding, casts the context, unboxes the
 * flags and returns Unit; an argument of the wrong type throws ClassCastException.
 */
package unnamed;

public final class FundingHandler implements kotlin.jvm.functions.Function4 {
    @Override
    public final Object invoke(Object receiver, Object fundingArg, Object contextArg, Object flagsArg) {
        Object receiverScope = receiver;
        Funding funding = (Funding)fundingArg;
        CoroutineContextRef coroutineContextRef = (CoroutineContextRef)contextArg;
        ((Number)flagsArg).intValue();
        NullChecks.checkParameter(receiverScope, "<this>");
        NullChecks.checkParameter(funding, "funding");
        return Unit2.INSTANCE;
    }
}
