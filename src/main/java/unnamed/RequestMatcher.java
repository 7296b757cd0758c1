package unnamed;

/**
 * Tests request information with matches() and builds an AdRequest2 from the same two inputs.
 */
public interface RequestMatcher {

    /**
     * Returns whether or not the provided request information matches the current matcher.
     *
     * @param requestParams   The request configuration.
     * @param mediationParams The request options.
     */
    boolean matches(RequestParams requestParams, RequestOptions mediationParams);

    /**
     * Builds an {@link AdRequest2} for the provided request information.
     *
     * @param requestParams   The request configuration.
     * @param mediationParams The request options.
     * @return The {@link AdRequest2} object for the request.
     */
    AdRequest2 buildRequest(RequestParams requestParams, RequestOptions mediationParams);
}
