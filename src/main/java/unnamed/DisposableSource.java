/*
 * Marker interface that only extends BaseContract and declares no members.
 */
package unnamed;

public interface DisposableSource extends BaseContract {
}
