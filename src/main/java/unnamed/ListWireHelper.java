/*
 * Computes encoded sizes for repeated protobuf-style fields and filters enum lists. The compute
 * methods sum per-element sizes, reading PrimitiveIntList or PrimitiveLongList directly and
 * unboxing any other list. The list write methods return at once on an empty list; otherwise they
 * evaluate the tag size for field i and the element sizes through WireSize.
 * filterUnknownEnumValues removes values rejected by an EnumChecker and passes each one to
 * storeUnknownVarint. The static fields are set once when the class loads and are null wherever
 * reflection fails.
 */
package unnamed;

import com.explorestack.protobuf.ByteString;
import com.explorestack.protobuf.MessageLite;

import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public abstract class ListWireHelper
{
    public static final Class protoClass;
    public static final com.explorestack.protobuf.e5 liteFactory;
    public static final com.explorestack.protobuf.e5 fullFactory;
    public static final UnknownFieldHandler unknownFieldSchema;

    /**
     * Assignments run in declaration order when the class loads. protoClass stays null if
     * referencing w3 throws, and each factory is null when newSchema fails, so code using them has
     * to handle null.
     */
    static
    {
        Class<com.explorestack.protobuf.w3> messageClass = null;
        try {
            messageClass = com.explorestack.protobuf.w3.class;
        } catch (Throwable t) {}
        protoClass = messageClass;
        liteFactory = newSchema(false);
        fullFactory = newSchema(true);
        unknownFieldSchema = new UnknownFieldHandler();
    }

    public static void writeByteStringList(int i, List list)
    {
        if(list.size() != 0)
        {
            WireSize.tagSize(i);
            for(int j = 0; j < list.size(); j++)
                WireSize.bytesSize((ByteString)list.get(j));

        }
    }

    public static void writeInt32List(int i, List list)
    {
        if(list.size() == 0)
        {
            return;
        } else
        {
            computeInt32ListSize(list);
            WireSize.tagSize(i);
            return;
        }
    }

    /**
     * A PrimitiveIntList is read through getInt, which avoids boxing. Any other list is unboxed
     * element by element and folded in by VarintSums.addInt32Size, whose return value replaces the
     * running total j. An empty list gives 0.
     */
    public static int computeInt32ListSize(List list)
    {
        int i = list.size();
        if(i == 0)
            return 0;
        int k = 0;
        if(list instanceof PrimitiveIntList) {
            PrimitiveIntList bp = (PrimitiveIntList) list;
            int j = 0;
            for (; k < i; k++) {
                int l = bp.getInt(k);
                j += WireSize.int32Size(l);
            }
            return j;
        }
        int j = 0;
        for(; k < i; k++) {
            int l = ((Integer)list.get(k)).intValue();
            j = VarintSums.addInt32Size(l, j);
        }
        return j;
    }

    public static void writeFixed32List(int i, List list)
    {
        if(list.size() == 0)
            return;
        WireSize.fixed32FieldSize(i);
    }

    /**
     * Every element counts four bytes whatever its value, so a list of 3 gives 12.
     */
    public static int computeFixed32ListSize(List list)
    {
        return list.size() * 4;
    }



    public static void writeInt64List(int i, List list)
    {
        if(list.size() == 0)
        {
            return;
        } else
        {
            computeInt64ListSize(list);
            list.size();
            WireSize.tagSize(i);
            return;
        }
    }

    /**
     * Follows the same pattern for longs, using uint64Size for every element on both paths. The
     * primitive path calls checkIndex before reading the backing values array directly.
     */
    public static int computeInt64ListSize(List list) {
        int i = list.size();
        if (i == 0)
            return 0;
        int k = 0;
        if (list instanceof PrimitiveLongList) {
            PrimitiveLongList bp = (PrimitiveLongList) list;
            int j = 0;
            for (; k < i; k++) {
                bp.checkIndex(k);
                long l = bp.values[k];
                j += WireSize.uint64Size(l);
            }
            return j;
        }
        int j = 0;
        for (; k < i; k++) {
            long l = ((Long) list.get(k)).longValue();
            j += WireSize.uint64Size(l);
        }
        return j;
    }

    /**
     * Every element counts eight bytes, so 5 elements give 40.
     */
    public static int computeFixed64ListSize(List list)
    {
        return list.size() * 8;
    }

    public static void writeFixed64List(int i, List list) {
        if(list.size() == 0)
            return;
        WireSize.fixed64FieldSize(i);
    }

    public static void writeUInt32ListAlt(int i, List list)
    {
        if(list.size() == 0)
        {
            return;
        } else
        {
            computeUInt32ListSizeAlt(list);
            WireSize.tagSize(i);
            return;
        }
    }

    /**
     * Performs the same computation as computeInt32ListSize, element for element.
     */
    public static int computeUInt32ListSizeAlt(List list)
    {
        int i = list.size();
        if(i == 0)
            return 0;
        int k = 0;
        if(list instanceof PrimitiveIntList)
        {
            PrimitiveIntList bp = (PrimitiveIntList)list;
            int j = 0;
            for(; k < i; k++)
            {
                int l = bp.getInt(k);
                j += WireSize.int32Size(l);
            }

            return j;
        }
        int j = 0;
        for(; k < i; k++)
        {
            int l = ((Integer)list.get(k)).intValue();
            j = VarintSums.addInt32Size(l, j);
        }

        return j;
    }

    public static void writeMessage(int i, Object obj, WireSchema schema) {
        MessageLite messagelite = (MessageLite)obj;
        WireSize.tagSize(i);
        WireSize.uint32Size(((com.explorestack.protobuf.b)messagelite).getSerializedSize(schema));
    }

    public static void writeMessageList(int i, List list, WireSchema schema)
    {
        int j = list.size();
        if(j == 0)
            return;
        WireSize.tagSize(i);
        for(int k = 0; k < j; k++)
            WireSize.uint32Size(((com.explorestack.protobuf.b)(MessageLite)list.get(k)).getSerializedSize(schema));

    }

    public static void writeSInt32List(int i, List list)
    {
        if(list.size() == 0)
        {
            return;
        } else
        {
            computeSInt32ListSize(list);
            WireSize.tagSize(i);
            return;
        }
    }

    public static int computeSInt32ListSize(List list)
    {
        int i = list.size();
        if(i == 0)
            return 0;
        int k = 0;
        if(list instanceof PrimitiveIntList)
        {
            PrimitiveIntList bp = (PrimitiveIntList)list;
            int j = 0;
            for(; k < i; k++)
            {
                int l = bp.getInt(k);
                // Zigzag mapping: shifts bind tighter than ^, and l >> 31 is all ones for
                // negatives and zero otherwise. For -1, l << 1 is -2, and XOR with all ones gives
                // 1; 0 maps to 0, 1 to 2, and -2 to 3, so small magnitudes of either sign become
                // small unsigned values.
                j += WireSize.uint32Size(l >> 31 ^ l << 1);
            }

            return j;
        }
        int j = 0;
        for(; k < i; k++)
        {
            int l = ((Integer)list.get(k)).intValue();
            j += WireSize.uint32Size(l >> 31 ^ l << 1);
        }

        return j;
    }

    public static void writeSInt64List(int i, List list)
    {
        if(list.size() == 0)
        {
            return;
        } else
        {
            computeSInt64ListSize(list);
            WireSize.tagSize(i);
            return;
        }
    }

    public static int computeSInt64ListSize(List list)
    {
        int i = list.size();
        if(i == 0)
            return 0;
        int k = 0;
        if(list instanceof PrimitiveLongList)
        {
            PrimitiveLongList bp = (PrimitiveLongList)list;
            int j = 0;
            for(; k < i; k++) {
                bp.checkIndex(k);
                long l = bp.values[k];
                // The 64-bit form of the same mapping: -3 gives -6 XOR all ones, which is 5, and 3
                // gives 6.
                j += WireSize.uint64Size(l >> 63 ^ l << 1);
            }

            return j;
        }
        int j = 0;
        for(; k < i; k++)
        {
            long l = ((Long)list.get(k)).longValue();
            j += WireSize.uint64Size(l >> 63 ^ l << 1);
        }

        return j;
    }



    /**
     * Elements may be ByteString or String. A RawStringList is read through getRaw so that stored
     * entries are measured as they are: ByteStrings by their size and Strings by stringSize. The
     * parameter i is reused as the loop index once the tag size has been taken.
     */
    public static void writeStringList(int i, List list)
    {
        int j = list.size();
        if(j == 0)
            return;
        WireSize.tagSize(i);
        if(list instanceof RawStringList)
        {
            RawStringList rawList = (RawStringList)list;
            for(i = 0; i < j; i++)
            {
                Object obj2 = rawList.getRaw(i);
                if(obj2 instanceof ByteString)
                    WireSize.uint32Size(((ByteString)obj2).size());
                else
                    WireSize.stringSize((String)obj2);
            }

            return;
        }
        for(i = 0; i < j; i++)
        {
            Object obj = list.get(i);
            if(obj instanceof ByteString)
                WireSize.uint32Size(((ByteString)obj).size());
            else
                WireSize.stringSize((String)obj);
        }

    }

    public static void writeUInt32List(int i, List list)
    {
        if(list.size() == 0)
        {
            return;
        } else
        {
            computeUInt32ListSize(list);
            WireSize.tagSize(i);
            return;
        }
    }

    /**
     * Unlike computeInt32ListSize, every element on both paths goes straight to uint32Size.
     */
    public static int computeUInt32ListSize(List list)
    {
        int i = list.size();
        if(i == 0)
            return 0;
        int k = 0;
        if(list instanceof PrimitiveIntList)
        {
            PrimitiveIntList bp = (PrimitiveIntList)list;
            int j = 0;
            for(; k < i; k++)
            {
                int l = bp.getInt(k);
                j += WireSize.uint32Size(l);
            }

            return j;
        }
        int j = 0;
        for(; k < i; k++)
        {
            int l = ((Integer)list.get(k)).intValue();
            j += WireSize.uint32Size(l);
        }

        return j;
    }

    public static void writeUInt64List(int i, List list)
    {
        if(list.size() == 0)
        {
            return;
        } else
        {
            computeUInt64ListSize(list);
            WireSize.tagSize(i);
            return;
        }
    }

    /**
     * Gives the same result as computeInt64ListSize, with uint64Size applied to each element.
     */
    public static int computeUInt64ListSize(List list)
    {
        int i = list.size();
        if(i == 0)
            return 0;
        int k = 0;
        if(list instanceof PrimitiveLongList)
        {
            PrimitiveLongList bp = (PrimitiveLongList)list;
            int j = 0;
            for(; k < i; k++)
            {
                bp.checkIndex(k);
                long l = bp.values[k];
                j += WireSize.uint64Size(l);
            }

            return j;
        }
        int j = 0;
        for(; k < i; k++)
        {
            long l = ((Long)list.get(k)).longValue();
            j += WireSize.uint64Size(l);
        }

        return j;
    }

    /**
     * A null checker returns obj and leaves the list untouched. Otherwise valid values keep their
     * order, and each invalid value is passed to storeUnknownVarint with the field number i. The
     * returned object may be newly created, so callers must keep it.
     */
    public static Object filterUnknownEnumValues(int i, List list, EnumChecker checker, Object obj, com.explorestack.protobuf.e5 e)
    {
        if(checker == null)
            return obj;
        if(list instanceof RandomAccess)
        {
            int j = list.size();
            int k = 0;
            for(int j1 = 0; j1 < j; j1++)
            {
                Integer integer = (Integer)list.get(j1);
                int k1 = integer.intValue();
                if(checker.isValid(k1))
                {
                    // Values are written back only once an earlier element has been dropped; until
                    // then j1 equals k.
                    if(j1 != k)
                        list.set(k, integer);
                    k++;
                    continue;
                }
                obj = storeUnknownVarint(i, k1, obj, e);
            }

            // Clears the leftover tail in one call. For example, [1, 9, 2] with 9 invalid is
            // compacted to [1, 2, 2], and clearing the one-slot tail leaves [1, 2].
            if(k != j)
                list.subList(k, j).clear();
            return obj;
        }
        // A list without RandomAccess is filtered through its iterator, so that iterator must
        // support remove.
        Iterator iterator = list.iterator();
        while(iterator.hasNext())
        {
            int l = ((Integer)iterator.next()).intValue();
            if(!checker.isValid(l))
            {
                obj = storeUnknownVarint(i, l, obj, e);
                iterator.remove();
            }
        }
        return obj;
    }

    /**
     * Builds an ExtendedFieldHandler reflectively through its boolean constructor and casts it to
     * e5. Any Throwable from lookup, construction or the cast returns null instead of propagating,
     * so class initialisation still completes.
     */
    public static com.explorestack.protobuf.e5 newSchema(boolean flag)
    {

        Class<?> messageLite = null;
        try {
            messageLite = ExtendedFieldHandler.class;

            return (com.explorestack.protobuf.e5)messageLite.getConstructor(boolean.class).newInstance(flag);
        }
        catch (Throwable t)
        {
            return null;
        }
    }

    /**
     * A null obj is replaced by the result of i5.a(), and obj is returned either way so callers
     * can pass it through repeated calls. The cast and getClass on e make a null or wrongly typed
     * e fail here.
     */
    public static Object storeUnknownVarint(int j, int k, Object obj, com.explorestack.protobuf.e5 e)
    {
        if(obj == null)
        {
            ((UnknownFieldHandler)e).getClass();
            obj = com.explorestack.protobuf.i5.a();
        }
        // k is sign-extended to long. The key j << 3 puts field number j above three zero low
        // bits, the protobuf tag of a varint field; field 5 gives 40.
        long l = k;
        ((UnknownFieldHandler)e).getClass();
        ((com.explorestack.protobuf.i5)obj).b(j << 3, l);
        return obj;
    }

}
