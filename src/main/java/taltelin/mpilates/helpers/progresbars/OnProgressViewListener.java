/*
 * Callbacks for progress value changes and for progress completion.
 */
package taltelin.mpilates.helpers.progresbars;

public interface OnProgressViewListener {
    void onProgressUpdate(float progress);
    void onFinish();
}
