/*
 * Takes the Retrofit result that loads the standards and tests for AssignmentsActivity. With
 * response code 0, it wraps the standards in a SpinnerItemAdapter and the tests in a
 * SpinnerOptionAdapter. Each adapter gets the platform's simple drop-down row layout, is stored on
 * the activity and is attached to its spinner. A nonzero code, or an error response, shows the
 * empty view instead.
 */
package unnamed;

import com.garvetra.sigma.activities.AssignmentsActivity;

import retrofit.client.Response;

/**
 * Fills the standard and test spinners from the server response.
 */
public class AssignmentsDataCallback extends ErrorHandlingCallback {
    final AssignmentsActivity activity;

    public AssignmentsDataCallback(AssignmentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Object standardsResponse, Response response) {
        handleResponse((StandardsAndTestsResponse) standardsResponse, response);
    }

    public void handleResponse(StandardsAndTestsResponse standardsResponse, Response response) {
        if (standardsResponse.responseCode == 0) {
            AssignmentsActivity.setStandardAdapter(activity, new SpinnerItemAdapter(activity, standardsResponse.standards));
            AssignmentsActivity.getStandardAdapter(activity).setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            AssignmentsActivity.getStandardSpinner(activity).setAdapter(AssignmentsActivity.getStandardAdapter(activity));
            AssignmentsActivity.setTestAdapter(activity, new SpinnerOptionAdapter(activity, standardsResponse.tests));
            AssignmentsActivity.getTestAdapter(activity).setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            AssignmentsActivity.getTestSpinner(activity).setAdapter(AssignmentsActivity.getTestAdapter(activity));
            // This runs only after both spinners have adapters, so the assignments area is never
            // shown while a spinner is still unfilled.
            AssignmentsActivity.displayAssignments(activity);
        } else {
            AssignmentsActivity.displayEmptyView(activity);
        }
    }

    @Override
    public void handleError(ErrorResponse error) {
        AssignmentsActivity.displayEmptyView(activity);
    }
}
