/*
 * Runs once the standards arrive: a good reply puts them in a spinner adapter and reveals the
 * papers container, while a bad reply or any failure shows the screen's empty view.
 */
package unnamed;

import com.garvetra.sigma.activities.PapersActivity;

import retrofit.client.Response;

/**
 * Fills the standard spinner of the papers screen from the server response.
 */
public class PapersSubjectCallback extends ErrorHandlingCallback {
    final PapersActivity activity;

    public PapersSubjectCallback(PapersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Object subjectsResponse, Response response) {
        handleResponse((SubjectsResponse) subjectsResponse, response);
    }

    public void handleResponse(SubjectsResponse subjectsResponse, Response response) {
        // Unlike the paper list, an empty but non-null list still counts as success and gives an
        // empty spinner.
        if (subjectsResponse != null && subjectsResponse.responseCode == 0 && subjectsResponse.data != null) {
            PapersActivity.setStandardAdapter(activity, new SpinnerItemAdapter(activity, subjectsResponse.data));
            // The drop-down layout is set before the spinner gets the adapter.
            PapersActivity.getStandardAdapter(activity).setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            PapersActivity.getStandardSpinner(activity).setAdapter(PapersActivity.getStandardAdapter(activity));
            PapersActivity.showPaperContainer(activity);
        } else {
            PapersActivity.showEmptyView(activity);
        }
    }

    @Override
    public void handleError(ErrorResponse error) {
        PapersActivity.showEmptyView(activity);
    }
}
