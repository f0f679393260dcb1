package unnamed;

import com.google.crypto.tink.mac.AesCmacParameters;

/**
 * Tink's AesCmacKey as SchedulerHelper.buildAesCmacKey creates it: its parameters and
 * its output prefix (the only two fields it holds).
 */
public final class y6 {
    public final AesCmacParameters parameters;
    public final k40 outputPrefix;

    public y6(AesCmacParameters parameters, k40 outputPrefix) {
        this.parameters = parameters;
        this.outputPrefix = outputPrefix;
    }
}
