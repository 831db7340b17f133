package novel.devkimedia.com.hijrahfahra.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Wraps a prebuilt SQLite file shipped in assets as data.db. The schema is never created here,
 * which is why onCreate and onUpgrade are empty.
 */
public class DBHelper extends SQLiteOpenHelper {

	//The Android's default system path of your application database.
	private static final String DATABASE_NAME = "data.db";
	/**
	 * Both the existence check and the copy use this path: the app's own databases folder, taken
	 * from the context, where getWritableDatabase opens the file too.
	 */
	private final String DATABASE_PATH;
	private static final int DATABASE_VERSION = 1;

	private SQLiteDatabase data;
	private Context myContext;

	public DBHelper(Context context){
		super(context,DATABASE_NAME,null,DATABASE_VERSION);
		myContext = context;
		DATABASE_PATH = context.getDatabasePath(DATABASE_NAME).getParent() + "/";
		// The copy runs only when the file is missing, so an existing database, including
		// bookmarks saved by insertBookmark, is never overwritten.
		boolean dbAda = cekDB();
		if(dbAda){
			Log.e("SUKSES","DATABASE ADA");
		}else{
			// First run: copy the bundled database out of the assets
			try {
				CopyDataBaseFromAsset();
				Log.e("SUKSES","Sukses_copy");
			} catch (IOException e) {
				// A failed copy leaves no partial file behind: later queries fail to open the
				// database, and the next start copies it again.
				e.printStackTrace();
				new File(DATABASE_PATH + DATABASE_NAME).delete();
			}

		}
	}

	/**
	 * The table name is concatenated into SQL, so callers must pass a known table name. The
	 * returned cursor stays open for the caller to close.
	 */
	public Cursor getData(String tabel) {
		openDataBase();
		SQLiteDatabase db = this.getWritableDatabase();
		String query = "Select * from "+tabel;
		Cursor cursor = db.rawQuery(query, null);

		return cursor;
	}
	public Cursor lastSeen(String tbl){
		openDataBase();
		SQLiteDatabase db = this.getWritableDatabase();
		// A row with last_seen = 1 marks the bookmark. insertBookmark keeps at most one such row
		// in tbl_isi.
		String query = "Select * from "+tbl+" where last_seen = 1";
		Cursor cursor = db.rawQuery(query, null);

		return cursor;
	}
	public Cursor getIsi(String tbl, int id_isi) {
		openDataBase();
		SQLiteDatabase db = this.getWritableDatabase();
		String query = "Select * from "+tbl+" where id_isi = '"+id_isi+"'";
		Cursor cursor = db.rawQuery(query, null);

		return cursor;
	}

	/**
	 * Clears last_seen on every row, then sets it on id_isi. If no row matches, no bookmark
	 * remains. Closes the database when done.
	 */
	public void insertBookmark(int id_isi) {
		openDataBase();
		SQLiteDatabase db = getWritableDatabase();
		String query = "update tbl_isi set last_seen = 0";
		Cursor cursor = db.rawQuery(query, null);
		// rawQuery runs a non-SELECT statement only when the cursor is stepped, so moveToFirst is
		// needed for the reset to happen.
		cursor.moveToFirst();
		cursor.close();
		ContentValues row = new ContentValues();
		row.put("last_seen", "1");

		db.update("tbl_isi", row, "id_isi = ?", new String[] {String.valueOf(id_isi)});
		db.close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {	}

	public boolean cekDB(){
		boolean cek = false;
		try{
			String myPath = DATABASE_PATH + DATABASE_NAME;
			File dbfile = new File(myPath);
			cek = dbfile.exists();
		}catch(SQLiteException e){
			System.out.println("Database doesn't exist");
		}
		return cek;

	}

	public void CopyDataBaseFromAsset() throws IOException {

		InputStream in = myContext.getAssets().open(DATABASE_NAME);
		Log.e("sample", "Starting copying");

		String outputPath = DATABASE_PATH+DATABASE_NAME;
		File databaseFolder = new File(DATABASE_PATH);
		if(!databaseFolder.exists()){
		// mkdir creates only the databases folder itself, not any missing parents.
		databaseFolder.mkdir();
		}

		OutputStream out  =  new FileOutputStream(outputPath);

		byte[] buffer = new byte[1024];
		int length;
		// Copies in 1024-byte chunks until read reports no more data.
		while ((length = in.read(buffer)) > 0) {
			out.write(buffer, 0, length);
		}
		Log.e("sample", "Completed");
		// Close the streams
		out.flush();
		out.close();
		in.close();
	}

	public void openDataBase() throws SQLException {
		//Open the database
		String myPath = DATABASE_PATH + DATABASE_NAME;
		// Opens a separate handle stored in data, closing the one before it. The query methods
		// above read through getWritableDatabase instead.
		if (data != null) {
			data.close();
		}
		data = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
	}

}
