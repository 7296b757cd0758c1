/*
 * Creates one RequestStream per request. A fixed client, request factory and response parser are
 * shared by all streams, and a fresh body is built from each request. The constructor builds the
 * helpers with fixed codes and sets a buffer limit of 1048576 bytes (1024 × 1024).
 */
package unnamed;

public final class RequestStreamFactory implements StreamFactory {

    public final StreamClient client;

    public final RequestFactory requestFactory;

    public final BodyBuilder bodyBuilder;

    public final ResponseParser responseParser;

    public final int maxBufferSize;


    public RequestStreamFactory(StreamClient client, StreamContext context) {
        super();
        RequestFactory requestFactory = new RequestFactory(17, context);
        BodyBuilder bodyBuilder = new BodyBuilder(14);
        ResponseParser responseParser = new ResponseParser(8);

        this.client = client;
        this.requestFactory = requestFactory;
        this.bodyBuilder = bodyBuilder;
        this.responseParser = responseParser;
        this.maxBufferSize = 1048576;
    }


    @Override
    public final StreamSource create(StreamRequest request) {
        // A null request.config fails here with a NullPointerException, before any body is built.
        request.config.getClass();
        RequestBody requestBodyContent = this.bodyBuilder.build(request);

        // The last argument is always null for streams made by this factory.
        return new RequestStream(request, client, requestFactory, requestBodyContent, responseParser, maxBufferSize, null);

    }
}
