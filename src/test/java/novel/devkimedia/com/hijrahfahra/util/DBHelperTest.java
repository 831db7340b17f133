/*
 * Each test builds a DBHelper on the Robolectric application, which leaves data.db in the app's
 * database folder. The tests read the bundled tbl_isi, which holds chapters 1 to 3, and the single
 * bookmark that lastSeen joins back to it.
 */
package novel.devkimedia.com.hijrahfahra.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {

    private DBHelper db;

    @Before
    public void copyTheBundledDatabase() {
        db = new DBHelper(RuntimeEnvironment.getApplication());
    }

    /**
     * The id_isi values are joined with spaces, and the cursor is always closed. An empty cursor
     * gives "", and three rows give "1 2 3".
     */
    private static String ids(Cursor rows) {
        StringBuilder ids = new StringBuilder();
        while (rows.moveToNext()) {
            ids.append(rows.getInt(rows.getColumnIndexOrThrow("id_isi"))).append(' ');
        }
        rows.close();
        return ids.toString().trim();
    }

    @Test
    public void aDatabaseAlreadyThereIsNotOverwritten() {
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("data.db").isFile());
        db.insertBookmark(2);
        // The bookmark set just before must survive a second DBHelper. A fresh copy would empty
        // lastSeen, as in the test below.
        new DBHelper(RuntimeEnvironment.getApplication());
        assertEquals("2", ids(db.lastSeen("tbl_isi")));
    }

    @Test
    public void getDataGivesEveryRow() {
        assertEquals("1 2 3", ids(db.getData("tbl_isi")));
    }

    @Test
    public void getIsiGivesTheChapter() {
        Cursor row = db.getIsi("tbl_isi", 2);
        assertEquals(1, row.getCount());
        row.moveToFirst();
        assertTrue(row.getString(row.getColumnIndexOrThrow("isi")).startsWith("Bab 2."));
        row.close();
    }

    @Test
    public void theBookmarkIsOneRowAndAnUnknownIdLeavesNone() {
        assertEquals("", ids(db.lastSeen("tbl_isi")));
        db.insertBookmark(1);
        assertEquals("1", ids(db.lastSeen("tbl_isi")));
        db.insertBookmark(3);
        assertEquals("3", ids(db.lastSeen("tbl_isi")));
        // 99 replaces bookmark 3 but matches no chapter in tbl_isi, so lastSeen returns no rows.
        db.insertBookmark(99);
        assertEquals("", ids(db.lastSeen("tbl_isi")));
    }
}
