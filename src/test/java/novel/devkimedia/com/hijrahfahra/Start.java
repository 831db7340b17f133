/*
 * Walks the app one foreground Activity at a time. open builds a screen with Robolectric, prints
 * its view tree and calls follow. follow idles the main looper and, if that screen started
 * another, opens it in turn, so chains such as intro to splash to isi_novel are walked to the end.
 * The screen field always holds the last opened activity, and every tap acts on it.
 */
package novel.devkimedia.com.hijrahfahra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/**
 * Starts the app the way the launcher does, with Robolectric standing in for the device, and
 * prints each screen the user sees. Not part of the test run; the README gives the command:
 * -Dscreen=CLASS starts that screen of the manifest instead, and -Dtaps=a,b,... are done in
 * order: a view's id name clicks it, back, up (the toolbar's up arrow), launch (the app's icon).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    private final Application app = RuntimeEnvironment.getApplication();
    private Activity screen;

    @Test
    public void start() throws Exception {
        // An empty name means the launcher intent. Otherwise a short name such as isi_novel
        // becomes pkg + ".isi_novel", while a name already starting with the package is used as
        // is.
        String name = System.getProperty("screen", "");
        String pkg = app.getPackageName();
        open(name.isEmpty() ? launcher()
                : new Intent().setClassName(pkg, name.startsWith(pkg) ? name : pkg + "." + name));
        // Splitting an empty property gives one empty string. That entry, and empty ones such as
        // in "a,,b", are skipped.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isEmpty()) {
                continue;
            }
            System.out.println("> " + tap);
            if (tap.equals("back")) {
                screen.onBackPressed();
            } else if (tap.equals("up")) {
                // This acts like the toolbar's up arrow: the home item id is what the about
                // screens handle in onOptionsItemSelected.
                screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
            } else if (tap.equals("launch")) {
                // open already prints and follows, so continue skips the print and follow below.
                open(launcher());
                continue;
            } else {
                // An id name that does not exist gives 0, findViewById then returns null, and the
                // click throws a NullPointerException.
                screen.findViewById(app.getResources().getIdentifier(tap, "id", pkg)).performClick();
            }
            // If a new screen was started, follow has already opened and printed it. Otherwise the
            // current screen is printed again to show what the tap changed.
            if (!follow()) {
                print();
            }
        }
    }

    private Intent launcher() {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /**
     * The intent must name a component; both the launcher intent and setClassName set one.
     * asSubclass throws if the class is not an Activity.
     */
    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        screen = Robolectric.buildActivity(type, intent).setup().get();
        print();
        follow();
    }

    /** Lets the main looper run, then opens the screen that the foreground one started, if any. */
    private boolean follow() throws ClassNotFoundException {
        // Three seconds covers the splash's 2000 ms delay, so its handoff to isi_novel is caught.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next != null) {
            // open calls follow again, so this recurses until a screen starts nothing.
            open(next);
        }
        return next != null;
    }

    private void print() {
        System.out.println("screen: " + screen.getClass().getName() + (screen.isFinishing() ? " (finishing)" : ""));
        print(screen.findViewById(android.R.id.content));
    }

    private void print(View view) {
        // Only views with their own id are printed, and the content root is skipped. Their
        // children are still walked below.
        if (view.getId() != View.NO_ID && view.getId() != android.R.id.content) {
            String shows = "";
            if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
                int drawable = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
                // The entry name is printed, such as logo_dev, rather than the numeric id.
                shows = drawable == 0 ? "" : app.getResources().getResourceEntryName(drawable);
            } else if (view instanceof Toolbar) {
                shows = String.valueOf(((Toolbar) view).getTitle());
            } else if (view instanceof TextView) {
                shows = ((TextView) view).getText().toString();
            } else if (view instanceof WebView && shadowOf((WebView) view).getLastLoadData() != null) {
                String html = shadowOf((WebView) view).getLastLoadData().data;
                // At most the first 300 characters of the loaded HTML are kept. The "..." is
                // appended even when the text is shorter.
                shows = html.substring(0, Math.min(300, html.length())) + "...";
            }
            System.out.println("  " + app.getResources().getResourceEntryName(view.getId()) + ": " + shows);
        }
        // A Toolbar's children are not walked, since its title was already printed above.
        if (view instanceof ViewGroup && !(view instanceof Toolbar)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
