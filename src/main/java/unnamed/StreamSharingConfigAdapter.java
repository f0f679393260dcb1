/*
 * Exposes a CameraX config through the readable, image-output and thread config interfaces, which
 * read their options through getConfig.
 */
package unnamed;

import java.util.List;

public final class StreamSharingConfigAdapter implements androidx.camera.core.impl.ReadableConfig, androidx.camera.core.impl.ImageOutputConfig, androidx.camera.core.internal.ThreadConfig {
    /**
     * Option key for a List-valued entry under the stream sharing capture-types id.
     */
    public static final Option captureTypesOption = Option.create("camerax.core.streamSharing.captureTypes", List.class, null);
    public final androidx.camera.core.impl.Config config;

    public StreamSharingConfigAdapter(androidx.camera.core.impl.Config streamSharingConfig) {
        this.config = streamSharingConfig;
    }

    @Override // unnamed.ConfigProvider
    public final androidx.camera.core.impl.Config getConfig() {
        return this.config;
    }
}
