/*
 * Transforms input bytes with context bytes and may throw security exceptions.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface BytesTransform {
    public byte[] transform(byte[] input, byte[] context) throws GeneralSecurityException;
}
