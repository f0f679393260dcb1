package unnamed;

/**
 * The key of a registered module entry that NasMediaUtils.checkEntry inspects; reached by no code
 * in the tree (checkEntry has no caller), so it carries no members.
 */
public final class ModuleKey {
}
