package unnamed;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.GET;
import retrofit.http.Path;

/**
 * The server's files under its base address: one home image by name, as the raw response.
 */
public interface BaseUrlApiFactory {

    @GET("/home_images/{name}")
    void downloadImage(@Path("name") String name, Callback<Response> callback);

    static BaseUrlApiFactory createApi() {
        return ApiFactory.createRestAdapter().create(BaseUrlApiFactory.class);
    }
}
