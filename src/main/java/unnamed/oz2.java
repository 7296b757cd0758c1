/*
 * Extends zd4 with position-based calls; p takes selections, retain flags, streams, reset flags
 * and a position.
 */
package unnamed;

public interface oz2 extends zd4 {
    long c(long position);

    long e();

    void f0(mz2 callback, long position);

    void h();

    void i(long position);

    py4 k();

    long p(tc1[] selections, boolean[] retainFlags, oa4[] streams, boolean[] resetFlags, long position);

    long t(long position, tc4 parameters);
}
