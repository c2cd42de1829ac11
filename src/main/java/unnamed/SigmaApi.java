package unnamed;

import java.util.Map;

import retrofit.Callback;
import retrofit.http.FieldMap;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;

/**
 * The school server's calls, as the screens and SyncService make them. Maps are sent as the form
 * fields their callers put in them.
 */
public interface SigmaApi {

    @FormUrlEncoded
    @POST("/login.php")
    void login(@Field("gr_no") String grNumber, Callback<LoginResponse> callback);

    // user_id, cast, subcast, mother_name, address, phone
    @FormUrlEncoded
    @POST("/student_details.php")
    void saveStudentDetails(@FieldMap Map<String, String> details, Callback<BasicResponse> callback);

    // name, address, gender, dob, contact
    @FormUrlEncoded
    @POST("/admission.php")
    void submitAdmission(@FieldMap Map<String, String> admission, Callback<BasicResponse> callback);

    @FormUrlEncoded
    @POST("/feedback.php")
    void sendFeedback(@Field("user_id") String userId, @Field("message") String message, Callback<BasicResponse> callback);

    @GET("/events.php")
    void getEvents(Callback<EventsResponse> callback);

    @GET("/gallery.php")
    void getGallery(Callback<GalleryResponse> callback);

    // event_id
    @FormUrlEncoded
    @POST("/catalogue.php")
    void getCatalogue(@FieldMap Map<String, String> options, Callback<CatalogueResponse> callback);

    @GET("/assignment_filters.php")
    void getAssignmentFilters(Callback<StandardsAndTestsResponse> callback);

    // std_id, test_id
    @FormUrlEncoded
    @POST("/assignments.php")
    void getAssignments(@FieldMap Map<String, String> filters, Callback<AssignmentsResponse> callback);

    @GET("/subjects.php")
    void getSubjects(Callback<SubjectsResponse> callback);

    // std_id
    @FormUrlEncoded
    @POST("/papers.php")
    void getPapers(@FieldMap Map<String, String> filters, Callback<PapersResponse> callback);

    // images_date, user_id
    @FormUrlEncoded
    @POST("/home_images.php")
    void fetchHomeImages(@FieldMap Map<String, String> parameters, Callback<HomeImagesResponse> callback);
}
