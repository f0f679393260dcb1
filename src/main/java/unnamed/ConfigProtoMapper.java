/*
 * Converts a key collection into a KeySummary message. The message holds the primary key id and,
 * for each key in list order, its type URL, status, prefix type and key id. Key data is read only
 * for its type URL, so no key material goes into the summary.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.List;

public abstract class ConfigProtoMapper {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Charset.forName("UTF-8");
    }

    public static KeySummary buildProto(KeyCollection keyCollection) {
        MessageBuilder builder = KeySummary.newBuilder();
        int primaryKeyId = keyCollection.getPrimaryKeyId();
        // copyOnWrite comes before every setter so the builder edits its own instance, not one
        // already returned from build.
        builder.copyOnWrite();
        KeySummary.setPrimaryKeyId((KeySummary) builder.instance, primaryKeyId);
        for (KeyEntry it : (List<KeyEntry>) keyCollection.getKeys()) {
            MessageBuilder entryBuilder = KeySummaryEntry.newBuilder();
            String typeUrl = it.getKeyData().getTypeUrl();
            entryBuilder.copyOnWrite();
            KeySummaryEntry.setTypeUrl((KeySummaryEntry) entryBuilder.instance, typeUrl);
            KeyStatus status = it.getStatus();
            entryBuilder.copyOnWrite();
            KeySummaryEntry.setStatus((KeySummaryEntry) entryBuilder.instance, status);
            PrefixType prefixType = it.getPrefixType();
            entryBuilder.copyOnWrite();
            KeySummaryEntry.setPrefixType((KeySummaryEntry) entryBuilder.instance, prefixType);
            int keyId = it.getKeyId();
            entryBuilder.copyOnWrite();
            KeySummaryEntry.setKeyId((KeySummaryEntry) entryBuilder.instance, keyId);
            KeySummaryEntry proto = (KeySummaryEntry) entryBuilder.build();
            builder.copyOnWrite();
            KeySummary.addEntry((KeySummary) builder.instance, proto);
        }
        return (KeySummary) builder.build();
    }
}
