package unnamed;

import android.net.Uri;

public class ImageConstants {
	/**
	 * Where the camera writes its picture when external storage is not mounted: TempImageProvider
	 * serves it as the app's internal temp.jpg, the file the crop step reads.
	 */
	public static final Uri defaultOutputUri = Uri.parse("content://" + TempImageProvider.AUTHORITY + "/temp.jpg");
}
