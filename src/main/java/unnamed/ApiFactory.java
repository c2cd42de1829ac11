package unnamed;

import retrofit.RestAdapter;

/**
 * Builds the clients of the school's server. Its address is one setting, the system property
 * sigma.server.url, read here alone; the school's own address is the default.
 */
public final class ApiFactory {
    public static final String SERVER_URL_PROPERTY = "sigma.server.url";
    public static final String DEFAULT_SERVER_URL = "http://school.example/portal/app";

    private ApiFactory() {
    }

    public static String getServerUrl() {
        return System.getProperty(SERVER_URL_PROPERTY, DEFAULT_SERVER_URL);
    }

    static RestAdapter createRestAdapter() {
        return new RestAdapter.Builder().setEndpoint(getServerUrl()).build();
    }

    public static SigmaApi createSigmaApi() {
        return createRestAdapter().create(SigmaApi.class);
    }
}
