package unnamed;

/** A callback told when its Scope closes (Koin's ScopeCallback; reached by no code in the tree). */
public interface ScopeCallback {
}
