/*
 * Produces text from keyset metadata only: a header line with the primary id, then one key_info
 * line per key in the order keys() returns them.
 */
package unnamed

/**
 * The readable description of a keyset (Tink's KeysetInfo): its primary key id and, per key, the
 * type URL, status, id and output prefix type. No key material is included.
 */
object ProtoMapper {
    @JvmStatic
    fun describe(keyset: KeysetProto): StringBuilder {
        // A keyset without keys yields just this header line, with no newline after it.
        val sb = StringBuilder("primary_key_id: ").append(keyset.primaryKeyId())
        // The cast expects every element of keys() to be a KeyEntry; any other element fails with
        // ClassCastException when the loop reaches it.
        for (key in keyset.keys() as List<KeyEntry>) {
            // Each entry begins with a newline, so lines are separated and the text never ends
            // with a newline. Only the type URL is quoted; the other values are appended through
            // their string forms.
            sb.append("\nkey_info {")
                .append(" type_url: \"").append(key.keyData().typeUrl()).append('"')
                .append(" status: ").append(key.status())
                .append(" key_id: ").append(key.keyId())
                .append(" output_prefix_type: ").append(key.outputPrefix())
                .append(" }")
        }
        return sb
    }
}
