package unnamed;

import java.util.List;

public final class StreamSharingConfigAdapter implements ConfigProvider, ConfigSpec, OptionsHolder {
    /**
     * The option's value type is List, with a null default.
     */
    public static final Option captureTypesOption = new Option("camerax.core.streamSharing.captureTypes", List.class, null);
    public final StreamSharingConfig config;

    public StreamSharingConfigAdapter(StreamSharingConfig streamSharingConfig) {
        this.config = streamSharingConfig;
    }

    /**
     * Returns the wrapped config itself.
     */
    @Override // unnamed.ConfigProvider
    public final Config getConfig() {
        return this.config;
    }
}
