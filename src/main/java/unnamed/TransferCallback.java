/*
 * Callbacks for a transfer's lifecycle; each reports progress and ad position, progress adds a
 * retry count and failure adds the exception.
 */
package unnamed;

public interface TransferCallback {
    void onProgress(int progress, AdPosition position, int retry);

    void onPaused(int progress, AdPosition position);

    void onCancelled(int progress, AdPosition position);

    void onFailed(int progress, AdPosition position, Exception e);

    void onStarted(int progress, AdPosition position);
}
