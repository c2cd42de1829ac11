/*
 * Turns the gallery reply into the photo gallery screen's album list. Retrofit's untyped success
 * is cast to a GalleryResponse and handled. A null body, a non-zero response code, no albums or a
 * failure passed to handleError each show the screen's empty view instead.
 */
package unnamed;

import com.garvetra.sigma.activities.PhotoGalleryActivity;

import retrofit.client.Response;

public class PhotoGalleryCallback extends ErrorHandlingCallback {
    final PhotoGalleryActivity activity;

    public PhotoGalleryCallback(PhotoGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Object galleryResponse, Response response) {
        handleResponse((GalleryResponse) galleryResponse, response);
    }

    public void handleResponse(GalleryResponse galleryResponse, Response response) {
        // Each album is an event; no albums show the empty view.
        if (galleryResponse != null && galleryResponse.responseCode == 0
                && galleryResponse.data != null && galleryResponse.data.size() > 0) {
            // The adapter is stored on the activity before the list reads it back, so the list is
            // given this new adapter.
            PhotoGalleryActivity.setAlbumAdapter(activity, new EventCatalogueAdapter(galleryResponse.data, activity));
            PhotoGalleryActivity.getAlbumList(activity).setAdapter(PhotoGalleryActivity.getAlbumAdapter(activity));
            PhotoGalleryActivity.showAlbumList(activity);
        } else {
            PhotoGalleryActivity.showEmptyView(activity);
        }
    }

    @Override
    public void handleError(ErrorResponse error) {
        PhotoGalleryActivity.showEmptyView(activity);
    }
}
