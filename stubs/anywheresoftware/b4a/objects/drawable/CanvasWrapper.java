// Stand-in for the B4A runtime's CanvasWrapper with its BitmapWrapper, RectWrapper and PathWrapper: drawing on a bitmap.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;

public class CanvasWrapper {
	private Canvas canvas;
	private Bitmap bitmap;

	public void Initialize2(Bitmap bitmap) {
		this.bitmap = bitmap;
		canvas = new Canvas(bitmap);
	}
	public BitmapWrapper getBitmap() {
		return AbsObjectWrapper.ConvertToWrapper(new BitmapWrapper(), bitmap);
	}
	public void DrawRect(Rect rect, int color, boolean filled, float strokeWidth) {
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setColor(color);
		p.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
		p.setStrokeWidth(strokeWidth);
		canvas.drawRect(rect, p);
	}
	public void ClipPath(Path path) {
		canvas.clipPath(path);
	}
	public void DrawBitmap(Bitmap b, Rect src, Rect dest) {
		canvas.drawBitmap(b, src, dest, new Paint(Paint.FILTER_BITMAP_FLAG));
	}
	public float MeasureStringWidth(String text, Typeface typeface, float textSize) {
		Paint p = new Paint();
		p.setTypeface(typeface);
		p.setTextSize(textSize * Common.Density);
		return p.measureText(text);
	}

	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public void InitializeMutable(int width, int height) {
			setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
		}
		public void Initialize(String dir, String fileName) throws IOException {
			InputStream in = Common.File.OpenInput(dir, fileName);
			try {
				setObject(BitmapFactory.decodeStream(in));
			} finally {
				in.close();
			}
		}
		/**
		 * The bitmap is stretched to exactly maxWidth by maxHeight, ignoring its aspect ratio,
		 * unlike B4A's LoadBitmapSample, which subsamples the image while keeping its aspect
		 * ratio.
		 */
		public void InitializeSample(String dir, String fileName, int maxWidth, int maxHeight) throws IOException {
			Initialize(dir, fileName);
			if (getObject().getWidth() > maxWidth || getObject().getHeight() > maxHeight)
				setObject(Bitmap.createScaledBitmap(getObject(), maxWidth, maxHeight, true));
		}
		public int getWidth() {
			return getObject().getWidth();
		}
		public int getHeight() {
			return getObject().getHeight();
		}
	}
	public static class RectWrapper extends AbsObjectWrapper<Rect> {
		public void Initialize(int left, int top, int right, int bottom) {
			setObject(new Rect(left, top, right, bottom));
		}
	}
	public static class PathWrapper extends AbsObjectWrapper<Path> {
		public void Initialize(float x, float y) {
			setObject(new Path());
			getObject().moveTo(x, y);
		}
	}
}
