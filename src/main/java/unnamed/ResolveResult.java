package unnamed;

/**
 * Result of resolving a scanned code; EmptyExtension stands for "nothing found".
 */
public abstract class ResolveResult {
}
