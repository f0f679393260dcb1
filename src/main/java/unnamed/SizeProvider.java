/*
 * Provider that computes an int size from a set of Glide Options.
 */
package unnamed;

public interface SizeProvider extends BaseProvider {
    int computeSize(com.bumptech.glide.load.Options body);
}
