/*
 * Implements many single-method callbacks in one class, with the kind field choosing the behaviour
 * where a method has several. The largest path is createBinding, which turns a serialized Tink key
 * record into a key object for AES-CMAC, AES-EAX, AES-GCM, AES-GCM-SIV or ChaCha20-Poly1305. The
 * record's parts are its type URL, protobuf value, output prefix type and ID requirement. The
 * other methods create collections by kind, supply a camera Surface backed by a SurfaceTexture,
 * apply piecewise transfer curves to doubles, pad a view from window insets and print reported
 * exceptions. kind is fixed at construction, so one instance always takes the same branches.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchingHelper implements
        PrimitiveFactory,
        ViewBindingFactory,
        ObjectConsumer,
        CollectionFactory,
        ColorTransfer,
        SurfaceProvider,
        ExceptionReporter,
        androidx.core.view.OnApplyWindowInsetsListener,
        FloatScaler{
    /**
     * Selects the branch in scale, accept, createBinding, newCollection, reportException and
     * transfer. The CMAC create, surface and inset methods do not read it.
     */
    public final int kind;

    public DispatchingHelper(int kind) {
        this.kind = kind;
    }

    public DispatchingHelper(int kind, ResultCallback2 n) {
        this.kind = kind;
    }

    /**
     * Returns the input unchanged for every kind, because the switch has only a default branch.
     */
    @Override
    public final float scale(float value) {
        switch (this.kind) {
            default:
                return value;
        }
    }

    /**
     * Only casts the value: kind 5 expects an Integer and every other kind a Boolean. A non-null
     * value of the other type throws ClassCastException.
     */
    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            default:
                Boolean v = (Boolean) object;
                return;
            case 5:
                Integer number = (Integer) object;
                return;
        }
    }

    @Override
    public final Object create(KeyParameters key) throws GeneralSecurityException {
        // Any KeyParameters other than a CmacKey throws ClassCastException here.
        CmacKey cmacKey = (CmacKey) key;
        DataHolder holder = new DataHolder(cmacKey);
        // The DataHolder is built before this check, so when ReflectionHelper.isFipsCompatible(1)
        // is false the call throws GeneralSecurityException and the holder is never returned.
        if (!ReflectionHelper.isFipsCompatible(1)) {
            throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
        }
        return holder;
    }

    /**
     * Kinds 1 to 4 parse AES-CMAC, AES-EAX, AES-GCM and AES-GCM-SIV records, and any other kind
     * parses a ChaCha20-Poly1305 record. Each branch checks the type URL and parses the value with
     * an empty extension registry. It then accepts only version 0, validates sizes, maps the
     * output prefix type and builds the key from parameters, the key bytes and the ID requirement.
     */
    @Override
    public final KeyParameters createBinding(MediaItemBinding protoWrapper) throws GeneralSecurityException {
        int type = this.kind;

        switch (type) {
            case 1:
                String typeUrl = (String) protoWrapper.typeUrl;
                // A wrong type URL throws IllegalArgumentException rather than
                // GeneralSecurityException, because this check sits outside the try block.
                if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    throw new IllegalArgumentException(
                            "Wrong type URL in call to AesCmacParameters.parseParameters");
                }
                try {
                    AesCmacKeyProto keyProto = AesCmacKeyProto.parseFrom(
                            (AbstractByteString) protoWrapper.value,
                            ProtoExtensionRegistry.empty());
                    // Version is checked before any size validation, so a nonzero version fails
                    // first even when the sizes are also invalid.
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }

                    AesCmacParametersBuilder parBuilder1 = new AesCmacParametersBuilder(3,false);
                    // The builder's key and tag fields are cleared and its variant defaulted
                    // before each is set from the record.
                    parBuilder1.keyBytes = null;
                    parBuilder1.tagSize = null;

                    TagVariant tv = TagVariant.DEFAULT;
                    parBuilder1.variant = tv;
                    // Key size is taken from the length of the same key bytes copied later, so the
                    // two always agree.
                    parBuilder1.setKeySizeBytes(keyProto.getKeyValue().size());

                    int tagSize = keyProto.getParams().getTagSize();
                    // Tag sizes from 10 to 16 inclusive pass; 9 or 17 throws before any parameters
                    // are built.
                    if (tagSize < 10 || 16 < tagSize) {
                        throw new GeneralSecurityException(
                                Exceptions.concat(tagSize, "Invalid tag size for AesCmacParameters: "));
                    }
                    parBuilder1.tagSize = tagSize;

                    // Replaces the DEFAULT variant with the one derived from the record's output
                    // prefix type.
                    TagVariant var = OutputPrefixMapper.toVariant(
                            (OutputPrefixEnum) protoWrapper.outputPrefixType);
                    parBuilder1.variant = var;

                    AesCmacParameters parameters = parBuilder1.build();

                    SchedulerHelper keyBuilder = new SchedulerHelper();
                    keyBuilder.dataB = null;
                    keyBuilder.dataC = null;
                    keyBuilder.dataA = parameters;

                    byte[] copy = keyProto.getKeyValue().toByteArray();
                    // Wraps the raw key bytes in a ModuleCallback of kind 7, the same wrapper
                    // every branch uses for key material.
                    ModuleCallback keyBytes = new ModuleCallback(7,
                            ByteStrings.copyFrom(copy));
                    keyBuilder.dataB = keyBytes;

                    keyBuilder.dataC = (Integer) protoWrapper.idRequirement;

                    return keyBuilder.buildAesCmacKey();
                } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                    throw new GeneralSecurityException("Parsing AesCmacKey failed");
                }
            case 2:
                if (!((String) protoWrapper.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    throw new IllegalArgumentException(
                            "Wrong type URL in call to AesEaxParameters.parseParameters");
                }
                try {
                    AesEaxKeyProto data = AesEaxKeyProto.parseFrom(
                            (AbstractByteString) protoWrapper.value,
                            ProtoExtensionRegistry.empty());
                    if (data.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }

                    AesEaxVariant variant;
                    // NO_PREFIX is the starting value and stays for ordinal 3, which has no
                    // assignment of its own below.
                    variant = AesEaxVariant.NO_PREFIX;
                    int byteSize = data.getKeyValue().size();
                    // Accepts 16-, 24- or 32-byte keys. InvalidAlgorithmParameterException is a
                    // GeneralSecurityException subtype and is not caught below, so it reaches the
                    // caller with its size message; for example, 20 gives "Invalid key size 20".
                    if (byteSize != 16 && byteSize != 24 && byteSize != 32) {
                        throw new InvalidAlgorithmParameterException(
                                String.format(
                                        "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are"
                                                + " supported",
                                        byteSize));
                    }
                    int ivSize = data.getParams().getIvSize();
                    // IV size comes from the record's params and must be 12 or 16; for example, 8
                    // is rejected.
                    if (ivSize != 12 && ivSize != 16) {
                        throw new GeneralSecurityException(
                                String.format(
                                        "Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes",
                                        ivSize));
                    }

                    OutputPrefixEnum prefixType = (OutputPrefixEnum) protoWrapper.outputPrefixType;
                    // Maps by enum ordinal, not by proto number: 1 gives TINK, 2 and 4 give
                    // CRUNCHY, 3 keeps NO_PREFIX, and any other ordinal, including 0, throws.
                    // Reordering the enum constants would change this mapping.
                    switch (prefixType.ordinal()) {
                        case 1:
                            variant = AesEaxVariant.TINK;
                            break;
                        case 2:
                        case 4:
                            variant = AesEaxVariant.CRUNCHY;
                            break;
                        case 3:
                            break;
                        default:
                            throw new GeneralSecurityException(
                                    "Unable to parse OutputPrefixType: " + prefixType.getNumber());
                    }

                    // Only the key and IV sizes come from the record; the third argument is fixed
                    // at 16.
                    AesEaxParameters parameters16 = new AesEaxParameters(byteSize,ivSize,16,variant);
                    AesEaxKeyBuilder keyBuilder4 = new AesEaxKeyBuilder();
                    keyBuilder4.dataB = null;
                    keyBuilder4.dataC = null;
                    keyBuilder4.dataA = parameters16;

                    byte[] copy = data.getKeyValue().toByteArray();
                    ModuleCallback keyBytes2 = new ModuleCallback(7,
                            ByteStrings.copyFrom(copy));
                    keyBuilder4.dataB = keyBytes2;

                    keyBuilder4.dataC = (Integer) protoWrapper.idRequirement;

                    return keyBuilder4.build();
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing AesEaxcKey failed");
                }
            case 3:
                if (!((String) protoWrapper.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                    throw new IllegalArgumentException(
                            "Wrong type URL in call to AesGcmParameters.parseParameters");
                }
                try {
                    AesGcmKeyProto keyProto1 = AesGcmKeyProto.parseFrom(
                            (AbstractByteString) protoWrapper.value,
                            ProtoExtensionRegistry.empty());
                    if (keyProto1.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }

                    ChannelSymbol variant = ChannelSymbol.NO_PREFIX;
                    int paramInt = keyProto1.getKeyValue().size();
                    if (paramInt != 16 && paramInt != 24 && paramInt != 32) {
                        throw new InvalidAlgorithmParameterException(
                                String.format(
                                        "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are"
                                                + " supported",
                                        paramInt));
                    }

                    OutputPrefixEnum prefixType = (OutputPrefixEnum) protoWrapper.outputPrefixType;
                    switch (prefixType.ordinal()) {
                        case 1:
                            variant = ChannelSymbol.TINK;
                            break;
                        case 2:
                        case 4:
                            variant = ChannelSymbol.CRUNCHY;
                            break;
                        case 3:
                            break;
                        default:
                            throw new GeneralSecurityException(
                                    "Unable to parse OutputPrefixType: " + prefixType.getNumber());
                    }

                    // Only the key size comes from the record; the other two numeric arguments are
                    // fixed at 12 and 16, and the record's params are not read.
                    AesGcmParameters aesGcmParameters = new AesGcmParameters(paramInt,12,16,variant);
                    AppContextHolder contextHolder = new AppContextHolder();
                    contextHolder.dataB = null;
                    contextHolder.dataC = null;
                    contextHolder.dataA = aesGcmParameters;

                    byte[] copy = keyProto1.getKeyValue().toByteArray();
                    ModuleCallback keyBytes = new ModuleCallback(7,
                            ByteStrings.copyFrom(copy));
                    contextHolder.dataB = keyBytes;

                    contextHolder.dataC = (Integer) protoWrapper.idRequirement;

                    return contextHolder.build();
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing AesGcmKey failed");
                }
            case 4:
                AesGcmSivVariant gcmVariant;
                if (!((String) protoWrapper.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                    throw new IllegalArgumentException(
                            "Wrong type URL in call to AesGcmSivParameters.parseParameters");
                }
                try {
                    AesGcmSivKeyProto keyProto = AesGcmSivKeyProto.parseFrom(
                            (AbstractByteString) protoWrapper.value,
                            ProtoExtensionRegistry.empty());
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }

                    gcmVariant = AesGcmSivVariant.NO_PREFIX;
                    int byteSize2 = keyProto.getKeyValue().size();
                    // GCM-SIV accepts 16- or 32-byte keys only, so a 24-byte key that the GCM
                    // branch would take is rejected here.
                    if (byteSize2 != 16 && byteSize2 != 32) {
                        throw new InvalidAlgorithmParameterException(
                                String.format(
                                        "Invalid key size %d; only 16-byte and 32-byte AES keys are supported",
                                        byteSize2));
                    }

                    OutputPrefixEnum prefixType = (OutputPrefixEnum) protoWrapper.outputPrefixType;
                    // Uses the same ordinal mapping as the EAX and GCM branches, with NO_PREFIX
                    // kept for ordinal 3.
                    switch (prefixType.ordinal()) {
                        case 1:
                            gcmVariant = AesGcmSivVariant.TINK;
                            break;
                        case 2:
                        case 4:
                            gcmVariant = AesGcmSivVariant.CRUNCHY;
                            break;
                        case 3:
                            break;
                        default:
                            throw new GeneralSecurityException(
                                    "Unable to parse OutputPrefixType: " + prefixType.getNumber());
                    }

                    AesGcmSivParameters params2 = new AesGcmSivParameters(byteSize2,gcmVariant);
                    SchedulerHelper keyBuilder3 = new SchedulerHelper();
                    keyBuilder3.dataB = null;
                    keyBuilder3.dataC = null;
                    keyBuilder3.dataA = params2;

                    byte[] copy = keyProto.getKeyValue().toByteArray();
                    ModuleCallback keyBytes2 = new ModuleCallback(7,
                            ByteStrings.copyFrom(copy));
                    keyBuilder3.dataB = keyBytes2;

                    keyBuilder3.dataC = (Integer) protoWrapper.idRequirement;

                    return keyBuilder3.buildAesGcmSivKey();
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
                }
            // Reached for any kind other than 1 to 4, including 0. This branch has no key size
            // check. Ordinal 3 must assign NO_PREFIX explicitly, because variant has no starting
            // value.
            default:
                if (!((String) protoWrapper.typeUrl).equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
                    throw new IllegalArgumentException(
                            "Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
                }
                try {
                    ChaCha20Poly1305KeyProto proto2 = ChaCha20Poly1305KeyProto.parseFrom(
                            (AbstractByteString) protoWrapper.value,
                            ProtoExtensionRegistry.empty());
                    if (proto2.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }

                    OutputPrefixEnum prefixType = (OutputPrefixEnum) protoWrapper.outputPrefixType;
                    AlbumLoadCallback variant;
                    switch (prefixType.ordinal()) {
                        case 1:
                            variant = AlbumLoadCallback.TINK;
                            break;
                        case 2:
                        case 4:
                            variant = AlbumLoadCallback.CRUNCHY;
                            break;
                        case 3:
                            variant = AlbumLoadCallback.NO_PREFIX;
                            break;
                        default:
                            throw new GeneralSecurityException(
                                    "Unable to parse OutputPrefixType: " + prefixType.getNumber());
                    }

                    byte[] copy = proto2.getKeyValue().toByteArray();
                    // The factory receives the variant, the wrapped key bytes and the ID
                    // requirement directly instead of going through a builder.
                    return ChaCha20Poly1305KeyFactory.create(variant,
                            new ModuleCallback(7, ByteStrings.copyFrom(copy)),
                            (Integer) protoWrapper.idRequirement);
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
                }
        }
    }

    /**
     * Returns a new empty container on each call. Kinds 18 to 25 pick a JDK map, list, set or
     * deque, and any other kind gets ConcurrentCollections(true).
     */
    @Override
    public Object newCollection() {
        switch (this.kind) {
            default:
                return new ConcurrentCollections(true);
            case 18:
                return new LinkedHashMap();
            case 19:
                return new TreeMap();
            case 20:
                return new ConcurrentHashMap();
            case 21:
                return new ConcurrentSkipListMap();
            case 22:
                return new ArrayList();
            case 23:
                return new LinkedHashSet();
            case 24:
                return new TreeSet();
            case 25:
                return new ArrayDeque();
        }
    }

    /**
     * Sizes the texture buffer to the requested resolution. It then detaches the texture from the
     * GL context it was attached to on creation, leaving it free to be attached elsewhere with
     * attachToGLContext.
     */
    @Override
    public final void provideSurface(SurfaceRequest request) {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(request.resolution.getWidth(), request.resolution.getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);

        // The release callback is handed both the Surface and its SurfaceTexture and is passed to
        // the request together with ThreadPool.executor().
        CleanupConsumer releaseCallback = new CleanupConsumer(0, surface, surfaceTexture);
        request.provideSurface(surface, ThreadPool.executor(), releaseCallback);
    }

    /**
     * Both branches print the stack trace, so every kind behaves the same.
     */
    @Override
    public final void reportException(final Exception exception) {
        switch (this.kind) {
            default:
                exception.printStackTrace();
                return;
            case 6:
                exception.printStackTrace();
                return;
        }
    }

    /**
     * Kinds 12 and 13 are closed-form piecewise curves applied to |d|, with the sign restored by
     * copySign. Kinds 14 to 16 and every other kind delegate to TransferFunctions using one of two
     * curves.
     */
    @Override
    public final double transfer(double d) {
        switch (this.kind) {
            case 12:
                // Uses the power branch at or above the threshold and the linear branch below it.
                // For d = 1.0 this gives (1 − 0.0521…) / 0.9478… = 1.0; d = 0 gives 0, and d =
                // −1.0 gives −1.0.
                return Math.copySign(
                        (Math.abs(d) >= 0.0031308049535603718 ? (Math.pow(Math.abs(d), 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991 : Math.abs(d) / 0.07739938080495357),
                        d);
            case 13:
                // For d = 1.0, 0.9478… + 0.0521… = 1.0 and 1.0^2.4 = 1.0. Magnitudes below 0.04045
                // use the linear branch; for example, 0.01 gives 0.01 × 0.0774 ≈ 0.000774.
                return Math.copySign(
                        (Math.abs(d) >= 0.04045 ? Math.pow(0.9478672985781991 * Math.abs(d) + 0.05213270142180095, 2.4) : Math.abs(d) * 0.07739938080495357),
                        d);
            case 14:
                float[] arr14 = TransferFunctions.COEFFICIENTS;
                return TransferFunctions.encodeFirst(TransferFunctions.FIRST_CURVE, d);
            case 15:
                float[] arr17 = TransferFunctions.COEFFICIENTS;
                return TransferFunctions.decodeFirst(TransferFunctions.FIRST_CURVE, d);
            case 16:
                float[] arr16 = TransferFunctions.COEFFICIENTS;
                return TransferFunctions.encodeSecond(TransferFunctions.SECOND_CURVE, d);
        }
        // Any kind other than 12 to 16 falls through to decoding with the second curve.
        float[] arr = TransferFunctions.COEFFICIENTS;
        return TransferFunctions.decodeSecond(TransferFunctions.SECOND_CURVE, d);
    }

    /**
     * Left and right padding add the type-128 insets to the type-519 insets, while top and bottom
     * use only the type-519 ones. For example, left values of 0 and 80 give a left padding of 80.
     * The insets are returned unchanged rather than consumed.
     */
    @Override
    public final androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(view, "");

        androidx.core.graphics.Insets sysBarInsets = insets.getInsets(519);
        Intrinsics.checkNotNullExpressionValue(sysBarInsets, "getInsets(...)");

        androidx.core.graphics.Insets cutoutInsets = insets.getInsets(128);
        Intrinsics.checkNotNullExpressionValue(cutoutInsets, "getInsets(...)");

        int padLeft = cutoutInsets.left + sysBarInsets.left;
        int padTop = sysBarInsets.top;
        int padRight = cutoutInsets.right + sysBarInsets.right;
        int padBottom = sysBarInsets.bottom;

        view.setPadding(padLeft, padTop, padRight, padBottom);
        return insets;
    }

}
