/*
 * Handles SyncService's home images reply. Each returned name and date goes through
 * SigmaDatabaseHelper.addHomeImage, which also deletes any old file of that name. Only after that
 * is SyncService.startSync called, so the changed images already count as missing. A non-zero
 * code, a null body or a failure stops the service instead.
 */
package unnamed;

import com.garvetra.sigma.service.SyncService;

import retrofit.client.Response;

/**
 * Stores the home images that changed on the server, then lets the service download those whose
 * file is missing.
 */
public class SyncCallback extends ErrorHandlingCallback {
    final SyncService service;

    public SyncCallback(SyncService service) {
        this.service = service;
    }

    @Override
    public void success(Object homeImagesResponse, Response response) {
        handleResponse((HomeImagesResponse) homeImagesResponse, response);
    }

    public void handleResponse(HomeImagesResponse homeImagesResponse, Response response) {
        if (homeImagesResponse != null && homeImagesResponse.responseCode == 0) {
            if (homeImagesResponse.data != null) {
                SigmaDatabaseHelper helper = new SigmaDatabaseHelper(service);
                for (HomeImage image : homeImagesResponse.data) {
                    helper.addHomeImage(image.imageName, image.modifiedDate);
                }
            }
            SyncService.startSync(service);
        } else {
            service.stopSelf();
        }
    }

    @Override
    public void handleError(ErrorResponse error) {
        service.stopSelf();
    }
}
