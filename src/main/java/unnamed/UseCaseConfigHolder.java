package unnamed;

/** A holder of a use-case configuration (getUseCaseConfig = the configuration). */
public interface UseCaseConfigHolder {
    ul5 getUseCaseConfig();
}
