package unnamed;

/**
 * The key of a registered module entry that NasMediaUtils.checkEntry inspects (checkEntry has no
 * caller); it carries no members.
 */
public final class ModuleKey {
}
