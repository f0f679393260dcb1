package unnamed;

public interface DefaultModifierProvider {
    default ModifierElement getDefaultModifier(ClientSession session, CoroutineContextRef ref) {
        ref.startGroup(1257603829);
        LoginRepository repo = LoginRepository.sharedB;
        ref.end(false);
        return repo;
    }
}
