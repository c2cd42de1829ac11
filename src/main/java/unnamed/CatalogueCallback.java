/*
 * Fills a catalogue screen from the server's album answer. A success with photos gets a pager of
 * them and the content view. An empty or failed answer, or a request error, gets the empty view.
 */
package unnamed;

import com.garvetra.sigma.activities.CatalogueActivity;

import retrofit.client.Response;

public class CatalogueCallback extends ErrorHandlingCallback {
    final CatalogueActivity activity;

    public CatalogueCallback(CatalogueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Object catalogueResponse, Response response) {
        // The untyped result is taken to be a CatalogueResponse.
        handleResponse((CatalogueResponse) catalogueResponse, response);
    }

    public void handleResponse(CatalogueResponse catalogueResponse, Response response) {
        // One zoomable page a photo; an album without photos shows the empty view.
        if (catalogueResponse != null && catalogueResponse.responseCode == 0
                && catalogueResponse.data != null && catalogueResponse.data.size() > 0) {
            activity.viewPager.setAdapter(new ImagePagerAdapter(activity, catalogueResponse.data));
            CatalogueActivity.showContentFor(activity);
        } else {
            CatalogueActivity.showEmptyFor(activity);
        }
    }

    @Override
    public void handleError(ErrorResponse error) {
        CatalogueActivity.showEmptyFor(activity);
    }
}
