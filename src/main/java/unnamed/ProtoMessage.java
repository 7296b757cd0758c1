/*
 * Lite protobuf message whose invokeMethod answers runtime requests by the ordinal DispatchHelper
 * gives: 0 returns byte 1, 2 the message info with an enum verifier, 3 a new instance, 4 a builder
 * on the default, 5 the default instance and 6 a parser; other ordinals throw
 * NullPointerException. The default instance is registered in the static block.
 */
package unnamed;

/**
 * Protocol buffer message.
 */
public final class ProtoMessage extends MessageBase {
  public static final int ITEM_TYPE_1 = 1;
  public static final int ITEM_TYPE_2 = 2;
  public static final int ITEM_TYPE_3 = 3;
  public static final int ITEM_TYPE_4 = 4;
  public static final int ITEM_TYPE_5 = 5;
  public static final int ITEM_TYPE_6 = 6;
  private static volatile MessageParser PARSER;
  private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();

  private int zzg;
  private NestedMessage zzi;
  private int zzj;
  private int zzk;
  private int zzl;
  private long zzm;
  private int zzh = 1000;

  static {
    registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object invokeMethod(int method, MessageBase message) {
    switch (DispatchHelper.ordinalOf(method)) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] objArr = {"", "", EnumVerifiers.ENUM_FIELD_VERIFIER, "", "", "", "", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
      }
      case 3: {
        return new ProtoMessage();
      }
      case 4: {
        return new ProtoMessageBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Double-checked creation: the volatile field is read without the lock, then re-read under
        // the class lock so two threads racing here still build only one parser.
        MessageParser p = PARSER;
        if (p == null) {
          synchronized (ProtoMessage.class) {
            p = PARSER;
            if (p == null) {
              p = new DefaultInstanceParser(DEFAULT_INSTANCE);
              PARSER = p;
            }
          }
        }
        return p;
      }
    }
    throw null;
  }
}
