/*
 * A content provider that maps every Uri under its authority to the single file temp.jpg in the
 * app's internal files directory, opened in whatever mode the caller asks for. Query, insert,
 * delete and update do nothing and return null or 0; only openFile and getType act.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/** Lets the camera app write the picture into the app's internal temp.jpg. */
public class TempImageProvider extends ContentProvider {
	static final String AUTHORITY = "selretor.fakeidcardmaker.temp";

	@Override
	public boolean onCreate() {
		// Returning true reports a successful start; there is nothing to set up.
		return true;
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		// The Uri path is ignored, so any path under this authority opens the same file.
		File file = new File(getContext().getFilesDir(), "temp.jpg");
		// parseMode turns strings such as "w" or "rw" into open flags. An unknown mode throws
		// IllegalArgumentException.
		return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
	}

	@Override
	public String getType(Uri uri) {
		return "image/jpeg";
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
}
