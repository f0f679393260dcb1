/*
 * A single-method interface that Glide asks, for each Options, which of the cache choices below
 * applies.
 */
package unnamed;

import com.bumptech.glide.load.Options;

/**
 * What an encoder writes to the disk cache for the given options (Glide's encode strategy, by
 * its ordinal: 0 the source data, 1 the transformed resource, 2 nothing).
 */
public interface BaseProvider {
    int getSize(Options options);
}
