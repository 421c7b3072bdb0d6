/*
 * setImageBitmap keeps originalBitmap and a mutable working bitmap with a Canvas drawing into it.
 * onTouchEvent maps each touch through the inverse of updateMatrix into bitmap pixels and,
 * depending on the mode, pans, strokes with a clearing paint, or flood-fills. onDraw paints the
 * working bitmap through the same matrix. Undo and redo move whole bitmaps between two stacks, and
 * each touch-down saves one copy. The modes are plain flags set from outside: flagZoom is checked
 * first, then autoErase, then manualErase.
 */
package tattoo.on.my.photo.Basic.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * The eraser of TattooEraserActivity. The loaded picture is fitted into the max bounds and edited in place:
 * Auto erases the pixels around the touched one whose colour lies within the threshold, Manual erases along
 * the brush stroke, Zoom pinches and pans the view only. The erase point sits offsetDistanceSize pixels below
 * the finger (above it when negative). Every erase step can be undone and redone; reset goes back to the
 * loaded picture.
 */
@SuppressLint("AppCompatCustomView")
public class EraserView extends ImageView {
    public int maxWidth;
    public int maxHeight;
    public Bitmap originalBitmap;
    public Bitmap bitmap;
    public Canvas bitmapCanvas;
    /**
     * Both stacks hold whole bitmaps, and the last element is the newest. A new touch-down empties
     * redoList.
     */
    public ArrayList<Bitmap> undoList = new ArrayList<>();
    public ArrayList<Bitmap> redoList = new ArrayList<>();

    public boolean autoErase = false;
    public boolean manualErase = true;
    public boolean flagZoom = false;
    public int brushSize = 50;
    public int thresholdSize = 50;
    /**
     * This is added to the touch's y in view pixels before mapping, so it moves the cursor and the
     * erase point together.
     */
    public int offsetDistanceSize = 0;

    public Matrix viewMatrix = new Matrix();
    /**
     * The zoom factor stays between 1 and 6. The fit scale is already baked into the bitmap by
     * setImageBitmap.
     */
    public float scale = 1f;
    public float translateX, translateY;
    public ScaleGestureDetector scaleDetector;
    public Paint erasePaint, cursorPaint;
    /**
     * In erase modes these hold the previous point in bitmap pixels, because the next stroke
     * segment starts there. In zoom mode they hold view pixels for panning.
     */
    public float lastX, lastY;
    public float cursorX, cursorY;
    public boolean drawing;

