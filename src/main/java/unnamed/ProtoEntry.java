/*
 * Lite protobuf message with string and int fields and one shared default instance, created and
 * registered in the static block. dispatchMethod takes a 1-based code: 1 returns byte 1, 3 the
 * message info, 4 a new empty instance, 5 a builder seeded from the default and 6 the default
 * itself.
 */
package unnamed;

public final class ProtoEntry extends LiteMessageBase {
    private static final ProtoEntry DEFAULT_INSTANCE;
    private int zzb;
    private String zzd = "";
    private String zze = "";
    private String zzf = "";
    private String zzh = "";
    private int zzg;

    static {
        ProtoEntry defaultInstance = new ProtoEntry();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessageBase.registerDefault(ProtoEntry.class, defaultInstance);
    }

    public static ProtoEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getFlags() {
        return zzg;
    }

    public final String getLabel() {
        return zzh;
    }

    @Override // unnamed.LiteMessageBase
    public final Object dispatchMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new LiteMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new ProtoEntry();
            case 4:
                return new ProtoEntryBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Any other code, 2 included, throws NullPointerException through throw null.
                throw null;
        }
    }
}
