/*
 * Holds a version number and a list of PageEntry items, and lets a shared message runtime parse,
 * build and describe it. Both parseFrom methods parse against the shared default instance and then
 * run an initialization check on the result. addEntry replaces a non-mutable list before the first
 * write, and dynamicMethod answers the runtime's requests by ordinal.
 */
package unnamed;

import java.io.ByteArrayInputStream;

/**
 * The default instance is created before the static block registers it, since static initializers
 * run in text order.
 */
public final class PageIndex extends MessageBase { private int version; private static final PageIndex DEFAULT_INSTANCE = new PageIndex();

  private ProtoList entries;
  private static volatile MessageParser parser;

  public static PageIndex parseFrom(byte[] bytes, ExtensionRegistry registry) throws InvalidProtocolException {
    MessageBase messageBase = MessageBase.parsePartialFrom(DEFAULT_INSTANCE, bytes, bytes.length, registry); MessageBase.checkInitialized(messageBase);
    return (PageIndex)messageBase;
  }

  public static PageIndex parseFrom(ByteArrayInputStream stream, ExtensionRegistry registry) throws InvalidProtocolException {
    MessageBase messageBase = MessageBase.parsePartialFromStream(DEFAULT_INSTANCE, new StreamReader(stream), registry); MessageBase.checkInitialized(messageBase);
    return (PageIndex)messageBase;
  }

  static {
    MessageBase.registerDefaultInstance(PageIndex.class, DEFAULT_INSTANCE);
  }

  public final ProtoList getEntries() {
    return this.entries;
  }

  public final int getEntriesCount() {
    return this.entries.size();
  }

  public final PageEntry getEntry(int index) {
    return (PageEntry)this.entries.get(index);
  }

  public final int getVersion() {
    return this.version;
  }

  public final void setVersion(int version) {
    this.version = version;
  }

  public PageIndex() {
    this.entries = ProtoUtil.EMPTY_LIST;
  }

  public final void addEntry(PageEntry entry) {
    ProtoList protoList = this.entries;
    // An immutable list is replaced by a mutable copy of double the size first.
    if (!((ProtoArrayList)protoList).isMutable) {
      // Example: 3 entries give a copy with capacity 6; an empty list gives capacity 0.
      int i = protoList.size();
      this.entries = protoList.mutableCopyWithCapacity(i + i);
    }
    this.entries.add(entry);
  }

  public static PageIndexBuilder newBuilder() {
    return (PageIndexBuilder)DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object dynamicMethod(int method, MessageBase message) {
    switch (ProtoMethod.toOrdinal(method)) {
      case 0:
        return (byte)1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", PageEntry.class });
      case 3:
        return new PageIndex();
      case 4:
        return new PageIndexBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser messageParser = parser;
        // Double-checked creation: the volatile field is read once, and the lock makes only one
        // parser get stored even if threads race.
        if (messageParser == null) {
          MessageParser messageParser1;
          synchronized (PageIndex.class) {
            messageParser1 = parser;
            if (messageParser1 == null) {
              messageParser1 = new LazyMessageParser(DEFAULT_INSTANCE);
              parser = messageParser1;
            }
          }
          return messageParser1;
        }
        return messageParser;
    }
    // Any other ordinal, including 1, throws NullPointerException.
    throw null;
  } }
