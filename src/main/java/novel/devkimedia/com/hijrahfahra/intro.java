/*
 * Runs the first-start walkthrough. A page counter steps through three images using the next and
 * prev buttons. On the fourth step it marks the walkthrough as seen and opens the splash screen.
 * It does the same at once if the stored flag says the walkthrough was already seen; the flag in
 * cek_intro defaults to true, so a fresh install shows the pages.
 */
package novel.devkimedia.com.hijrahfahra;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import novel.devkimedia.com.hijrahfahra.util.cek_intro;

public class intro extends AppCompatActivity {

    ImageView image, next, prev;
    int fade= 0;
    /**
     * Current page, starting at 0; next adds one and prev subtracts one, then posisiNya redraws
     * the image.
     */
    int posisi = 0;
    cek_intro cekIntro;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        image = findViewById(R.id.imgIntro);
        next = findViewById(R.id.txtN);
        prev = findViewById(R.id.txtP);
        cekIntro = new cek_intro(this);
        final Animation animationFadeIn = AnimationUtils.loadAnimation(this, R.anim.fadein);

        // is_intro reads true until launch stores false, so every later start jumps straight to
        // the splash screen.
        if (!cekIntro.is_intro()) {
            launch();
        }
        image.setImageResource(R.drawable.logo_dev);

        next.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(fade == 0){
                    image.startAnimation(animationFadeIn);
                }
                posisi = posisi + 1;
                posisiNya(posisi);
            }

        });
        prev.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                image.startAnimation(animationFadeIn);
                posisi = posisi - 1;
                posisiNya(posisi);
            }

        });
    }

    /**
     * Three taps on next from 0 give 1 (swipe image), then 2 (bookmark image and ok icon), then 3,
     * which leaves. A value such as -1, from prev on the first page, matches no branch and leaves
     * the view as it was.
     */
    public void posisiNya (int posisi) {
        if (posisi == 0) {
            image.setImageResource(R.drawable.logo_dev);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else if (posisi == 1) {
            image.setImageResource(R.drawable.intro_swipe);
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            next.setImageResource(R.drawable.icon_intro_next);
        } else if (posisi == 2) {
            image.setImageResource(R.drawable.intro_bookmark);
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            next.setImageResource(R.drawable.icon_intro_ok);
            fade=0;
        } else if (posisi == 3) {
            launch();
        }
    }

    /**
     * Stores false before leaving so the walkthrough is skipped from then on; finish drops this
     * screen so back does not return to it.
     */
    public void launch() {
        cekIntro.set_intro(false);
        Intent inten = new Intent(intro.this, splashScreen.class);
        startActivity(inten);
        finish();
    }
}
