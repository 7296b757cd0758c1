/*
 * Value holder that pairs a URL with a DeferredResult. Equality, hashing and the text form all
 * depend on both fields.
 */
package unnamed;

public final class DownloadTask {
    public final DeferredResult deferred;
    public final String url;

    public DownloadTask(String str, DeferredResult deferredResult) {
        this.url = str;
        this.deferred = deferredResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DownloadTask) {
            DownloadTask downloadTask = (DownloadTask) obj;
            // The url is compared through ExceptionThrower.areEqual, but deferred is dereferenced
            // directly, so deferred must be non-null here.
            if (ExceptionThrower.areEqual(this.url, downloadTask.url) && this.deferred.equals(downloadTask.deferred)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the url hash times 31 plus the deferred hash, and url must be non-null. For
        // example, a url hash of 2 and a deferred hash of 5 give 5 + 62 = 67.
        return this.deferred.hashCode() + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DownloadTask(url=" + this.url + ", deferred=" + this.deferred + ")";
    }
}
