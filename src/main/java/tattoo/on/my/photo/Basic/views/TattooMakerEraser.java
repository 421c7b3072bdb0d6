/*
 * Image view for brushing out part of a picture. setImageBitmap fits the picture to the view and
 * makes a mask bitmap of the same size. Touches build strokes in picture coordinates, held in
 * static lists shared by every instance. Each onDraw paints the picture into the mask, clears the
 * mask along every stroke, and draws the mask over a red-tinted copy of the picture, so brushed
 * areas show tinted. Pinch zooms between 1x and 6x and a second finger pans. getImageBitmap
 * returns only the brushed pixels.
 */
package tattoo.on.my.photo.Basic.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.MaskFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

import tattoo.on.my.photo.R;
import tattoo.on.my.photo.compat.ColorUtil;
import tattoo.on.my.photo.imaging.BitmapUtils;
import tattoo.on.my.photo.utils.Logger;

@SuppressLint("AppCompatCustomView")
public class TattooMakerEraser extends ImageView {
   public Bitmap imageBitmap;
   public Bitmap maskBitmap;
   public Canvas maskCanvas;
   public Canvas pathCanvas;

   /**
    * Static, so all instances share one list, and init clears it whenever any instance is
    * constructed.
    */
   public static ArrayList<Stroke> strokes = new ArrayList<>();
   public static ArrayList<Stroke> undoneStrokes = new ArrayList<>();

   public Path currentPath;
   public Paint strokePaint;
   public Paint cursorPaint, previewPaint, bitmapPaint;
   public MaskFilter blurFilter;
   public int brushSize = 100;
   public boolean blurEnabled = true;
   public Context context;
   public float touchX = brushSize;
   public float touchY = brushSize;
   public float strokeX;
   public float strokeY;
   public boolean drawing;
   public ScaleGestureDetector scaleDetector;
   public boolean panMode = false;
   public float lastPanX;
   public float lastPanY;
   public float pivotX;
   public float pivotY;
   public float translateX;
   public float translateY;
   public int activePointerId = MotionEvent.INVALID_POINTER_ID;
   /**
    * ScaleListener keeps this between 1 and 6, but setScale and setScaleFactor store any value
    * unchecked.
    */
   public float scaleFactor = 1.f;
   public Matrix matrix = new Matrix();
   public int maxWidth;
   public int maxHeight;
   public boolean touchDown = false;


