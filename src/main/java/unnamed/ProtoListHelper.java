/*
 * Swaps the List stored at a raw field offset of an object for a mutable or an immutable form,
 * writing any replacement back through MemoryAccess. getMutableList returns a list that can be
 * added to, copying read-only lists with ten spare slots. makeImmutable freezes the stored list in
 * place or stores a read-only wrapper.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoListHelper extends ListFieldHelper {
    /**
     * The runtime class that Collections.unmodifiableList returns for an empty list;
     * isAssignableFrom below matches it and its subclasses.
     */
    public static final Class UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    @Override
    public final List getMutableList(long offset, Object obj) {
        List list = (List) MemoryAccess.accessor.getObject(offset, obj);
        // An empty list is replaced by a fresh one of capacity 10 of the matching kind, before any
        // read-only check.
        if (list.isEmpty()) {
            List newList = list instanceof LazyTextList ? new LazyTextArrayList(10) : ((list instanceof IndexedList) && (list instanceof ResizableList)) ? ((ResizableList) list).mutableCopyWithCapacity(10) : new ArrayList(10);
            MemoryAccess.putObject(offset, obj, newList);
            return newList;
        }
        if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            // Example: a read-only list of 3 elements becomes an ArrayList of capacity 13 holding
            // the same 3 elements.
            ArrayList arrayList = new ArrayList(list.size() + 10);
            arrayList.addAll(list);
            MemoryAccess.putObject(offset, obj, arrayList);
            return arrayList;
        }
        if (list instanceof UnmodifiableTextList) {
            UnmodifiableTextList textList = (UnmodifiableTextList) list;
            LazyTextArrayList textCopy = new LazyTextArrayList(textList.delegate.size() + 10);
            textCopy.addAll(textList);
            MemoryAccess.putObject(offset, obj, textCopy);
            return textCopy;
        }
        // Lists of any other type are returned as they are, without a copy.
        if (!(list instanceof IndexedList) || !(list instanceof ResizableList)) {
            return list;
        }
        ResizableList resizable = (ResizableList) list;
        // A resizable list that is still mutable is reused, while a frozen one is copied with ten
        // spare slots.
        if (((AbstractResizableList) resizable).isMutable) {
            return list;
        }
        List copy = resizable.mutableCopyWithCapacity(list.size() + 10);
        MemoryAccess.putObject(offset, obj, copy);
        return copy;
    }

    @Override
    public final void makeImmutable(long offset, Object obj) {
        List unmodifiableList;
        List list = (List) MemoryAccess.accessor.getObject(offset, obj);
        if (list instanceof LazyTextList) {
            unmodifiableList = ((LazyTextList) list).unmodifiableView();
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            return;
        } else {
            if ((list instanceof IndexedList) && (list instanceof ResizableList)) {
                ResizableList resizable = (ResizableList) list;
                // Resizable lists are frozen by clearing isMutable, so the same object stays in
                // the field and nothing is written back.
                if (((AbstractResizableList) resizable).isMutable) {
                    ((AbstractResizableList) resizable).isMutable = false;
                    return;
                }
                return;
            }
            // Any other list is wrapped read-only and the wrapper is stored in its place.
            unmodifiableList = Collections.unmodifiableList(list);
        }
        MemoryAccess.putObject(offset, obj, unmodifiableList);
    }
}
