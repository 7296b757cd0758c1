/*
 * Builds a connection request from the app's package name, version 2 and a details message
 * carrying the given name and type 2, then hands it to a new service client and asks that client
 * to connect.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ConnectionLauncher {
    public final Context connect;
    public final Looper looper;

    public ConnectionLauncher(Context connect, Looper looper) {
        this.connect = connect;
        this.looper = looper;
    }

    /**
     * Every setter is preceded by copyOnWrite on the same builder. The details message is built
     * completely before it is set on the request, so the request holds the finished details.
     */
    public final void launch(String name) {
        // build the request
        MessageBuilder requestBuilder = ConnectRequest.newBuilder();
        String packageName = connect.getPackageName();
        requestBuilder.copyOnWrite();
        ((ConnectRequest) requestBuilder.instance).setPackageName(packageName);
        requestBuilder.copyOnWrite();
        ((ConnectRequest) requestBuilder.instance).setVersion(2);

        MessageBuilder detailsBuilder = RequestDetails.newBuilder();
        detailsBuilder.copyOnWrite();
        ((RequestDetails) detailsBuilder.instance).setName(name);
        detailsBuilder.copyOnWrite();
        ((RequestDetails) detailsBuilder.instance).setType(2);

        requestBuilder.copyOnWrite();
        ((ConnectRequest) requestBuilder.instance).setRequestDetails((RequestDetails) detailsBuilder.build());
        ConnectRequest request = (ConnectRequest) requestBuilder.build();

        // connect the client only once
        ServiceClient client = new ServiceClient(connect, looper, request);
        // The started flag is checked and set under the client's lock, so callers sharing this
        // client run checkAvailabilityAndConnect at most once. Each launch call creates a fresh
        // client, so the guard covers only that instance.
        synchronized (client.lock) {
            if (!client.started) {
                client.started = true;
                client.client.checkAvailabilityAndConnect();
            }
        }
    }
}
