/*
 * Checks the splash timer on Robolectric's main looper, which only runs posted tasks when idled.
 * The database file must already exist after setup. At half the delay nothing may have started,
 * and once the total idle passes DELAY, isi_novel must be started and the splash finishing. A
 * second test only checks that isi_novel inflates a LinearLayout as its content root.
 */
package novel.devkimedia.com.hijrahfahra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void theSplashPreparesTheDatabaseAndOpensTheNovelAfterItsDelay() {
        splashScreen screen = Robolectric.setupActivity(splashScreen.class);
        assertTrue(screen.getDatabasePath("data.db").isFile());

        // 1000 ms of the 2000 ms delay has passed, so the posted runnable has not run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(splashScreen.DELAY / 2));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());

        // This idles another 2000 ms, 3000 ms in total, which passes the 2000 ms deadline, so the
        // runnable fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(splashScreen.DELAY));
        assertEquals(isi_novel.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theNovelScreenShowsItsLayout() {
        isi_novel screen = Robolectric.setupActivity(isi_novel.class);
        ViewGroup content = screen.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof LinearLayout);
    }
}
