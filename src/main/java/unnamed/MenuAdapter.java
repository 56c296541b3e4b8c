package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/** Lists the card menu's entries by their labels. */
public class MenuAdapter extends ArrayAdapter<MenuItem> {
	public MenuAdapter(Context context, ArrayList<MenuItem> items) {
		super(context, android.R.layout.simple_list_item_1, items);
	}
}
