/*
 * Shows the activity_isi_novel layout and nothing else; no views are looked up or filled in.
 */
package novel.devkimedia.com.hijrahfahra;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class isi_novel extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isi_novel);
    }
}
