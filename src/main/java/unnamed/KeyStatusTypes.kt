package unnamed

/** Tink's KeyStatusType (UNKNOWN_STATUS, ENABLED, DISABLED, DESTROYED: ordinals 0..3). */
typealias KeyStatus = com.google.crypto.tink.proto.KeyStatusType

/** Tink's KeyData.KeyMaterialType (SYMMETRIC, ASYMMETRIC_PRIVATE, ASYMMETRIC_PUBLIC, ...). */
typealias KeyFormat = com.google.crypto.tink.proto.KeyData.KeyMaterialType

/** Tink's Aead as the keyset reader uses it: decrypt(ciphertext, associatedData). */
typealias KeysetDecrypter = com.google.crypto.tink.Aead
