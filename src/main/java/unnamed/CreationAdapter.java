/*
 * An adapter over image file paths for a grid. Each cell decodes its file at a reduced resolution,
 * in two passes: first only the bounds, then the pixels with a sample factor.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/** The grid of saved card images: each cell shows its image scaled down. */
public class CreationAdapter extends ArrayAdapter<String> {
	private static final int CELL_SIZE = 200;
	private final int resource;

	public CreationAdapter(Context context, int resource, ArrayList<String> paths) {
		super(context, resource, paths);
		this.resource = resource;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses convertView when one is given. The layout resource must have an ImageView as its
		// root.
		ImageView cell = (ImageView) (convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(resource, parent, false));
		String path = getItem(position);
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass reads only width and height and allocates no pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		// The sample factor is the longer side over 200, and at least 1. A 1000x600 picture gives
		// 5, which the decoder rounds down to 4.
		options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / CELL_SIZE);
		options.inJustDecodeBounds = false;
		cell.setImageBitmap(BitmapFactory.decodeFile(path, options));
		return cell;
	}
}
