/*
 * Activity base class that reports its own lifecycle events (created, started, stopped, destroyed)
 * to registered listeners. EmptyListener gives no-op versions of every callback, so a caller can
 * subclass it and override only the events it needs. Each notification is sent after the matching
 * super call has returned. A listener added after super.onCreate has run misses that activity's
 * created event.
 */
package selretor.fakeidcardmaker;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

public class MonitoredActivity extends Activity {

	/**
	 * Kept in insertion order, and the loops below notify listeners in that order.
	 */
	private final ArrayList<Listener> listeners = new ArrayList<MonitoredActivity.Listener>();

	public static interface Listener {
		public void onActivityCreated(MonitoredActivity activity);

		public void onActivityDestroyed(MonitoredActivity activity);

		public void onActivityStarted(MonitoredActivity activity);

		public void onActivityStopped(MonitoredActivity activity);
	}

	public static class EmptyListener implements Listener {

		@Override
		public void onActivityDestroyed(MonitoredActivity activity) {
			// Do nothing
		}

		@Override
		public void onActivityStopped(MonitoredActivity activity) {
			// Do nothing
		}

		@Override
		public void onActivityStarted(MonitoredActivity activity) {
			// Do nothing
		}

		@Override
		public void onActivityCreated(MonitoredActivity activity) {
			// Do nothing
		}
	}

	public void addListener(Listener listener) {

		// contains compares with equals, so registering the same listener twice has no effect and
		// it is still notified once per event.
		if (!listeners.contains(listener))
			listeners.add(listener);
	}

	public void removeListener(Listener listener) {
		// Removing a listener that was never added is a no-op, because ArrayList.remove just
		// returns false.
		listeners.remove(listener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Callbacks must not add or remove listeners, since changing the list during this for-each
		// loop makes its iterator throw ConcurrentModificationException.
		for (Listener listener : listeners)
			listener.onActivityCreated(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		for (Listener listener : listeners)
			listener.onActivityDestroyed(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		for (Listener listener : listeners)
			listener.onActivityStarted(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		for (Listener listener : listeners)
			listener.onActivityStopped(this);
	}
}
