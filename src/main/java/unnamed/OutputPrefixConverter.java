/*
 * Defines four static serializers for AES-CMAC under one type URL, plus two-way mapping between
 * CmacVariant and PrefixType. The two writers are bound to the classes CmacParams and CmacKey. The
 * two readers are bound to the type URL bytes. Each uses the matching FOR_PARAMS or FOR_KEY
 * function. A value with no mapping fails with GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Converts to and from {@link CmacVariant} and {@link PrefixType}
 */
public abstract class OutputPrefixConverter {
    public static final ParamsWriter aesCmacKeyManager;

    public static final ParamsReader aesCmacKeySerialization;

    public static final KeyWriter aesCmacPublicKeyManager;

    public static final KeyReader aesCmacPublicKeySerialization;

    static {
        // The type URL is converted to bytes once and shared by both readers.
        ByteSequence typeUrl = AsciiBytes.fromPrintable("type.googleapis.com/google.crypto.tink.AesCmacKey");
        aesCmacKeyManager = new ParamsWriter(CmacParams.class, WriteFunction.FOR_PARAMS);
        aesCmacKeySerialization = new ParamsReader(typeUrl, ReadFunction.FOR_PARAMS);
        aesCmacPublicKeyManager = new KeyWriter(CmacKey.class, WriteFunction.FOR_KEY);
        aesCmacPublicKeySerialization = new KeyReader(typeUrl, ReadFunction.FOR_KEY);
    }

    /**
     * Returns the output prefix type corresponding to {@code variant}.
     */
    public static PrefixType toOutputPrefixType(final CmacVariant variant)
            throws GeneralSecurityException {
        // The variant is matched by identity against four constants. Null or any other value goes
        // to the exception, and String.valueOf prints "null" for a null variant.
        if (CmacVariant.TINK == variant) {
            return PrefixType.TINK;
        } else if (CmacVariant.CRUNCHY == variant) {
            return PrefixType.CRUNCHY;
        } else if (CmacVariant.RAW == variant) {
            return PrefixType.RAW;
        } else if (CmacVariant.LEGACY == variant) {
            return PrefixType.LEGACY;
        } else {
            throw new GeneralSecurityException(
                    "Unable to serialize variant: ".concat(String.valueOf(variant)));
        }
    }

    /**
     * Returns the variant corresponding to {@code outputPrefixType}.
     */
    public static CmacVariant fromOutputPrefixType(final PrefixType outputPrefixType)
            throws GeneralSecurityException {
        // Selects by the declaration position of the prefix type
        switch (outputPrefixType.ordinal()) {
            // The mapping depends on the declaration order of PrefixType, so reordering its
            // constants changes the results. Ordinal 0 and any ordinal above 4 reach the default
            // case.
            case 1:
                return CmacVariant.TINK;

            case 2:
                return CmacVariant.LEGACY;

            case 3:
                return CmacVariant.RAW;

            case 4:
                return CmacVariant.CRUNCHY;

            default:
                int number = outputPrefixType.getNumber();
                // 34 is the length of the message prefix, so the builder is sized to hold it plus
                // the digits. For example, number 0 gives a capacity of 35.
                int capacity = String.valueOf(number).length() + 34;
                String message = StringUtil.appendNumber(number, "Unable to parse OutputPrefixType: ", new StringBuilder(capacity));
                throw new GeneralSecurityException(message);
        }
    }
}
