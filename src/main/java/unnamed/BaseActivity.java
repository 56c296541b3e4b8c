package unnamed;

import android.app.Activity;

/** The activity that the card menu and the photo card views extend. */
public class BaseActivity extends Activity {
}
