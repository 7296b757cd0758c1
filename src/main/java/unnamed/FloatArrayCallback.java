/*
 * Implementations write their results into the caller-supplied outValues array.
 */
package unnamed;

public interface FloatArrayCallback {
    void fillValues(float[] outValues, float unused);
}
