/*
 * Builds, once when the class loads, the shared objects for the AES-EAX key type. These are a
 * manager bound to the parameters class, a generator and a template that both get the same type
 * URL, and a serializer bound to the key class.
 */
package unnamed;

public abstract class AesEaxKeyTemplates {
    public static final AesEaxKeySerializer aesEaxKeySerializer;
    public static final AesEaxKeyGenerator aesEaxKeyGenerator;
    public static final AesEaxKeyTemplate aesEaxKeyTemplate;
    public static final AesEaxKeyManager aesEaxKeyManager;

    static {
        ByteStrings typeUrlString = TypeUrls.of("type.googleapis.com/google.crypto.tink.AesEaxKey");
        aesEaxKeyManager = new AesEaxKeyManager(AesEaxParameters.class);
        aesEaxKeyGenerator = new AesEaxKeyGenerator(typeUrlString);
        aesEaxKeySerializer = new AesEaxKeySerializer(AesEaxKey.class);
        DispatchingHelper dispatchingHelper = new DispatchingHelper(2);
        aesEaxKeyTemplate = new AesEaxKeyTemplate(typeUrlString, dispatchingHelper);
    }
}
