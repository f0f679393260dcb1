/*
 * Singleton random source whose nextInt draws from the calling thread's generator and returns 0 up
 * to, but excluding, until; a non-positive until throws.
 */
package unnamed;

/** Kotlin's Random.Default: the random source backed by the platform's generator (RandomProvider.generator). */
public final class RandomProviderDefault {
    public static final RandomProviderDefault INSTANCE = new RandomProviderDefault();

    private RandomProviderDefault() {
    }

    public int nextInt(int until) {
        return RandomProvider.generator.getRandom().nextInt(until);
    }
}
