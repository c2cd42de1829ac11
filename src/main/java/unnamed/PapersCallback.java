/*
 * Turns the server's paper list for the chosen standard into a new adapter on the papers list, or
 * shows that list's empty view.
 */
package unnamed;

import com.garvetra.sigma.activities.PapersActivity;

import retrofit.client.Response;

public class PapersCallback extends ErrorHandlingCallback {
    final PapersActivity activity;

    public PapersCallback(PapersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Object papersResponse, Response response) {
        // Cast from the untyped callback; a body of any other type throws ClassCastException.
        handleResponse((PapersResponse) papersResponse, response);
    }

    public void handleResponse(PapersResponse papersResponse, Response response) {
        // No papers for the standard, a non-zero code and an error show the list's empty view.
        if (papersResponse != null && papersResponse.responseCode == 0
                && papersResponse.data != null && papersResponse.data.size() > 0) {
            PapersActivity.setPaperAdapter(activity, new AssignmentListAdapter(papersResponse.data, activity));
            // The adapter is stored on the screen first and read back from there, so the list and
            // the screen hold the same one.
            PapersActivity.getPaperList(activity).setAdapter(PapersActivity.getPaperAdapter(activity));
            PapersActivity.showListView(activity);
        } else {
            PapersActivity.showListEmptyView(activity);
        }
    }

    @Override
    public void handleError(ErrorResponse error) {
        PapersActivity.showListEmptyView(activity);
    }
}
