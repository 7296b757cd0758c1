/*
 * Wraps a TrackFormat as a TypedItem whose getType always returns one fixed constant.
 */
package unnamed;

public final class TypedBox implements TypedItem {
    public final TrackFormat box;
    public TypedBox(TrackFormat atom) {
        this.box = atom;
    }
    @Override
    public final int getType() {
        return 1718776947;
    }
}
