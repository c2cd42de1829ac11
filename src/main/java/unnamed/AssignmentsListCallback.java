/*
 * Takes the Retrofit result of fetching the assignment list for AssignmentsActivity. A response
 * code of 0 with at least one item gets an AssignmentListAdapter, which is attached to the
 * activity's list, and the recycler is shown. An empty list, a nonzero code or an error response
 * shows the list-empty view.
 */
package unnamed;

import com.garvetra.sigma.activities.AssignmentsActivity;

import retrofit.client.Response;

public class AssignmentsListCallback extends ErrorHandlingCallback {
    final AssignmentsActivity activity;

    public AssignmentsListCallback(AssignmentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Object assignmentsResponse, Response response) {
        handleResponse((AssignmentsResponse) assignmentsResponse, response);
    }

    public void handleResponse(AssignmentsResponse assignmentsResponse, Response response) {
        // A null body changes no view, so whatever was on screen stays.
        if (assignmentsResponse != null) {
            if (assignmentsResponse.responseCode == 0) {
                if (assignmentsResponse.data.size() > 0) {
                    AssignmentsActivity.setAssignmentAdapter(activity, new AssignmentListAdapter(assignmentsResponse.data, activity));
                    AssignmentsActivity.getAssignmentList(activity).setAdapter(AssignmentsActivity.getAssignmentAdapter(activity));
                    AssignmentsActivity.displayRecycler(activity);
                } else {
                    AssignmentsActivity.displayListEmpty(activity);
                }
            } else {
                AssignmentsActivity.displayListEmpty(activity);
            }
        }
    }

    @Override
    public void handleError(ErrorResponse error) {
        AssignmentsActivity.displayListEmpty(activity);
    }
}
