/*
 * Lets the user trace one letter with a finger over a guide image, plays that letter's sound and
 * loads an ad. Setup is deferred: onCreate starts a 500 ms timer whose onFinish swaps the layout
 * placeholder for a DrawingView, builds the shared stroke paint, starts the sound, and only then
 * sets initialized, which every button handler checks first. The inner DrawingView paints the
 * guide into an offscreen bitmap when it is sized, then adds each finished stroke to it, using the
 * activity's paint and letterIndex. The play button clears the drawing by putting a fresh view at
 * the same child position.
 */
package com.SolleRix.LearnReadAndWrite;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class DrawingLetters extends AppCompatActivity {

	public CountDownTimer timer;



	public Context context;
	public AdView adView;

	public MediaPlayer mediaPlayer;

	/**
	 * The index of the letter to be drawing
	 */
	public int letterIndex = 0;

	public DrawingView drawingView;
	public Paint paint;

	public View placeHolde = null;
	public RelativeLayout.LayoutParams layoutParams = null;

	public ViewGroup parentGroup = null;


	/**
	 * Clears by removing the current DrawingView and inserting a new one at the same index with
	 * the saved layout params; the new view's onSizeChanged redraws only the guide, so all strokes
	 * disappear.
	 */
	public void Click(View v) {
		if (initialized)
		{
			switch (v.getId()) {
				case R.id.playId:
					int childIndex = parentGroup.indexOfChild(drawingView);

					drawingView.letterBitmap = null;
					drawingView.drawnBitmap = null;
					System.gc();

					drawingView = null;
					parentGroup.removeViewAt(childIndex);
					drawingView = new DrawingView(this);
					drawingView.setLayoutParams(layoutParams);

					parentGroup.addView(drawingView, childIndex);
					break;
			}
		}
	}

	@Override
	public void onPause() {
		// The player is created only in the deferred setup, so after a pause mediaPlayer stays
		// null and the sound does not replay on resume.
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		super.onPause();
	}

	public void Back(View v)
	{
		if (initialized)
		{
			finish();
		}
	}

	/**
	 * Left empty so the system back key does nothing; leaving goes through Back, which works only
	 * once initialized.
	 */
	@Override
	public void onBackPressed(){
	}

	/**
	 * Sets the shared paint that DrawingView uses for strokes; strokes already committed to the
	 * bitmap keep their color, while a stroke in progress is shown in the new one. Each toast
	 * shows the color's name in Arabic.
	 */
	public void Colored(View v) {
		if (initialized)
		{
			switch (v.getId()) {
				case R.id.blue:
					Toast.makeText(getApplicationContext(), "أزرق", Toast.LENGTH_SHORT).show();
					paint.setColor(getResources().getColor(R.color.blue));
					break;
				case R.id.red:
					Toast.makeText(getApplicationContext(), "أحمر", Toast.LENGTH_SHORT).show();
					paint.setColor(getResources().getColor(R.color.red));
					break;
				case R.id.green:
					Toast.makeText(getApplicationContext(), "أخضر", Toast.LENGTH_SHORT).show();
					paint.setColor(getResources().getColor(R.color.green));
					break;
				case R.id.black:
					paint.setColor(getResources().getColor(R.color.black));
					Toast.makeText(getApplicationContext(), "أسود", Toast.LENGTH_SHORT).show();
					break;
			}
		}
	}

	/**
	 * Read at letterIndex, like letterImages; each array has 28 entries, so letterIndex must be
	 * 0..27.
	 */
	public final int[] soundIds =
			{
					R.raw.char1_ar,
					R.raw.char2_ar,
					R.raw.char3_ar,
					R.raw.char4_ar,
					R.raw.char5_ar,
					R.raw.char6_ar,
					R.raw.char7_ar,
					R.raw.char8_ar,
					R.raw.char9_ar,
					R.raw.char10_ar,
					R.raw.char11_ar,
					R.raw.char12_ar,
					R.raw.char13_ar,
					R.raw.char14_ar,
					R.raw.char15_ar,
					R.raw.char16_ar,
					R.raw.char17_ar,
					R.raw.char18_ar,
					R.raw.char19_ar,
					R.raw.char20_ar,
					R.raw.char21_ar,
					R.raw.char22_ar,
					R.raw.char23_ar,
					R.raw.char24_ar,
					R.raw.char25_ar,
					R.raw.char26_ar,
					R.raw.char27_ar,
					R.raw.char28_ar,
			};

	/**
	 * Id of letter drawable resources.
	 * these images are going to used as letter guides in drawing view.
	 */
	public final int[] letterImages =
			{
					R.drawable.ld_1,
					R.drawable.ld_2,
					R.drawable.ld_3,
					R.drawable.ld_4,
					R.drawable.ld_5,
					R.drawable.ld_6,
					R.drawable.ld_7,
					R.drawable.ld_8,
					R.drawable.ld_9,
					R.drawable.ld_10,
					R.drawable.ld_11,
					R.drawable.ld_12,
					R.drawable.ld_13,
					R.drawable.ld_14,
					R.drawable.ld_15,
					R.drawable.ld_16,
					R.drawable.ld_17,
					R.drawable.ld_18,
					R.drawable.ld_19,
					R.drawable.ld_20,
					R.drawable.ld_21,
					R.drawable.ld_22,
					R.drawable.ld_23,
					R.drawable.ld_24,
					R.drawable.ld_25,
					R.drawable.ld_26,
					R.drawable.ld_27,
					R.drawable.ld_28,
			};

    @Override
    public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.taw_drawing);

		// 500 ms delay with a 1 ms tick; onTick is empty, so only onFinish does work.
		timer = new CountDownTimer(500, 1) {
			public void onTick(long millisUntilFinished) {
			}
			public void onFinish() {

				adView = findViewById(R.id.adView);
				AdRequest adRequest = new AdRequest.Builder().build();
				adView.loadAd(adRequest);

				context = DrawingLetters.this;
				// The "number" extra is 1-based: 3 gives letterIndex 2, which picks char3_ar and
				// ld_3. A missing extra defaults to 1, giving index 0.
				letterIndex =  getIntent().getIntExtra("number", 1) - 1;

				placeHolde = findViewById(R.id.drawingViewId);

				// If this throws, finish() runs but execution continues; the next block then
				// throws on the null view, that exception is swallowed, and initialized stays
				// false.
				try {
					layoutParams = (RelativeLayout.LayoutParams)placeHolde.getLayoutParams();
					drawingView = new DrawingView(DrawingLetters.this);
					drawingView.setLayoutParams(layoutParams);
				} catch (NullPointerException e) {finish();}

				// get index of the place holder
				try {
					parentGroup = (ViewGroup) placeHolde.getParent();
					int childIndex = parentGroup.indexOfChild(placeHolde);

					// Inserting at the placeholder's old index keeps its position among the
					// layout's children.
					parentGroup.removeView(placeHolde);

					parentGroup.addView(drawingView, childIndex);


					paint = new Paint();
					paint.setAntiAlias(true);
					paint.setDither(true);
					paint.setColor(getResources().getColor(R.color.black));
					paint.setStyle(Paint.Style.STROKE);
					paint.setStrokeJoin(Paint.Join.ROUND);
					paint.setStrokeCap(Paint.Cap.ROUND);
					// The stroke is 30 px wide; the touch indicator circle has radius 30.
					paint.setStrokeWidth(30);

					if (mediaPlayer != null) {
						mediaPlayer.release();
						mediaPlayer = null;
					}

					try {
						// MediaPlayer.create returns null when it cannot prepare the resource,
						// hence the check before start.
						mediaPlayer = MediaPlayer.create(context, soundIds[letterIndex]);
						if (mediaPlayer != null) mediaPlayer.start();
					}
					catch (NullPointerException  npe) {finish();}

					// Set last, so the buttons do nothing until view, paint and sound are ready.
					initialized = true;

				} catch (NullPointerException e) {}

			}
		};
		if (timer != null)	timer.start();
    }

	public boolean initialized = false;




	/**
	 * Holds no stroke paint of its own; it uses the enclosing activity's paint, letterImages and
	 * letterIndex.
	 */
	public class DrawingView extends View {
		/**
		 * canvas used for drawing stuff
		 */
		public Canvas drawCanvas;
		/**
		 * Bitmap the finished strokes are drawn onto.
		 */
		public Bitmap drawnBitmap;
		/**
		 * Bitmap used for drawing the guide for drawing the letter.
		 */
		public Bitmap letterBitmap;

		/**
		 * Circle indicator when drawing.
		 */
		public Paint strokePaint;
		/**
		 * Ring drawn around the latest touch point with strokePaint; emptied when the finger
		 * lifts.
		 */
		public Path circlePath;

		/**
		 * path being drawn by the user
		 */
		public Path strokePath;

		/**
		 * last touch position
		 */
		public float lastX, lastY;

		/**
		 * Dithering paint used to blit the guide and drawnBitmap.
		 */
		public Paint bitmapPaint;


		public DrawingView(Context context) {
			super(context);
			strokePaint = new Paint();
			circlePath = new Path();
			bitmapPaint = new Paint(Paint.DITHER_FLAG);
			strokePath = new Path();

			strokePaint.setAntiAlias(true);
			strokePaint.setStyle(Paint.Style.STROKE);
			strokePaint.setStrokeJoin(Paint.Join.MITER);
			strokePaint.setStrokeWidth(4f);
		}



		/**
		 * Draws in layers: guide plus committed strokes from drawnBitmap, then the stroke in
		 * progress, then the ring. drawnBitmap must already exist, so onSizeChanged has to run
		 * before the first draw.
		 */
		@Override
		public void onDraw(Canvas canvas) {
			super.onDraw(canvas);
			canvas.drawBitmap(drawnBitmap, 0, 0, bitmapPaint);
			canvas.drawPath(strokePath, paint);
			canvas.drawPath(circlePath, strokePaint);
		}

		/**
		 * Rebuilds drawnBitmap at the new size, discarding earlier strokes, and stretches the
		 * guide to fill it; a 200x300 guide on a 600x900 view is drawn three times larger. If
		 * creation throws, finish() runs and the lines below still execute.
		 */
		@Override
		public void onSizeChanged(int w, int h, int oldw, int oldh) {
			super.onSizeChanged(w, h, oldw, oldh);
			try {
				this.drawnBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
				letterBitmap = BitmapFactory.decodeResource(getResources(), letterImages[letterIndex]);
			}
			catch (IllegalArgumentException iae) { finish(); }


			drawCanvas = new Canvas(drawnBitmap);
			Rect src = new Rect(0, 0, letterBitmap.getWidth(), letterBitmap.getHeight());
			Rect dst = new Rect(0, 0, drawCanvas.getWidth(), drawCanvas.getHeight());

			drawCanvas.drawBitmap(letterBitmap, src, dst, bitmapPaint);
		}

		@Override
		public boolean onTouchEvent(MotionEvent ev) {

			float eventX = ev.getX();
			float eventY = ev.getY();

			// Moves under 4 px on both axes are skipped to damp jitter: a delta of (3, 2) adds
			// nothing, (5, 0) adds a segment.
			final int TOLERANCE_VALUE = 4;

			switch (ev.getAction()) {
				case MotionEvent.ACTION_DOWN: {
					strokePath.reset();
					strokePath.moveTo(eventX, eventY);
					lastX = eventX;
					lastY = eventY;
					break;
				}
				case MotionEvent.ACTION_MOVE: {
					float dx = Math.abs(eventX - lastX);
					float dy = Math.abs(eventY - lastY);
					if (dx >= TOLERANCE_VALUE || dy >= TOLERANCE_VALUE) {
						// The previous point is the control point and the midpoint the end, which
						// smooths corners; the new point becomes the next control.
						strokePath.quadTo(lastX, lastY, (eventX + lastX) / 2, (eventY + lastY) / 2);
						lastX = eventX;
						lastY = eventY;

						circlePath.reset();
						circlePath.addCircle(lastX, lastY, 30, Path.Direction.CW);
					}
					break;
				}
				case MotionEvent.ACTION_UP: {
					// Extends the path to the last control point, then draws it into drawCanvas so
					// it stays in drawnBitmap; resetting afterwards stops onDraw from drawing it
					// twice.
					strokePath.lineTo(lastX, lastY);
					circlePath.reset();

					// draw on the final canvas
					drawCanvas.drawPath(strokePath, paint);

					strokePath.reset();
					break;
				}
				// Returns before invalidate, so these actions cause no redraw.
				default:
					// other actions are consumed without redrawing
					return true;
			}
			invalidate();
			return true;
		}
	}
}
