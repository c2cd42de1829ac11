package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * The app's small state in SharedPreferences: the student's record that login stores, whether the
 * app is configured, the notification counter, and the web screens' page addresses.
 */
public class AppPreferences {
    private static final String TAG = "Sigma";
    private static final String PREFS_NAME = "sigma_preferences";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_GR_NO = "gr_no";
    private static final String KEY_NAME = "name";
    private static final String KEY_STANDARD = "standard";
    private static final String KEY_CONFIGURED = "app_configured";
    private static final String KEY_NOTIFICATION_ID = "notification_id";

    private final SharedPreferences preferences;

    public AppPreferences(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static AppPreferences createInstance(Context context) {
        return new AppPreferences(context);
    }

    // Every instance reads and writes the same stored values.
    public static AppPreferences getInstance(Context context) {
        return new AppPreferences(context);
    }

    public static void logMessage(String message) {
        Log.d(TAG, message);
    }

    /**
     * Stores the record of a student who logged in. The app is configured again only once the
     * student-details form has been saved for this student.
     */
    public void setStudent(String userId, String grNo, String name, String standard) {
        preferences.edit()
                .putString(KEY_USER_ID, userId)
                .putString(KEY_GR_NO, grNo)
                .putString(KEY_NAME, name)
                .putString(KEY_STANDARD, standard)
                .putBoolean(KEY_CONFIGURED, false)
                .commit();
    }

    public String getUserId() {
        return preferences.getString(KEY_USER_ID, null);
    }

    public String getGrno() {
        return preferences.getString(KEY_GR_NO, "");
    }

    public String getName() {
        return preferences.getString(KEY_NAME, "");
    }

    public String getStandard() {
        return preferences.getString(KEY_STANDARD, "");
    }

    public void setAppConfigured(boolean configured) {
        preferences.edit().putBoolean(KEY_CONFIGURED, configured).commit();
    }

    // True once login and the student-details form have both succeeded.
    public boolean isAppConfigured() {
        return getUserId() != null && preferences.getBoolean(KEY_CONFIGURED, false);
    }

    // A new id on every call, so one notification never replaces another.
    public synchronized int nextNotificationId() {
        int id = preferences.getInt(KEY_NOTIFICATION_ID, 0) + 1;
        preferences.edit().putInt(KEY_NOTIFICATION_ID, id).commit();
        return id;
    }

    private String pageUrl(String page) {
        return ApiFactory.getServerUrl() + "/" + page;
    }

    public String getAboutUsUrl() {
        return pageUrl("about_us.php");
    }

    public String getAttendanceUrl() {
        return pageUrl("attendance.php?user_id=" + getUserId());
    }

    public String getBusUrl() {
        return pageUrl("bus.php");
    }

    public String getExamTimeTableUrl() {
        return pageUrl("exam_timetable.php?standard=" + getStandard());
    }

    public String getNewsUrl() {
        return pageUrl("news.php");
    }

    public String getResultsUrl() {
        return pageUrl("results.php?user_id=" + getUserId());
    }

    public String getTimeTableUrl() {
        return pageUrl("timetable.php?standard=" + getStandard());
    }

    public String getVideoUrl() {
        return pageUrl("video.php");
    }
}
