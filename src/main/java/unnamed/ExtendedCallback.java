/*
 * Adds no members of its own, so implementing it means implementing SuspendTransform.
 */
package unnamed;

public interface ExtendedCallback extends SuspendTransform {

}
