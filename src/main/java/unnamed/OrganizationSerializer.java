/*
 * Singleton serializer for an Organization entity with fields name and url; its descriptor is
 * built once in the static initializer and returned by getDescriptor.
 */
package unnamed;

public final class OrganizationSerializer implements ObjectSerializer {

    public static final OrganizationSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        OrganizationSerializer serializer = new OrganizationSerializer();
        INSTANCE = serializer;
        MessageDescriptor organization = new MessageDescriptor("com.mikepenz.aboutlibraries.entity.Organization", serializer, 2);
        organization.addField("name", false);
        organization.addField("url", false);
        descriptor = organization;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        TextSerializer text = TextSerializer.INSTANCE;
        // Follows the order of the addField calls: name gets plain text and url gets the nullable
        // wrapper, so url may be null.
        return new ValueSerializer[]{text, SerializerWrappers.nullable(text)};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
