/*
 * Shows a fixed, portrait-only author profile. A hard-coded HTML list of name, city, job, hobbies
 * and active year goes into a WebView under a toolbar with an up arrow, and a banner ad is
 * requested. The up arrow and the back key both just finish the activity.
 */
package novel.devkimedia.com.hijrahfahra.page;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import novel.devkimedia.com.hijrahfahra.R;

public class tentang_penulis extends AppCompatActivity{

    WebView txt;
    Toolbar toolbar;
    /**
     * Each field is a bold label and its value, followed by a faint hr line as a separator; the
     * shared style turns off text selection.
     */
    String html = "<html>" +
            "<style>body {-webkit-touch-callout: none;-webkit-user-select: none;-khtml-user-select: none;-moz-user-select: none;-ms-user-select: none;user-select: none;}</style>"+
            "<body><font face=\"serif\" size=\"2pt\">"+
            "<b>Nama</b><br>"+
            "Rina Kartika<br>" +
            "<hr style=\"border: 1px solid rgba(0, 0, 0, 0.1);\">"+
            "<b>Kota Asal</b><br>"+
            "Samarinda<br>"+
            "<hr style=\"border: 1px solid rgba(0, 0, 0, 0.1);\">" +
            "<b>Pekerjaan</b><br>"+
            "Mahasiswi<br>" +
            "<hr style=\"border: 1px solid rgba(0, 0, 0, 0.1);\">"+
            "<b>Zodiak</td> </b><br>" +
            "-<br>" +
            "<hr style=\"border: 1px solid rgba(0, 0, 0, 0.1);\">"+
            "<b>Hobi</b>"+
            "<br>Membaca, Menulis, dan Perjalanan Wisata" +
            "<br>"+
            "<hr style=\"border: 1px solid rgba(0, 0, 0, 0.1);\">"+
            "<b>Tahun Aktif</b><br>"+
            "2017"+
            "<hr style=\"border: 1px solid rgba(0, 0, 0, 0.1);\">"+
            "</font></body>"+
            "</Html>";

    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Placed before super.onCreate so the screen is fixed in portrait before the activity is
        // created.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tentang_penulis2);
        // The WebView id is txt_penulis in activity_tentang_penulis2, and the ad view in that
        // layout is adView_penulis.
        txt = findViewById(R.id.txt_penulis);
        txt.loadData(html, "text/html", "utf-8");

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Tentang Penulis");
        //LOAD ADS
        AdView mAdView = findViewById(R.id.adView_penulis);
        AdRequest adRequest = new AdRequest.Builder().build();
        // An exception from loadAd is only logged, leaving the profile visible without the ad. The
        // success log fires as soon as the call returns.
        try {
            mAdView.loadAd(adRequest);
            Log.e("ADS 2","BERHASIL LOAD");
        }catch (Exception e){
            Log.e("ADS","ERROR : "+e.getMessage());
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up arrow; finishing returns to whichever screen
        // opened this one.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

}
