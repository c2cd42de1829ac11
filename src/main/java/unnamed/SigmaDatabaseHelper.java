package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;

/**
 * The data kept on the phone: news pushed to it, schedule photos with their captions, and the
 * home screen's slider images with the date each last changed on the server. A slider image's file
 * is saved in the app's files under the image's name.
 */
public class SigmaDatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "sigma.db";
    private static final int DATABASE_VERSION = 1;

    private final Context context;

    public SigmaDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context.getApplicationContext();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE news (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, description TEXT)");
        db.execSQL("CREATE TABLE schedule (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, image_url TEXT, date TEXT)");
        db.execSQL("CREATE TABLE home_images (image_name TEXT PRIMARY KEY, modified_date TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS news");
        db.execSQL("DROP TABLE IF EXISTS schedule");
        db.execSQL("DROP TABLE IF EXISTS home_images");
        onCreate(db);
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    // The news list shows the title in its date line, so a message's title is when it came.
    public long addNews(String message) {
        ContentValues values = new ContentValues();
        values.put("title", now("dd-MM-yyyy HH:mm"));
        values.put("description", message);
        return getWritableDatabase().insert("news", null, values);
    }

    // Newest first.
    public ArrayList<NewsItem> getNews() {
        ArrayList<NewsItem> news = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query("news", new String[]{"id", "title", "description"},
                null, null, null, null, "id DESC");
        while (cursor.moveToNext()) {
            NewsItem item = new NewsItem();
            item.setNewsId(cursor.getLong(0));
            item.setTitle(cursor.getString(1));
            item.setDescription(cursor.getString(2));
            news.add(item);
        }
        cursor.close();
        return news;
    }

    public void deleteNews(long id) {
        getWritableDatabase().delete("news", "id = ?", new String[]{String.valueOf(id)});
    }

    public long addSchedule(String path, String caption) {
        ContentValues values = new ContentValues();
        values.put("title", caption);
        values.put("image_url", path);
        values.put("date", now("dd-MM-yyyy"));
        return getWritableDatabase().insert("schedule", null, values);
    }

    // Newest first.
    public ArrayList<ScheduleItem> getSchedules() {
        ArrayList<ScheduleItem> schedules = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query("schedule", new String[]{"id", "title", "image_url", "date"},
                null, null, null, null, "id DESC");
        while (cursor.moveToNext()) {
            ScheduleItem item = new ScheduleItem();
            item.setId(cursor.getInt(0));
            item.setTitle(cursor.getString(1));
            item.setImageUrl(cursor.getString(2));
            item.setDate(cursor.getString(3));
            schedules.add(item);
        }
        cursor.close();
        return schedules;
    }

    /**
     * The largest value of a column, or null for an empty table. Table and column are names from
     * the code, never input.
     */
    public String getMaxValue(String table, String column) {
        Cursor cursor = getReadableDatabase().rawQuery("SELECT MAX(" + column + ") FROM " + table, null);
        String max = cursor.moveToFirst() ? cursor.getString(0) : null;
        cursor.close();
        return max;
    }

    // A changed image replaces the row of the same name, and its old file, so it counts as missing.
    public void addHomeImage(String imageName, String modifiedDate) {
        context.deleteFile(imageName);
        ContentValues values = new ContentValues();
        values.put("image_name", imageName);
        values.put("modified_date", modifiedDate);
        getWritableDatabase().insertWithOnConflict("home_images", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    // The names of the slider images whose file is saved.
    public HashSet<String> getHomeImagePaths() {
        return getHomeImages(true);
    }

    // The names of the slider images that still have to be downloaded.
    public HashSet<String> getMissingHomeImages() {
        return getHomeImages(false);
    }

    private HashSet<String> getHomeImages(boolean saved) {
        HashSet<String> names = new HashSet<>();
        Cursor cursor = getReadableDatabase().query("home_images", new String[]{"image_name"},
                null, null, null, null, null);
        while (cursor.moveToNext()) {
            String name = cursor.getString(0);
            if (new File(context.getFilesDir(), name).exists() == saved) {
                names.add(name);
            }
        }
        cursor.close();
        return names;
    }
}
