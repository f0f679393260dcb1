package unnamed;

/**
 * Tink's AesCmacKey as SchedulerHelper.buildAesCmacKey creates it: its parameters and
 * its output prefix (the only two fields it holds).
 */
public final class y6 {
    public final g7 parameters;
    public final k40 outputPrefix;

    public y6(g7 parameters, k40 outputPrefix) {
        this.parameters = parameters;
        this.outputPrefix = outputPrefix;
    }
}
