package unnamed;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import retrofit.client.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class SigmaApiTest {
    @Rule
    public SchoolServerRule rule = new SchoolServerRule();

    /** Keeps what reached the callback, as the screens' callbacks receive it. */
    static class Recorder<T> extends ErrorHandlingCallback<T> {
        T answer;
        ErrorResponse error;

        @Override
        public void success(T answer, Response response) {
            this.answer = answer;
        }

        @Override
        public void handleError(ErrorResponse error) {
            this.error = error;
        }

        boolean done() {
            return answer != null || error != null;
        }
    }

    @Test
    public void loginAnswersTheKnownStudentAndFailsAnUnknownNumber() {
        Recorder<LoginResponse> known = new Recorder<>();
        Recorder<LoginResponse> unknown = new Recorder<>();

        ApiFactory.createSigmaApi().login("1002", known);
        ApiFactory.createSigmaApi().login("9999", unknown);
        SchoolServerRule.await(() -> known.done() && unknown.done());

        assertEquals(0, known.answer.responseCode);
        assertEquals("12", known.answer.userId);
        assertEquals("Ravi Mehta", known.answer.name);
        assertEquals("7", known.answer.standard);
        assertEquals(1, unknown.answer.responseCode);
        assertNull(unknown.answer.userId);
    }

    @Test
    public void assignmentsAreFilteredByStandardAndTest() {
        Recorder<AssignmentsResponse> recorder = new Recorder<>();
        Map<String, String> map = new HashMap<>();
        map.put("std_id", "5");
        map.put("test_id", "2");

        ApiFactory.createSigmaApi().getAssignments(map, recorder);
        SchoolServerRule.await(recorder::done);

        assertEquals(1, recorder.answer.data.size());
        assertEquals("Science project", recorder.answer.data.get(0).fileName);
        assertEquals(rule.server.url() + "/files/science_project.pdf", recorder.answer.data.get(0).url);
    }

    @Test
    public void aServerThatIsDownReachesHandleError() {
        rule.server.stop();
        Recorder<EventsResponse> recorder = new Recorder<>();

        ApiFactory.createSigmaApi().getEvents(recorder);
        SchoolServerRule.await(recorder::done);

        assertNull(recorder.answer);
        assertEquals(0, recorder.error.status);
    }
}
