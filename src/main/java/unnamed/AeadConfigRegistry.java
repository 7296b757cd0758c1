/*
 * Holds static registration values for one AEAD key type: a key-manager binding, a key-type entry
 * pairing a type URL with version 2 and a transform class, the default format parser and
 * serializer, and the key version.
 */
package unnamed;

/**
 * Registration constants for the AES-CTR-HMAC AEAD key type.
 */
public abstract class AeadConfigRegistry {
  public static final int keyVersion;
  public static final KeyFormatParser keyFormat;
  public static final KeySerializer keySerializer;
  public static final KeyTypeEntry aesCtrHmacKeyType;
  public static final KeyManagerBinding keyManager;

  static {
    keyManager = new KeyManagerBinding(AeadKey.class, BytesTransform.class, PrimitiveFactory.DEFAULT);
    RegistryInitializer.initialize();
    aesCtrHmacKeyType =
        new KeyTypeEntry("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", 2, BytesTransform.class);
    keyFormat = KeyFormatParser.DEFAULT;
    keySerializer = KeySerializer.DEFAULT;
    // Kept equal to the version given to the key-type entry above.
    keyVersion = 2;
  }

}
