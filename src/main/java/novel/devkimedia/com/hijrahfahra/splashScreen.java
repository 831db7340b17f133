/*
 * Inflates the splash layout, then builds a DBHelper synchronously so the database copy finishes
 * before the timer starts. It then posts one delayed task that moves on to isi_novel.
 */
package novel.devkimedia.com.hijrahfahra;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

import novel.devkimedia.com.hijrahfahra.util.DBHelper;

/**
 * Shows the logo while the bundled database is prepared, then opens isi_novel after a short delay.
 */
public class splashScreen extends AppCompatActivity {

    /**
     * Milliseconds before isi_novel opens. SplashScreenTest idles half of this, then all of it, to
     * check both sides of the deadline.
     */
    static final int DELAY = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        // The first DBHelper copies data.db out of the assets.
        new DBHelper(this);

        // The Handler is bound to the main looper, so the runnable runs on the UI thread, where
        // starting an activity and finishing this one belong.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                startActivity(new Intent(splashScreen.this, isi_novel.class));
                // finish so back does not return to the splash.
                finish();
            }
        }, DELAY);
    }
}
