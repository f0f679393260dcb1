/*
 * find returns null when DefaultEmojiCompatConfig.create does, and otherwise wraps the config it
 * found in an EmojiFontConfig. The private constructor keeps the class from being instantiated.
 */
package unnamed;

import android.content.Context;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

/**
 * Finds the emoji font provider of the device (emoji2's DefaultEmojiCompatConfig.create): null
 * when no system font provider is installed.
 */
public final class FontProviderLookup {
    private FontProviderLookup() {
    }

    public static EmojiFontConfig find(Context context) {
        FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(context);
        return config == null ? null : new EmojiFontConfig(config);
    }
}
