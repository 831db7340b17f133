/*
 * One check routine covers both about screens, given each one's WebView id, toolbar title and a
 * fragment of its HTML. It checks portrait orientation, the HTML loaded into the WebView, the
 * toolbar title and up icon, and a log line under tag "ADS 2". It then checks that only the home
 * item finishes the screen, and that back finishes a new instance.
 */
package novel.devkimedia.com.hijrahfahra.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;

import novel.devkimedia.com.hijrahfahra.R;

@RunWith(RobolectricTestRunner.class)
public class AboutScreensTest {

    /**
     * text must appear in the HTML last handed to the WebView through loadData.
     */
    private static void check(Class<? extends AppCompatActivity> type, int webView, String title, String text) {
        AppCompatActivity screen = Robolectric.setupActivity(type);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
        String html = shadowOf((WebView) screen.findViewById(webView)).getLastLoadData().data;
        assertTrue(html, html.contains(text));
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        assertEquals(title, toolbar.getTitle());
        assertNotNull(toolbar.getNavigationIcon());
        // The AdView stub's loadAd does nothing, so this "BERHASIL LOAD" line must be logged by
        // the activity's own code under tag "ADS 2".
        assertTrue(ShadowLog.getLogsForTag("ADS 2").stream().anyMatch(log -> log.msg.equals("BERHASIL LOAD")));

        // An item other than home must return false and leave the screen open.
        assertFalse(screen.onOptionsItemSelected(new RoboMenuItem(R.id.toolbar)));
        assertFalse(screen.isFinishing());
        assertTrue(screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(screen.isFinishing());

        // A new instance is needed because the first one is already finishing.
        screen = Robolectric.setupActivity(type);
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aboutTheApp() {
        check(tentang_aplikasi.class, R.id.txt_tentang, "Tentang Aplikasi", "<b>Tentang Kami</b>");
    }

    @Test
    public void aboutTheAuthor() {
        check(tentang_penulis.class, R.id.txt_penulis, "Tentang Penulis", "Rina Kartika");
    }
}
