package unnamed

import android.net.Uri

final class FetchUriCoroutine(
    val owner: UriSource,
    val kind: Int
) {
    // Kind 0 loads the uri pair from the owner; any other kind loads it on one dispatcher
    // and hands the outcome, or its absence, to another.
    suspend fun run(): Any? {
        // Kind 0 only asks the owner for the pair. Any FailureMarker it returns becomes null.
        if (kind == 0) {
            val result = owner.a()
            return if (result is FailureMarker) null else result
        }
        val target = owner
        val providerCoro = target.e

        val contextName = providerCoro.a()
        // The kind-0 task runs under the name from providerCoro.a(). Its null result sends the
        // flow down the null branch.
        val uriPairRaw = ViewFinder.R(contextName) { FetchUriCoroutine(target, 0).run() }
        val safeUriPair = uriPairRaw as Pair<*, *>?

        if (safeUriPair == null) {
            val handlerName = providerCoro.b()
            // A missing pair still reaches the handler, as an o11 with no uri.
            ViewFinder.R(handlerName, o11(target, null, 2))
        } else {
            val uriRaw = safeUriPair.first
            val sizeRaw = safeUriPair.second
            // Both casts throw if the pair holds other types.
            val safeUri = uriRaw as Uri
            val safeSize = sizeRaw as sb5
            val handlerName = providerCoro.b()
            ViewFinder.R(handlerName, i21(target, safeUri, safeSize, null, 0))
        }
        return Unit
    }
}
