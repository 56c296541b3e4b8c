/*
 * Keeps the crop frame in bitmap pixel coordinates and converts to screen coordinates only when
 * drawing or reading drags. Both use one scale that fits the whole bitmap into the view. setImage
 * must be called before getCropRect; until then, drawing and touches do nothing. A drag moves the
 * frame by the finger's travel divided by that scale, clamped so the frame never leaves the
 * bitmap.
 */
package selretor.fakeidcardmaker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a picture fitted to the view with a crop frame on it: the largest frame of the asked
 * aspect that fits the picture, centred at first, which the user can drag within the picture.
 */
public class CropView extends View {
	private final Paint framePaint = new Paint();
	private Bitmap bitmap;
	/** The frame in the picture's own pixels. */
	private final RectF frame = new RectF();
	private float lastX, lastY;

	public CropView(Context context, AttributeSet attrs) {
		super(context, attrs);
		framePaint.setStyle(Paint.Style.STROKE);
		framePaint.setStrokeWidth(4);
		framePaint.setColor(Color.YELLOW);
	}

	public void setImage(Bitmap bitmap, int aspectX, int aspectY) {
		this.bitmap = bitmap;
		// This is the widest frame whose height still fits. A 1000x600 picture at 1:1 gives
		// min(1000, 600) = 600, so the frame is 600x600.
		float width = Math.min(bitmap.getWidth(), bitmap.getHeight() * aspectX / (float) aspectY);
		float height = width * aspectY / aspectX;
		frame.set(0, 0, width, height);
		// Centres the frame: that 600 frame is offset by 200 horizontally and 0 vertically.
		frame.offset((bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2);
		invalidate();
	}

	public Rect getCropRect() {
		Rect rect = new Rect();
		frame.round(rect);
		// Rounding can push an edge one pixel past the bitmap; intersect trims it so the crop
		// stays in bounds.
		rect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		return rect;
	}

	private float scale() {
		// The smaller of the two ratios, so the whole picture fits inside the view.
		return Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (bitmap == null) {
			return;
		}
		float scale = scale();
		// Centres the scaled picture, then scales the canvas so the frame can be drawn in bitmap
		// coordinates.
		canvas.translate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
		canvas.scale(scale, scale);
		canvas.drawBitmap(bitmap, 0, 0, null);
		framePaint.setStrokeWidth(4 / scale);
		canvas.drawRect(frame, framePaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (bitmap == null) {
			return false;
		}
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			float scale = scale();
			float dx = (event.getX() - lastX) / scale;
			float dy = (event.getY() - lastY) / scale;
			// Clamps dx to the range from -left to width-right, so the frame stops at the
			// picture's edges.
			dx = Math.max(-frame.left, Math.min(bitmap.getWidth() - frame.right, dx));
			dy = Math.max(-frame.top, Math.min(bitmap.getHeight() - frame.bottom, dy));
			frame.offset(dx, dy);
			invalidate();
		}
		// These update on every event, including DOWN, so the first MOVE measures from the
		// touch-down point.
		lastX = event.getX();
		lastY = event.getY();
		return true;
	}
}
