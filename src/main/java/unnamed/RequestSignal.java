/*
 * Value pairing a request number with its CompositeCallback. Two instances are equal only when
 * both the number and the signal match, and the hash mixes both.
 */
package unnamed;

public final class RequestSignal {
    public final int requestNo;
    public final CompositeCallback signal;

    public RequestSignal(int i, CompositeCallback signal) {
        // signal must be non-null because hashCode calls signal.hashCode() directly.
        ParamChecks.checkParam(signal, "signal");
        this.requestNo = i;
        this.signal = signal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestSignal)) {
            return false;
        }
        RequestSignal requestSignal = (RequestSignal) obj;
        if (this.requestNo != requestSignal.requestNo) {
            return false;
        }
        if (ParamChecks.valuesEqual(this.signal, requestSignal.signal)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: with requestNo 2, Integer.hashCode gives 2, so the result is signal.hashCode()
        // + 62.
        return this.signal.hashCode() + (Integer.hashCode(this.requestNo) * 31);
    }

    @Override
    public final String toString() {
        return "RequestSignal(requestNo=" + this.requestNo + ", signal=" + this.signal + ")";
    }
}
