// Stand-in for the CircularImageView library: an image view drawn inside a circle, with a border.
package com.maximussoft.circularimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.ImageView;

import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

public class CircularImageViewWrapper extends ViewWrapper<CircularImageViewWrapper.CircularImageView> {
	public static class CircularImageView extends ImageView {
		final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);

		public CircularImageView(Context context) {
			super(context);
			border.setStyle(Paint.Style.STROKE);
			border.setColor(0xFFFFFFFF);
			setScaleType(ScaleType.CENTER_CROP);
		}
		@Override
		protected void onDraw(Canvas canvas) {
			float r = Math.min(getWidth(), getHeight()) / 2f;
			Path clip = new Path();
			clip.addCircle(getWidth() / 2f, getHeight() / 2f, r, Path.Direction.CW);
			canvas.save();
			canvas.clipPath(clip);
			super.onDraw(canvas);
			canvas.restore();
			canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r - border.getStrokeWidth() / 2, border);
		}
	}
	@Override
	protected CircularImageView make(Context context) {
		return new CircularImageView(context);
	}
	public void setBorderWidth(int width) {
		getObject().border.setStrokeWidth(width);
		getObject().invalidate();
	}
	public void SetDrawable(BitmapDrawable drawable) {
		getObject().setImageDrawable(drawable.getObject());
	}
}
