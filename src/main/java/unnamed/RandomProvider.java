/*
 * Static access points for random numbers. DEFAULT is the shared default source, and generator
 * returns the calling thread's ThreadLocalRandom, so no single Random instance is shared across
 * threads.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/** Kotlin's default random: Random.Default and the platform generator it draws from (a thread-local java.util.Random). */
public final class RandomProvider {
    public static final RandomProviderDefault DEFAULT = RandomProviderDefault.INSTANCE;
    public static final Generator generator = new Generator();

    private RandomProvider() {
    }

    public static final class Generator {
        public Random getRandom() {
            return ThreadLocalRandom.current();
        }
    }
}