    public EraserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        // CLEAR sets the stroked pixels to fully transparent rather than painting a colour.
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cursorPaint.setStyle(Paint.Style.STROKE);
        cursorPaint.setStrokeWidth(4);
        cursorPaint.setColor(Color.RED);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The product is clamped. For example, scale 5 with a gesture factor of 1.5 gives
                // 7.5, which is stored as 6.
                scale = Math.max(1f, Math.min(scale * detector.getScaleFactor(), 6f));
                invalidate();
                return true;
            }
        });
    }

    @Override
    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    @Override
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    /**
     * Keeps an editable copy of the picture, fitted inside maxWidth x maxHeight with its aspect ratio; it is
     * used unscaled while a bound is 0.
     */
    @Override
    public void setImageBitmap(Bitmap source) {
        if (source != null && maxWidth > 0 && maxHeight > 0) {
            // The smaller ratio fits both sides, so small pictures are enlarged too. For example,
            // bounds of 1000x1000 and a 2000x1000 source give a ratio of 0.5, so the bitmap
            // becomes 1000x500.
            float ratio = Math.min((float) maxWidth / source.getWidth(), (float) maxHeight / source.getHeight());
            source = Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * ratio)),
                    Math.max(1, Math.round(source.getHeight() * ratio)), true);
        }
        originalBitmap = source;
        undoList.clear();
        redoList.clear();
        // The working bitmap is a mutable ARGB_8888 copy, so erasing never touches originalBitmap,
        // which reset copies from.
        setBitmap(source == null ? null : source.copy(Bitmap.Config.ARGB_8888, true));
    }

    public void setBitmap(Bitmap b) {
        bitmap = b;
        // The Canvas has to be rebuilt for each new bitmap, because eraseLine draws through
        // bitmapCanvas into whatever bitmap is current.
        bitmapCanvas = b == null ? null : new Canvas(b);
        invalidate();
    }

    /** Ends the current stroke and hides the cursor, so the result holds the picture only. */
    public void finishEditing() {
        drawing = false;
        invalidate();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setAuto_Erase(boolean autoErase) {
        this.autoErase = autoErase;
    }

    public void setManual_Erase(boolean manualErase) {
        this.manualErase = manualErase;
    }

    public void setFlag_zoom(boolean flagZoom) {
        this.flagZoom = flagZoom;
    }

    public boolean isAutoErase() {
        return autoErase;
    }

    public boolean isManualErase() {
        return manualErase;
    }

    public void setBrushSize(int brushSize) {
        this.brushSize = brushSize;
    }

    public void setThresholdSize(int thresholdSize) {
        this.thresholdSize = thresholdSize;
    }

    public void setOffsetDistanceSize(int offsetDistanceSize) {
        this.offsetDistanceSize = offsetDistanceSize;
    }

    public void undo() {
        if (!undoList.isEmpty()) {
            // The current bitmap object itself moves to the other stack and the popped one becomes
            // current. No copy is made, because each stacked bitmap was saved as its own copy on
            // touch-down.
            redoList.add(bitmap);
            setBitmap(undoList.remove(undoList.size() - 1));
        }
    }

    public void redo() {
        if (!redoList.isEmpty()) {
            undoList.add(bitmap);
            setBitmap(redoList.remove(redoList.size() - 1));
        }
    }

    public void reset() {
        if (originalBitmap != null) {
            undoList.clear();
            redoList.clear();
            // Both stacks are emptied, so reset cannot be undone.
            setBitmap(originalBitmap.copy(Bitmap.Config.ARGB_8888, true));
        }
    }

    /** The picture is centred in the view, then zoomed and panned. */
    public Matrix updateMatrix() {
        viewMatrix.reset();
        if (bitmap != null) {
            // This centres the bitmap. For example, a 1080x1600 view and an 800x600 bitmap are
            // shifted by (140, 500). The bitmap is then scaled about the view's centre and panned
            // last, so panning is in view pixels.
            viewMatrix.postTranslate((getWidth() - bitmap.getWidth()) / 2f, (getHeight() - bitmap.getHeight()) / 2f);
            viewMatrix.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
            viewMatrix.postTranslate(translateX, translateY);
        }
        return viewMatrix;
    }

    /** The bitmap point under the erase point of a touch at (x, y). */
    public float[] toBitmap(float x, float y) {
        // The offset is applied in view space, before the inverse matrix, so at scale 2 an offset
        // of 40 moves 20 bitmap pixels.
        float[] point = {x, y + offsetDistanceSize};
        Matrix inverse = new Matrix();
        updateMatrix().invert(inverse);
        inverse.mapPoints(point);
        return point;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) return true;
        float x = event.getX(), y = event.getY();
        // In zoom mode every event goes to the scale detector. A move counts as a pan only with
        // one finger and no pinch in progress, and nothing is erased.
        if (flagZoom) {
            scaleDetector.onTouchEvent(event);
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1
                    && !scaleDetector.isInProgress()) {
                translateX += x - lastX;
                translateY += y - lastY;
                invalidate();
            }
            lastX = x;
            lastY = y;
            return true;
        }
        float[] p = toBitmap(x, y);
        cursorX = x;
        cursorY = y + offsetDistanceSize;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // One copy is saved per touch-down, so a whole stroke or fill is undone in one
                // step.
                undoList.add(bitmap.copy(Bitmap.Config.ARGB_8888, true));
                redoList.clear();
                if (autoErase) {
                    // The point is cut to whole pixels. autoErase ignores points outside the
                    // bitmap.
                    autoErase((int) p[0], (int) p[1]);
                } else if (manualErase) {
                    drawing = true;
                    eraseLine(p[0], p[1], p[0], p[1]);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (manualErase && drawing) {
                    eraseLine(lastX, lastY, p[0], p[1]);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                drawing = false;
                break;
        }
        // The mapped point is stored, so the next move continues the line from where this one
        // ended in bitmap pixels.
        lastX = p[0];
        lastY = p[1];
        invalidate();
        return true;
    }

    public void eraseLine(float x1, float y1, float x2, float y2) {
        // Dividing by the zoom keeps the stroke brushSize view pixels wide, matching the cursor
        // circle drawn in onDraw.
        erasePaint.setStrokeWidth(brushSize / scale);
        bitmapCanvas.drawLine(x1, y1, x2, y2, erasePaint);
    }

    /** Clears the touched pixel and its neighbours, spreading while each colour channel stays within the threshold. */
    public void autoErase(int x, int y) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        if (x < 0 || y < 0 || x >= w || y >= h) return;
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int target = pixels[y * w + x];
        // A touch on an already transparent pixel does nothing.
        if (Color.alpha(target) == 0) return;
        // Each pixel is cleared before it is pushed, and cleared pixels are skipped, so every
        // index is pushed at most once and w*h entries always suffice.
        int[] stack = new int[w * h];
        int top = 0;
        stack[top++] = y * w + x;
        pixels[y * w + x] = 0;
        while (top > 0) {
            int i = stack[--top];
            int px = i % w, py = i / w;
            // These are the four side neighbours. -1 marks one that would fall off an edge, so the
            // index never wraps onto the next row.
            int[] next = {px > 0 ? i - 1 : -1, px < w - 1 ? i + 1 : -1, py > 0 ? i - w : -1, py < h - 1 ? i + w : -1};
            for (int n : next) {
                if (n >= 0 && Color.alpha(pixels[n]) != 0 && isClose(pixels[n], target)) {
                    pixels[n] = 0;
                    stack[top++] = n;
                }
            }
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    public boolean isClose(int color, int target) {
        // Each channel is compared with the first touched colour, not with the neighbour. For
        // example, with a threshold of 50 and a target of (200,100,100), the colour (240,130,60)
        // is cleared but (140,100,100) stops the spread. Alpha is not compared.
        return Math.abs(Color.red(color) - Color.red(target)) <= thresholdSize
                && Math.abs(Color.green(color) - Color.green(target)) <= thresholdSize
                && Math.abs(Color.blue(color) - Color.blue(target)) <= thresholdSize;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (bitmap == null) return;
        canvas.drawBitmap(bitmap, updateMatrix(), null);
        // The cursor is drawn in view coordinates only during a manual stroke, so it never lands
        // in the bitmap.
        if (drawing) {
            canvas.drawCircle(cursorX, cursorY, brushSize / 2f, cursorPaint);
        }
    }
}
