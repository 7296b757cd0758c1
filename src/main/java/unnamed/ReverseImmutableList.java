/*
 * A reversed, read-only view over another immutable list that copies no elements; each index i is
 * mirrored to size - 1 - i in the forward list.
 */
package unnamed;

public final class ReverseImmutableList extends BaseImmutableList {
    public final transient BaseImmutableList forward;

    public ReverseImmutableList(BaseImmutableList list) {
        this.forward = list;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.forward.contains(obj);
    }

    @Override
    public final Object get(int i) {
        ViewFinder.checkElementIndex(i, size());
        // With size 5, index 0 reads forward element 4 and index 4 reads element 0.
        return this.forward.get((this.forward.size() - 1) - i);
    }

    @Override
    public final int indexOf(Object obj) {
        // The first match in reversed order is the last match going forward, so this uses
        // lastIndexOf and lastIndexOf below uses indexOf.
        int lastIndexOf = this.forward.lastIndexOf(obj);
        if (lastIndexOf >= 0) {
            return (this.forward.size() - 1) - lastIndexOf;
        }
        return -1;
    }

    @Override
    public final boolean isPartialView() {
        return this.forward.isPartialView();
    }

    @Override
    public final int lastIndexOf(Object obj) {
        int indexOf = this.forward.indexOf(obj);
        if (indexOf >= 0) {
            return (this.forward.size() - 1) - indexOf;
        }
        return -1;
    }

    @Override
    public final BaseImmutableList reverse() {
        // Reversing twice returns the original list instead of wrapping it again.
        return this.forward;
    }

    @Override
    public final int size() {
        return this.forward.size();
    }

    @Override
    public final BaseImmutableList subList(int i, int i2) {
        ViewFinder.checkPositionIndexes(i, i2, size());
        // [i, i2) maps to forward [size - i2, size - i) and is then reversed; with size 5, [1, 3)
        // becomes forward [2, 4).
        return this.forward.subList(this.forward.size() - i2, this.forward.size() - i).reverse();
    }
}
