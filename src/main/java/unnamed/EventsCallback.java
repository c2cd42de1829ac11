/*
 * Takes the server's event list for the events screen and either puts it in a fresh adapter and
 * shows the list or shows the empty view.
 */
package unnamed;

import com.garvetra.sigma.activities.EventsActivity;

import retrofit.client.Response;

public class EventsCallback extends ErrorHandlingCallback {
    final EventsActivity activity;

    public EventsCallback(EventsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Object eventsResponse, Response response) {
        // The callback is untyped, so the body is cast here; a body of any other type throws
        // ClassCastException.
        handleResponse((EventsResponse) eventsResponse, response);
    }

    public void handleResponse(EventsResponse eventsResponse, Response response) {
        // No events, a null body and a non-zero code all show the empty view.
        if (eventsResponse != null && eventsResponse.responseCode == 0
                && eventsResponse.data != null && eventsResponse.data.size() > 0) {
            // Each good reply builds a new adapter, stored on the screen before the list reads it
            // back from there.
            EventsActivity.setEventAdapter(activity, new EventListAdapter(eventsResponse.data, activity));
            EventsActivity.getEventList(activity).setAdapter(EventsActivity.getEventAdapter(activity));
            EventsActivity.showEventListFor(activity);
        } else {
            EventsActivity.showEmptyFor(activity);
        }
    }

    @Override
    public void handleError(ErrorResponse error) {
        EventsActivity.showEmptyFor(activity);
    }
}
