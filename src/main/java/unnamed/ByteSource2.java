package unnamed;

/**
 * Indexed read access to bytes, with the total count from size().
 */
public interface ByteSource2 {

    /**
     * Return the byte value at the given index
     *
     * @param index index
     * @return the byte at that index
     */
    byte getByteAt(int index);

    /**
     * Return the total length of the source
     *
     * @return the number of bytes
     */
    int size();
}
