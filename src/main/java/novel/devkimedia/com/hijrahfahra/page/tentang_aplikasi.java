/*
 * Shows a fixed, portrait-only about page. An inline HTML string is rendered in a WebView, a
 * toolbar serves as the action bar with an up arrow, and a banner ad is requested. The up arrow
 * and the back key both just close the activity.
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

public class tentang_aplikasi extends AppCompatActivity{

    WebView txt;
    Toolbar toolbar;
    /**
     * Rendered as is by loadData; the body style turns off text selection, so a long press cannot
     * highlight or copy the text.
     */
    String html = "<html>" +
            "<style>body {-webkit-touch-callout: none;-webkit-user-select: none;-khtml-user-select: none;-moz-user-select: none;-ms-user-select: none;user-select: none;}</style>"+
            "<body><font face=\"serif\" size=\"2pt\">"+
            "<b>Tentang Kami</b><br>"+
            "Lentera Pustaka merupakan penerbit buku dalam bentuk digital.<br><br>"+
            "<b>Ingin Bergabung Bersama Kami?</b><br>"+
            "Kirim naskah kamu ke <i>naskah@lenterapustaka.example</i><br><br>" +
            "<b>Perlindungan Terhadap Karya Penulis</b>"+
            "<div align='justify'>Semua konten yang tersedia pada aplikasi ini merupakan hak cipta penulis dan diatur oleh ketentuan pihak Lentera Pustaka selaku penyedia layanan maka apabila dengan sengaja mengubah, memperbanyak, dan menjual konten tanpa seijin pihak Lentera Pustaka maka akan di tuntut sesuai dengan undang-undang yang berlaku.<br><br>" +
            "</div>"+
            "</font></body>"+
            "</Html>";

    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the activity is locked to portrait as it is created.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tentang_aplikasi2);
        txt = findViewById(R.id.txt_tentang);
        txt.loadData(html, "text/html", "utf-8");

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getSupportActionBar returns the toolbar installed just above; called before
        // setSupportActionBar it could return null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Tentang Aplikasi");

        //LOAD ADS
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A failure to start the request is logged and swallowed, so the page still opens without
        // an ad. The success line is logged once loadAd returns, not when an ad actually arrives.
        try {
            mAdView.loadAd(adRequest);
            Log.e("ADS 2","BERHASIL LOAD");
        }catch (Exception e){
            Log.e("ADS","ERROR : "+e.getMessage());
        }
        //END LOAD ADS
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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
