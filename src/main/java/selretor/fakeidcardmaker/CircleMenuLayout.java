/*
 * A ViewGroup that sizes every child to a quarter of its shorter side and places the children on a
 * ring. onMeasure sets itemSize, and onLayout uses it to work out the ring radius and the inner
 * radius that onTouchEvent tests against. Middle taps therefore only register after a layout pass.
 * Items report their index through the listener; while no listener is set, taps do nothing.
 */
package selretor.fakeidcardmaker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Places one child per menu item, icon above label, evenly on a circle, the first at the top. A
 * tap on an item reports its position; a tap in the middle, inside the ring, reports the centre.
 */
public class CircleMenuLayout extends ViewGroup {

	public interface OnMenuItemClickListener {
		void onItemClick(View view, int pos);

		void onCenterClick(View view);
	}

	private OnMenuItemClickListener listener;
	private int itemSize;
	private float centerRadius;

	public CircleMenuLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
		this.listener = listener;
	}

	public void setMenuItemIconsAndTexts(int[] iconIds, String[] texts) {
		// Replaces any earlier items. texts must be at least as long as iconIds.
		removeAllViews();
		for (int i = 0; i < iconIds.length; i++) {
			// Copied into a final so that each click handler keeps its own index.
			final int pos = i;
			TextView item = new TextView(getContext());
			item.setGravity(Gravity.CENTER);
			item.setTextSize(11);
			item.setText(texts[i]);
			// The icon goes in the top drawable slot, which puts it above the label.
			item.setCompoundDrawablesWithIntrinsicBounds(0, iconIds[i], 0, 0);
			item.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener != null) {
						listener.onItemClick(v, pos);
					}
				}
			});
			addView(item);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The smaller spec size keeps the ring inside a square. For example, 800 by 1200 gives a
		// size of 800 and an itemSize of 200.
		int size = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
		itemSize = size / 4;
		int itemSpec = MeasureSpec.makeMeasureSpec(itemSize, MeasureSpec.EXACTLY);
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).measure(itemSpec, itemSpec);
		}
		// The view takes the full offered size whatever the spec mode.
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int cx = (r - l) / 2;
		int cy = (b - t) / 2;
		// Item centres sit half an item inside the edge. An 800 square with itemSize 200 gives a
		// radius of 300 and a centerRadius of 200.
		float radius = (Math.min(r - l, b - t) - itemSize) / 2f;
		centerRadius = radius - itemSize / 2f;
		int count = getChildCount();
		for (int i = 0; i < count; i++) {
			// Subtracting a quarter turn puts index 0 at the top. Angles grow clockwise because
			// screen y points down, so with four items, item 1 sits at the right.
			double angle = 2 * Math.PI * i / count - Math.PI / 2;
			int x = cx + (int) Math.round(radius * Math.cos(angle)) - itemSize / 2;
			int y = cy + (int) Math.round(radius * Math.sin(angle)) - itemSize / 2;
			getChildAt(i).layout(x, y, x + itemSize, y + itemSize);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float dx = event.getX() - getWidth() / 2f;
		float dy = event.getY() - getHeight() / 2f;
		boolean inMiddle = dx * dx + dy * dy <= centerRadius * centerRadius;
		if (inMiddle && event.getAction() == MotionEvent.ACTION_UP && listener != null) {
			listener.onCenterClick(this);
		}
		// Claiming only middle touches lets that gesture's later events, up to ACTION_UP, reach
		// this method. A touch that starts elsewhere returns false and is not followed.
		return inMiddle;
	}
}
