/*
 * Presents a slice of an int array as a fixed-size List of Integer that reads and writes the array
 * directly, so changes show both ways. Searches, equality, hashing and toString walk only the
 * slots from start up to end, and public indexes are 0-based and shifted by start. subList returns
 * another view over the same array, so views made from one list share its storage.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;
import java.util.Spliterator;
import java.util.Spliterators;

// Fixed-size list view over array[start, end).
public final class IntRangeList extends AbstractList implements RandomAccess, Serializable {

    /**
     * Backing storage shared with the caller and with every sublist; set writes into it.
     */
    public final int[] array;

    public final int start;

    /**
     * Exclusive bound; size is end minus start.
     */
    public final int end;

    public IntRangeList(int start, int end, int[] array) {
        this.array = array;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean contains(Object obj) {
        // Only Integer arguments can match; any other object, including null, gives false.
        if (obj instanceof Integer) {
            int intValue = ((Integer) obj).intValue();
            for (int i = this.start; i < this.end; i++) {
                if (this.array[i] == intValue) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two ranges are compared slot by slot, each with its own offset, so views over different
        // arrays or positions are equal when their values match.
        if (obj instanceof IntRangeList) {
            IntRangeList other = (IntRangeList) obj;
            int otherEnd = other.end;
            int otherStart = other.start;
            int thisStart = this.start;
            int size = this.end - thisStart;
            if (otherEnd - otherStart == size) {
                for (int i = 0; i < size; i++) {
                    if (this.array[thisStart + i] != other.array[otherStart + i]) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        // Other lists fall back to the element-by-element comparison inherited from AbstractList.
        return super.equals(obj);
    }

    @Override
    public final Object get(int i) {
        int end = this.end;
        int start = this.start;
        Objects.checkIndex(i, end - start);
        return Integer.valueOf(this.array[start + i]);
    }

    @Override
    public final int hashCode() {
        int start = this.start;
        int hash = 1;
        for (int i = start; i < this.end; i++) {
            // Same formula as List.hashCode, and Integer.hashCode of a value is the value, so this
            // hash agrees with any equal List of Integer.
            hash = (hash * 31) + Integer.hashCode(this.array[i]);
        }
        return hash;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof Integer) {
            int intValue = ((Integer) obj).intValue();
            int start = this.start;
            int index = start;
            while (true) {
                if (index >= this.end) {
                    index = -1;
                    break;
                }
                if (this.array[index] == intValue) {
                    break;
                }
                index++;
            }
            if (index >= 0) {
                // Converts the array position back to a list index: with array {4, 7, 9, 7}, start
                // 1 and end 4, finding 7 at slot 1 returns 0.
                return index - start;
            }
        }
        return -1;
    }

    // Empty ranges are never wrapped; see subList.
    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof Integer) {
            int intValue = ((Integer) obj).intValue();
            int index = this.end - 1;
            while (true) {
                if (index < this.start) {
                    index = -1;
                    break;
                }
                if (this.array[index] == intValue) {
                    break;
                }
                index--;
            }
            if (index >= 0) {
                // Same conversion from the back: in that example lastIndexOf(7) stops at slot 3
                // and returns 2.
                return index - this.start;
            }
        }
        return -1;
    }

    @Override
    public final Object set(int i, Object obj) {
        int end = this.end;
        int start = this.start;
        // The cast runs before the bounds check and the null check after it, so a non-Integer
        // throws ClassCastException, and a null throws NullPointerException only when the index is
        // valid.
        Integer num = (Integer) obj;
        Objects.checkIndex(i, end - start);
        int index = i + start;
        int[] array = this.array;
        int oldValue = array[index];
        Objects.requireNonNull(num);
        array[index] = num.intValue();
        return Integer.valueOf(oldValue);
    }

    @Override
    public final int size() {
        return this.end - this.start;
    }

    @Override
    public final Spliterator spliterator() {
        // Characteristics 0 is passed, and the array spliterator still reports the exact size of
        // the range.
        return Spliterators.spliterator(this.array, this.start, this.end, 0);
    }

    @Override
    public final List subList(int from, int to) {
        int end = this.end;
        int start = this.start;
        Objects.checkFromToIndex(from, to, end - start);
        // Offsets are added to this view's start, so nested sublists still index the original
        // array; a zero-length range gives the shared immutable empty list instead of a view.
        if (from == to) {
            return Collections.EMPTY_LIST;
        }
        return new IntRangeList(start + from, start + to, this.array);
    }

    @Override
    public final String toString() {
        int end = this.end;
        int index = this.start;
        // Capacity guesses five characters per element; the first element is appended before the
        // loop, so the range must hold at least one value.
        StringBuilder sb = new StringBuilder((end - index) * 5);
        sb.append('[');
        sb.append(this.array[index]);
        while (true) {
            index++;
            if (index >= end) {
                sb.append(']');
                return sb.toString();
            }
            sb.append(", ");
            sb.append(this.array[index]);
        }
    }
}
