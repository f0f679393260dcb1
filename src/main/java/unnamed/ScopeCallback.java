package unnamed;

/** A callback told when its Scope closes (Koin's ScopeCallback). */
public interface ScopeCallback {
}
