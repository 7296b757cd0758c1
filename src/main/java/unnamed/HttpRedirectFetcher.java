/*
 * Opens an HTTP or HTTPS connection for a UrlRequest and follows 3xx redirects itself, so each
 * Location target is checked before it is requested. fetch stores each connection it opens in the
 * connection field, and close disconnects whatever that field holds. Redirect problems return
 * null, while network errors propagate as IOException.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.util.client.zzl;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.zzt;

import java.io.Closeable;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Set;

public final class HttpRedirectFetcher implements Closeable {
    public ValueProvider valueProvider;
    public UrlRequest request;
    public HttpURLConnection connection;

    public final HttpURLConnection fetch(UrlRequest request) throws IOException {
        this.valueProvider = new ConstantValueProvider(20);
        this.request = request;
        ((Integer) this.valueProvider.getValue()).getClass();
        UrlRequest currentRequest = this.request;
        currentRequest.getClass();
        Set sharedSet = SharedSets.values;
        zzt.zzq();
        ConfigFlag timeoutFlag = ConfigFlags.HTTP_TIMEOUT;
        // The same value is used as both the connect and read timeout, in milliseconds, and is
        // applied to every hop.
        int timeoutMs = ((Integer) zzbd.zzc().a(timeoutFlag)).intValue();
        // A malformed initial URL throws MalformedURLException, which is an IOException, before
        // any connection is opened.
        URL url = new URL(currentRequest.url);
        int i = 0;
        // Follow redirects manually, at most 20 hops
        while (true) {
            // The counter goes up before the check, so the first request counts as hop 1; the 21st
            // pass returns null, which allows at most 19 redirects.
            i++;
            if (i <= 20) {
                URLConnection urlConnection = url.openConnection();
                urlConnection.setConnectTimeout(timeoutMs);
                urlConnection.setReadTimeout(timeoutMs);
                // A URL whose connection is not HTTP, such as a file URL given as the initial
                // request, ends here with null.
                if (urlConnection instanceof HttpURLConnection) {
                    HttpURLConnection httpURLConnection = (HttpURLConnection) urlConnection;
                    this.connection = httpURLConnection;
                    zzl zzlVar = new zzl(null);
                    zzlVar.zza(httpURLConnection, null);
                    // This must be set before getResponseCode sends the request; otherwise the
                    // library would follow the redirect itself and skip the scheme check below.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    int responseCode = httpURLConnection.getResponseCode();
                    zzlVar.zzc(httpURLConnection, responseCode);
                    // Integer division picks out 300..399; for example, 302 / 100 = 3. A code of
                    // -1 gives 0 and is returned like any other final response.
                    if (responseCode / 100 == 3) {
                        String headerField = httpURLConnection.getHeaderField("Location");
                        if (headerField == null) {
                            io.sentry.android.replay.capture.l.c("Missing Location header in redirect");
                            return null;
                        }
                        // A relative Location such as /next is resolved against the current URL,
                        // so it keeps the current scheme and host.
                        URL redirectUrl = new URL(url, headerField);
                        String protocol = redirectUrl.getProtocol();
                        if (protocol == null) {
                            io.sentry.android.replay.capture.l.c("Protocol is null");
                            return null;
                        }
                        if (!protocol.equals("http") && !protocol.equals("https")) {
                            io.sentry.android.replay.capture.l.c("Unsupported scheme: ".concat(protocol));
                            return null;
                        }
                        zzo.zzd("Redirecting to ".concat(headerField));
                        // The redirect response is released before the next hop replaces the
                        // connection field.
                        httpURLConnection.disconnect();
                        url = redirectUrl;
                    } else {
                        // Any non-3xx code, including 4xx and 5xx, is returned still open; the
                        // caller reads it and then calls close.
                        this.connection = httpURLConnection;
                        return httpURLConnection;
                    }
                } else {
                    io.sentry.android.replay.capture.l.c("Invalid protocol.");
                    return null;
                }
            } else {
                io.sentry.android.replay.capture.l.c("Too many redirects (20)");
                return null;
            }
        }
    }

    @Override
    public final void close() {
        HttpURLConnection httpURLConnection = this.connection;
        // If fetch never opened a connection, close does nothing.
        if (httpURLConnection != null) {
            httpURLConnection.disconnect();
        }
    }
}
