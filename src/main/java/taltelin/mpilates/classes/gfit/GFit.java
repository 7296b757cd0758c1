/*
 * Holds one shared constant string, exposed for use as a tag.
 */
package taltelin.mpilates.classes.gfit;

public class GFit {
    public final static String TAG = "MPilates";
}
