/*
 * Defines two fixed, distinct integer request codes shared across callers.
 */
package taltelin.mpilates.classes.gfit;

public class GFitConnections {
    public static final int MY_PERMISSIONS_REQUEST_ACTIVITY_RECOGNITION = 772;
    public static final int GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 771;
}
