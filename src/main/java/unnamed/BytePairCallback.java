/*
 * Callback that receives two byte arrays in one call.
 */
package unnamed;

public interface BytePairCallback {
    void accept(byte[] args, byte[] args2);
}
