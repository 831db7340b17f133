package novel.devkimedia.com.hijrahfahra.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Persists one flag that says whether the intro still needs to be shown.
 */
public class cek_intro {
    // Shared Preferences
    SharedPreferences pref;

    // Editor for Shared preferences
    SharedPreferences.Editor editor;

    // Context
    Context _context;

    // Shared pref mode
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    // Sharedpref file name
    private static final String pref_name = "cek_intro";

    // All Shared Preferences Keys
    private static final String is_intro = "is_intro";

    // Constructor
    public cek_intro(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(pref_name, PRIVATE_MODE);
        editor = pref.edit();
    }



    public void set_intro(boolean is_first_intro){
        editor.putBoolean(is_intro, is_first_intro);
        // commit writes synchronously, so the flag is stored before launch starts the next screen.
        editor.commit();
    }

    public boolean is_intro() {
        // A missing key reads as true, so a fresh install shows the intro.
        return pref.getBoolean(is_intro, true);
    }

}
