package unnamed;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class SigmaDatabaseHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SigmaDatabaseHelper db = new SigmaDatabaseHelper(context);

    @Test
    public void newsIsAddedThenDeletedById() {
        long first = db.addNews("Holiday on Monday");
        long second = db.addNews("Fees due <b>Friday</b>");

        ArrayList<NewsItem> news = db.getNews();
        assertEquals(2, news.size());
        assertEquals(second, news.get(0).getNewsId());
        assertEquals("Fees due <b>Friday</b>", news.get(0).getDescription());

        db.deleteNews(first);

        assertEquals(1, db.getNews().size());
        assertEquals(second, db.getNews().get(0).getNewsId());
    }

    @Test
    public void aSavedScheduleIsListedWithItsCaptionAndPath() {
        db.addSchedule("file:///sdcard/Pictures/CampusPhotos/1.jpg", "Maths homework");

        ScheduleItem item = db.getSchedules().get(0);
        assertEquals("Maths homework", item.getTitle());
        assertEquals("file:///sdcard/Pictures/CampusPhotos/1.jpg", item.getImageUrl());
        assertEquals(10, item.getDate().length());
    }

    @Test
    public void homeImagesSplitBySavedFileAndGiveTheLatestDate() throws IOException {
        assertNull(db.getMaxValue("home_images", "modified_date"));
        db.addHomeImage("campus.png", "2026-11-01 10:00:00");
        db.addHomeImage("library.png", "2026-12-01 09:30:00");
        db.addHomeImage("hall.png", "2026-10-05 08:00:00");
        new FileOutputStream(new File(context.getFilesDir(), "library.png")).close();

        assertEquals(Collections.singleton("library.png"), db.getHomeImagePaths());
        assertEquals(2, db.getMissingHomeImages().size());
        assertEquals(false, db.getMissingHomeImages().contains("library.png"));
        assertEquals("2026-12-01 09:30:00", db.getMaxValue("home_images", "modified_date"));
    }
}
