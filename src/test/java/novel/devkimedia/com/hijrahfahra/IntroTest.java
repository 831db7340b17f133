/*
 * Robolectric tests of the intro activity, always started through the app's real launch intent.
 * The first test clicks the prev and next image views and identifies each slide by the drawable
 * resource it was created from. It also checks the cek_intro flag once the intro is left. The
 * second test presets that flag to false and expects intro to forward at once to splashScreen.
 */
package novel.devkimedia.com.hijrahfahra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import novel.devkimedia.com.hijrahfahra.util.cek_intro;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Fails early if the manifest's launcher activity is not intro. setup() then creates, starts
     * and resumes it with that intent.
     */
    private intro startFromLauncher() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(intro.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(intro.class, launch).setup().get();
    }

    /**
     * Robolectric records which resource id a drawable was inflated from, so slides are compared
     * by resource rather than by pixels.
     */
    private static int shown(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void nextAndPrevWalkTheSlidesAndTheThirdNextOpensTheSplash() {
        intro screen = startFromLauncher();
        ImageView image = screen.findViewById(R.id.imgIntro);
        ImageView next = screen.findViewById(R.id.txtN);
        ImageView prev = screen.findViewById(R.id.txtP);
        assertEquals(R.drawable.logo_dev, shown(image));

        // Prev on the first slide is a no-op; the logo stays.
        prev.performClick();
        assertEquals(R.drawable.logo_dev, shown(image));
        next.performClick();
        // The first next is only checked for a started animation. The slide content is asserted
        // from the second click on, where swipe shows with the next icon, and the third, where
        // bookmark shows with the ok icon.
        assertNotNull(image.getAnimation());
        next.performClick();
        assertEquals(R.drawable.intro_swipe, shown(image));
        assertEquals(R.drawable.icon_intro_next, shown(next));
        next.performClick();
        assertEquals(R.drawable.intro_bookmark, shown(image));
        assertEquals(R.drawable.icon_intro_ok, shown(next));
        prev.performClick();
        assertEquals(R.drawable.intro_swipe, shown(image));
        // This next only returns from swipe to the last slide, so nothing may start yet. Only a
        // next pressed on the last slide leaves the intro.
        next.performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());

        next.performClick();
        // Leaving stores the flag as false. This is the state the second test presets to skip the
        // slides.
        assertFalse(new cek_intro(app).is_intro());
        assertEquals(splashScreen.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aStoredFlagGoesStraightToTheSplash() {
        // With the flag already false, intro starts the splash and finishes during setup(), before
        // any slide is used.
        new cek_intro(app).set_intro(false);
        intro screen = startFromLauncher();
        assertEquals(splashScreen.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
