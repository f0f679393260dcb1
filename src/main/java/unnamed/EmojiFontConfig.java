/*
 * Pairs a font-request emoji config with a FontMetadataLoader built from it once at construction;
 * loader is typed Object, so callers cast it.
 */
package unnamed;

import androidx.emoji2.text.FontRequestEmojiCompatConfig;

/**
 * The downloadable emoji font config of the device (emoji2's FontRequestEmojiCompatConfig) with
 * its metadata loader (loader: a FontMetadataLoader, also a MetadataLoader).
 */
public final class EmojiFontConfig {
    public final FontRequestEmojiCompatConfig config;
    public final Object loader;

    public EmojiFontConfig(FontRequestEmojiCompatConfig config) {
        this.config = config;
        this.loader = new FontMetadataLoader(config);
    }
}