   public TattooMakerEraser(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public TattooMakerEraser(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      setLayerType(View.LAYER_TYPE_HARDWARE, null);

      this.init(context);
   }


   public static float getScaleFactor(TattooMakerEraser eraserView) {
      return eraserView.scaleFactor;
   }

   public static float setScaleValue(TattooMakerEraser eraserView, float scaleFactor) {
      eraserView.scaleFactor = scaleFactor;
      return scaleFactor;
   }

   /**
    * Draws eraser, then mutableBitmap with SRC_OUT, so source pixels survive only where eraser is
    * transparent. An opaque eraser pixel gives a transparent result and a transparent one keeps
    * the source pixel. The result takes its size and config from mutableBitmap, and eraser is
    * drawn at 0,0 unscaled.
    */
   public static Bitmap eraseBitmap(Bitmap mutableBitmap, Bitmap eraser) {
      Bitmap resultBitmap = Bitmap.createBitmap(mutableBitmap.getWidth(), mutableBitmap.getHeight(), mutableBitmap.getConfig());

      Canvas canvas = new Canvas(resultBitmap);

      Paint paint = new Paint();

      canvas.drawBitmap(eraser, 0, 0, paint);

      paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
      canvas.drawBitmap(mutableBitmap, 0, 0, paint);

      return resultBitmap;
   }

   public Bitmap extractMask() {
      // As of the last onDraw, maskBitmap is the picture with every stroke area cleared. SRC_OUT
      // against it therefore keeps picture pixels only where strokes cleared the mask, which is
      // the brushed region.
      Bitmap mask = BitmapUtils.convert(eraseBitmap(imageBitmap, maskBitmap));
      // getPixel and setPixel are called once per pixel, so a 1000x1000 mask costs a million calls
      // of each.
      for (int row = 0; row < mask.getHeight(); row++) {
         for (int column = 0; column < mask.getWidth(); column++) {
            int pixel = mask.getPixel(column, row);
            int alpha = Color.alpha(pixel);
            // For example, 0xFF8C1010 gives red = 140, so that pixel is cleared.
            int red = (pixel & 0xff0000) >> 16;
            int green = (pixel & 0xff00) >> 8;
            // clear pixels whose red or green channel is bright
            if (pixel != 0 && (red > 130 || green > 130)) {
               mask.setPixel(column, row, 0);
            }
         }
      }

      return mask;
   }

   public void init(Context context) {
      setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
      this.context = context;
      // Wipes strokes shared with any other live instance.
      strokes.clear();
      undoneStrokes.clear();

      strokePaint = new Paint();
      strokePaint.setAntiAlias(true);
      strokePaint.setDither(true);
      strokePaint.setStyle(Paint.Style.STROKE);
      strokePaint.setStrokeJoin(Paint.Join.ROUND);
      strokePaint.setStrokeCap(Paint.Cap.ROUND);
      strokePaint.setStrokeWidth(brushSize);
      // CLEAR makes paths drawn with this paint, or with the per-stroke copies, set mask pixels to
      // transparent instead of painting a colour.
      strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
      pathCanvas = new Canvas();

      cursorPaint = new Paint();
      cursorPaint.setColor(ColorUtil.getColor(context, R.color.bg_light_gray));
      cursorPaint.setAntiAlias(true);
      cursorPaint.setDither(true);
      cursorPaint.setStyle(Paint.Style.STROKE);
      cursorPaint.setStrokeWidth(8);

      previewPaint = new Paint();
      previewPaint.setColor(Color.BLUE);
      previewPaint.setAntiAlias(true);
      previewPaint.setDither(true);
      previewPaint.setStyle(Paint.Style.STROKE);
      previewPaint.setStrokeWidth(10);

      scaleDetector = new ScaleGestureDetector(context, new ScaleListener());

      //Raster blur
      blurFilter = new BlurMaskFilter(5, BlurMaskFilter.Blur.NORMAL);
      bitmapPaint = new Paint();
      // OVERLAY tints the picture drawn beneath the mask with the red colour resource, which is
      // what shows through cleared mask areas.
      bitmapPaint.setColorFilter(new PorterDuffColorFilter(ColorUtil.getColor(context, R.color.red_e73a3d), PorterDuff.Mode.OVERLAY));
   }

   public boolean isTouchDown() {
      return touchDown;
   }

   /**
    * Fits the bitmap inside maxWidth x maxHeight keeping its aspect ratio, and centres it on a
    * light gray fill of exactly that size. Example: 2000x1000 into 1000x1000 gives a width ratio
    * of 0.5 and a 1000x500 image; aspect 2 >= 1, so top = 250 and left = 0. A 1000x2000 image
    * fails the width fit, gets 500x1000 from the height ratio, and is placed at left = 250. If
    * either maximum is <= 0 or the bitmap is null, the bitmap is returned as is.
    */
   public Bitmap scaleBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
      Logger.info("TattooMakerEraser", "MaxWidth and MaxHeight are " + maxWidth + "--" + maxHeight);
      if ((maxWidth > 0 && maxHeight > 0) && bitmap != null) {
         int img_width = bitmap.getWidth();
         int img_height = bitmap.getHeight();
         float widthRatio = (float) maxWidth / (float) img_width;
         float heightRatio = (float) maxHeight / (float) img_height;
         int scaled_width = (int) Math.floor(widthRatio * img_width);
         int scaled_height = (int) Math.floor(widthRatio * img_height);
         if (scaled_width > maxWidth || scaled_height > maxHeight) {
            scaled_width = (int) Math.floor(heightRatio * img_width);
            scaled_height = (int) Math.floor(heightRatio * img_height);
         }
         Bitmap processed_bitmap = Bitmap.createScaledBitmap(bitmap, scaled_width, scaled_height, true);
         Bitmap aspectFill = Bitmap.createBitmap(maxWidth, maxHeight, Bitmap.Config.ARGB_8888);
         Canvas canvas = new Canvas(aspectFill);
         Paint paint = new Paint();
         paint.setColor(ColorUtil.getColor(context, R.color.bg_light_gray));
         canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), paint);
         float processed_bitmap_aspect = scaled_width / (float) scaled_height;
         float img_aspect = maxWidth / (float) maxHeight;
         float left = 0;
         float top = 0;
         if (processed_bitmap_aspect >= img_aspect) {
            top = (maxHeight - scaled_height) / 2.0f;
         } else {
            left = (maxWidth - scaled_width) / 2.0f;
         }
         canvas.drawBitmap(processed_bitmap, left, top, null);
         return aspectFill;
      }
      return bitmap;
   }

   /**
    * Returns the extracted brushed region, not the picture being shown.
    */
   public Bitmap getImageBitmap() {
      return extractMask();
   }

   /**
    * Moves under 4 units on both axes are ignored. Otherwise a quadratic curve uses the previous
    * point as control and ends at the midpoint. Example: from (10,10) to (20,14), dx = 10, so the
    * curve ends at (15,12).
    */
   public final void extendStroke(float x, float y) {
      float dx = Math.abs(x - strokeX);
      float dy = Math.abs(y - strokeY);

      if (dx >= 4 || dy >= 4) {
         currentPath.quadTo(strokeX, strokeY, (x + strokeX) / 2, (y + strokeY) / 2);
         strokeX = x;
         strokeY = y;
      }
   }

   /**
    * Width is divided by scaleFactor, so a brush of 100 at zoom 2 gives a path width of 50 in
    * picture units, drawn 100 px wide on screen. The paint is a copy, so later brush changes leave
    * earlier strokes alone. The list holds this same Path object, so the points added to it later
    * show up in onDraw.
    */
   public final void startStroke(float x, float y) {
      currentPath = new Path();
      Paint copyingPaint = new Paint(strokePaint);
      copyingPaint.setStrokeWidth(brushSize / scaleFactor);
      if (blurEnabled) {
         copyingPaint.setMaskFilter(blurFilter);
      }
      strokes.add(new Stroke(currentPath, copyingPaint));
      currentPath.reset();
      currentPath.moveTo(x, y);
      drawing = true;
      strokeX = x;
      strokeY = y;
   }

   public final void finishStroke() {
      // Adds the last straight piece from the final curve midpoint to the last recorded point.
      currentPath.lineTo(strokeX, strokeY);
      pathCanvas.drawPath(currentPath, strokePaint);
      drawing = false;
   }

   @SuppressLint("DrawAllocation")
   @Override
   public void onDraw(Canvas canvas) {

      // Nothing is drawn until setImageBitmap has created both bitmaps.
      if (imageBitmap == null || maskBitmap == null) return;

      canvas.save();

      canvas.translate(translateX, translateY);
      canvas.scale(scaleFactor, scaleFactor, pivotX * scaleFactor, pivotY * scaleFactor);
      canvas.drawBitmap(imageBitmap, matrix, bitmapPaint);

      Rect backupCanvasClippingRect = canvas.getClipBounds();

      // Each frame repaints the picture into the mask and replays every stroke with its CLEAR
      // paint, so drawing cost grows with the number of strokes.
      maskCanvas.drawBitmap(imageBitmap, matrix, null);


      for (int i = 0; i < strokes.size(); ++i) {
         if (strokes.get(i).getPaint() == null) {
            Log.d("check", String.valueOf(i) + " paint " + strokes.get(i).getPaint());
         }
         if (strokes.get(i).getPath() == null) {
            Log.d("check", String.valueOf(i) + " path " + strokes.get(i).getPath());
         }
         maskCanvas.drawPath(strokes.get(i).getPath(), strokes.get(i).getPaint());
      }
      // The untinted mask covers the tinted picture except where strokes cleared it.
      canvas.drawBitmap(maskBitmap, matrix, null);


      if (drawing) {   // brush cursor circle
         // The radius brushSize / (2 * scaleFactor) in picture units becomes brushSize / 2 on
         // screen after the canvas scale, matching the stroke width. For example, brush 100 at
         // zoom 2 gives radius 25, drawn as 50 px.
         canvas.drawCircle(touchX, touchY, (brushSize / (scaleFactor * 2.f)), cursorPaint);
      }
      canvas.restore();
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      // Pinch zooms; a second finger turns the gesture into a pan. The stroke is kept in picture
      // coordinates: the inverse of the translate and scale applied in onDraw.
      scaleDetector.onTouchEvent(event);
      // Example: translateX 50, scaleFactor 2 and event x 250 give touchX = (250 - 50) / 2 = 100.
      touchX = (event.getX() - translateX) / scaleFactor;
      touchY = (event.getY() - translateY) / scaleFactor;
      switch (event.getAction() & MotionEvent.ACTION_MASK) {
         case MotionEvent.ACTION_POINTER_DOWN:
            panMode = true;
            return true;
         case MotionEvent.ACTION_DOWN:
            panMode = false;
            touchDown = true;
            float x = event.getX();
            float y = event.getY();
            lastPanX = x;
            lastPanY = y;
            // The first finger's id is kept so pan deltas follow the same finger across events.
            activePointerId = event.getPointerId(0);
            if (panMode) return true;
            startStroke(touchX, touchY);
            break;
         case MotionEvent.ACTION_MOVE:

            final int pointerIndex = event.findPointerIndex(activePointerId);
            final float pointerX = event.getX(pointerIndex);
            final float pointerY = event.getY(pointerIndex);

            // Only move if the ScaleGestureDetector isn't processing a gesture.
            if (!scaleDetector.isInProgress()) {
               final float dx = pointerX - lastPanX;
               final float dy = pointerY - lastPanY;
               // Pan offsets add raw screen-pixel deltas, not scaled ones, because translate is
               // applied before scale in onDraw.
               if (panMode) {
                  translateX += dx;
                  translateY += dy;
               } else {
                  extendStroke(touchX, touchY);
               }
               invalidate();
            }
            // The last position is updated even during a pinch, so the pan does not jump when the
            // pinch ends.
            lastPanX = pointerX;
            lastPanY = pointerY;
            return true;

         case MotionEvent.ACTION_UP:
            activePointerId = MotionEvent.INVALID_POINTER_ID;
            if (panMode) return true;
            finishStroke();
            break;

         case MotionEvent.ACTION_CANCEL: {
            activePointerId = MotionEvent.INVALID_POINTER_ID;
            return true;
         }

         case MotionEvent.ACTION_POINTER_UP: {
            // Pulls the lifted pointer's index out of the action bits.
            final int pointerIndexUP = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK)
                  >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
            final int pointerId = event.getPointerId(pointerIndexUP);

            if (pointerId == activePointerId) {
               // If the tracked finger lifts, the other of the first two pointers takes over. For
               // example, if index 0 lifts, index 1 continues the pan from its own position.
               final int newPointerIndex = pointerIndexUP == 0 ? 1 : 0;
               lastPanX = event.getX(newPointerIndex);
               lastPanY = event.getY(newPointerIndex);
               activePointerId = event.getPointerId(newPointerIndex);
            }
            return true;
         }

         default:
            return true;
      }
      // Reached only after ACTION_DOWN and ACTION_UP, to draw the new or finished stroke.
      invalidate();
      return true;
   }

   @Override
   public void setImageBitmap(Bitmap bitmap) {
      super.setImageBitmap(bitmap);
      imageBitmap = bitmap;
      // Scaling happens only if both maximums were set before this call. The mask always matches
      // the size of the bitmap actually drawn, while super receives the unscaled bitmap.
      if (maxHeight != 0 && maxWidth != 0) {
         imageBitmap = scaleBitmap(bitmap, maxWidth, maxHeight);
      }
      maskBitmap = Bitmap.createBitmap(imageBitmap.getWidth(), imageBitmap.getHeight(), Bitmap.Config.ARGB_8888);

      maskCanvas = new Canvas(maskBitmap);
   }

   public void setDrawable(Drawable mDrawable) {
      // The cast means any Drawable other than a BitmapDrawable throws ClassCastException.
      Bitmap bitmap = ((BitmapDrawable) mDrawable).getBitmap();
      setImageBitmap(bitmap);
   }

   public void setBrushSize(int size) {
      this.brushSize = size;
      // Affects only strokes started later, because each stroke copies the paint when it starts.
      strokePaint.setStrokeWidth(size);
   }

   public class Stroke {
      public Paint paint;
      public Path path;

      public Stroke(Path path, Paint paint) {
         this.paint = paint;
         this.path = path;
      }

      public Paint getPaint() {
         return paint;
      }

      public Path getPath() {
         return path;
      }
   }

   public void setCursorOffset(int value) {
   }

   public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
      @Override
      public boolean onScale(ScaleGestureDetector detector) {
         // The pinch factor multiplies the current scale, and the result is clamped to [1, 6]. For
         // example, 5 * 1.5 = 7.5 is stored as 6.
         setScaleValue(TattooMakerEraser.this,
               getScaleFactor(TattooMakerEraser.this) * detector.getScaleFactor());
         setScaleValue(TattooMakerEraser.this, Math.max(1.0f,
               Math.min(getScaleFactor(TattooMakerEraser.this), 6.0f)));
         invalidate();
         return true;
      }
   }

   public void setScale(float scaleFactor) {
      this.scaleFactor = scaleFactor;
   }

   public void setAngle(float angle) {
      // Rotates the mask canvas's matrix, which accumulates across calls and applies to the
      // picture and strokes drawn into the mask, not to the view's canvas.
      maskCanvas.rotate(angle);
      invalidate();
   }

   public void setScaleFactor(float factor) {
      scaleFactor = factor;
      Log.d("TattooMakerEraser", "Points mScaleFactor= " + scaleFactor);
   }

   @Override
   public void setMaxWidth(int maxWidth) {
      this.maxWidth = maxWidth;
   }

   @Override
   public void setMaxHeight(int maxHeight) {
      this.maxHeight = maxHeight;
   }

   public void setPoints(float[] p) {
      // Reads p[0] through p[9], so an array shorter than 10 throws
      // ArrayIndexOutOfBoundsException.
      Log.d("TattooMakerEraser", "Points p[0]= " + p[0] + " p[1]= " + p[1] + " p[2]= " + p[2] + " p[3]= " + p[3] + " p[4]= " + p[4] + " p[5]= " + p[5] + " p[6]= " + p[6] + " p[7]= " + p[7] + " p[8]= " + p[8] + " p[9]= " + p[9]);
   }

   public void setTouchDown(boolean touchDown) {
      this.touchDown = touchDown;
   }
}
