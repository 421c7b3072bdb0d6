/*
 * Replacement for SimpleCropView's CropImageView, which no package registry serves. Written for this
 * project from the calls that App/Abc/Crop makes, and nothing more: it loads a picture from a Uri,
 * shows it fitted in the view, keeps a crop frame of the chosen mode's ratio inside the picture that
 * a finger can move (drag inside) and resize (drag a corner), and returns the framed area of the
 * loaded picture in its own pixels.
 */
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.InputStream;

import tattoo.on.my.photo.callback.LoadCallback;

public class CropImageView extends ImageView {

    /**
     * This stub offers only six modes, unlike SimpleCropView, which also has FIT_IMAGE, CUSTOM,
     * CIRCLE and CIRCLE_SQUARE.
     */
    public enum CropMode {
        FREE(0, 0), SQUARE(1, 1), RATIO_4_3(4, 3), RATIO_16_9(16, 9), RATIO_3_4(3, 4), RATIO_9_16(9, 16);

        final int ratioX, ratioY;

        CropMode(int ratioX, int ratioY) {
            this.ratioX = ratioX;
            this.ratioY = ratioY;
        }
    }

    /**
     * There is no NOT_SHOW here, unlike SimpleCropView, so handles and guides can only be always
     * shown or shown on touch.
     */
    public enum ShowMode { SHOW_ALWAYS, SHOW_ON_TOUCH }

    private static final int MOVE = 1, CORNER = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    /** The frame, in the loaded picture's pixels. */
    private final RectF frame = new RectF();
    private volatile Bitmap source;
    private CropMode cropMode = CropMode.SQUARE;
    private ShowMode handleShowMode = ShowMode.SHOW_ALWAYS, guideShowMode = ShowMode.SHOW_ALWAYS;
    private int frameColor = Color.WHITE, handleColor = Color.WHITE, guideColor = 0xAAFFFFFF;
    private boolean touching;
    private int dragMode;
    private float anchorX, anchorY, lastX, lastY;

    /**
     * This stub reads none of the library's crop attributes from XML, unlike SimpleCropView. Mode
     * and colours therefore come only from the setters, and the mode defaults to SQUARE.
     */
    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        fitFrame();
    }

    public void setHandleShowMode(ShowMode mode) {
        handleShowMode = mode;
        invalidate();
    }

    public void setGuideShowMode(ShowMode mode) {
        guideShowMode = mode;
        invalidate();
    }

    public void setFrameColor(int color) {
        frameColor = color;
        invalidate();
    }

    public void setHandleColor(int color) {
        handleColor = color;
        invalidate();
    }

    public void setGuideColor(int color) {
        guideColor = color;
        invalidate();
    }

    /** Loads the picture behind the Uri off the UI thread, then shows it and calls back on the UI thread. */
    public void startLoad(final Uri uri, final LoadCallback callback) {
        final Handler ui = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    InputStream in = getContext().getContentResolver().openInputStream(uri);
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    if (bitmap == null) throw new IllegalArgumentException("not a picture: " + uri);
                    ui.post(new Runnable() {
                        @Override
                        public void run() {
                            source = bitmap;
                            setImageBitmap(bitmap);
                            fitFrame();
                            if (callback != null) callback.onSuccess();
                        }
                    });
                } catch (final Exception e) {
                    ui.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) callback.onError(e);
                        }
                    });
                }
            }
        }).start();
    }

    /** The part of the loaded picture under the frame, or null before a load. Reads stored state only. */
    public Bitmap getCroppedBitmap() {
        Bitmap src = source;
        if (src == null) return null;
        int x, y, w, h;
        synchronized (frame) {
            x = Math.round(frame.left);
            y = Math.round(frame.top);
            w = Math.max(1, Math.min(Math.round(frame.width()), src.getWidth() - x));
            h = Math.max(1, Math.min(Math.round(frame.height()), src.getHeight() - y));
        }
        return Bitmap.createBitmap(src, x, y, w, h);
    }

    /** Places the largest centred frame of the mode's ratio inside the picture (the whole picture when FREE). */
    private void fitFrame() {
        Bitmap src = source;
        if (src == null) return;
        float bw = src.getWidth(), bh = src.getHeight(), w = bw, h = bh;
        if (cropMode.ratioX > 0) {
            w = Math.min(bw, bh * cropMode.ratioX / cropMode.ratioY);
            h = w * cropMode.ratioY / cropMode.ratioX;
        }
        synchronized (frame) {
            frame.set((bw - w) / 2, (bh - h) / 2, (bw + w) / 2, (bh + h) / 2);
        }
        invalidate();
    }

    private float scale() {
        return Math.min((getWidth() - getPaddingLeft() - getPaddingRight()) / (float) source.getWidth(),
                (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) source.getHeight());
    }

    private float offsetX() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - source.getWidth() * scale()) / 2;
    }

    private float offsetY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - source.getHeight() * scale()) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (source == null || getWidth() == 0) return;
        float s = scale(), ox = offsetX(), oy = offsetY();
        RectF r = new RectF(ox + frame.left * s, oy + frame.top * s, ox + frame.right * s, oy + frame.bottom * s);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x88000000);
        float right = ox + source.getWidth() * s, bottom = oy + source.getHeight() * s;
        canvas.drawRect(ox, oy, right, r.top, paint);
        canvas.drawRect(ox, r.bottom, right, bottom, paint);
        canvas.drawRect(ox, r.top, r.left, r.bottom, paint);
        canvas.drawRect(r.right, r.top, right, r.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        if (guideShowMode == ShowMode.SHOW_ALWAYS || touching) {
            paint.setColor(guideColor);
            paint.setStrokeWidth(density);
            for (int i = 1; i < 3; i++) {
                canvas.drawLine(r.left + r.width() * i / 3, r.top, r.left + r.width() * i / 3, r.bottom, paint);
                canvas.drawLine(r.left, r.top + r.height() * i / 3, r.right, r.top + r.height() * i / 3, paint);
            }
        }
        paint.setColor(frameColor);
        paint.setStrokeWidth(2 * density);
        canvas.drawRect(r, paint);
        if (handleShowMode == ShowMode.SHOW_ALWAYS || touching) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(handleColor);
            for (float[] c : new float[][]{{r.left, r.top}, {r.right, r.top}, {r.left, r.bottom}, {r.right, r.bottom}}) {
                canvas.drawCircle(c[0], c[1], 7 * density, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (source == null) return false;
        float s = scale(), x = (event.getX() - offsetX()) / s, y = (event.getY() - offsetY()) / s;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float reach = 24 * density / s;
                dragMode = 0;
                for (float[] c : new float[][]{{frame.left, frame.top}, {frame.right, frame.top}, {frame.left, frame.bottom}, {frame.right, frame.bottom}}) {
                    if (Math.abs(x - c[0]) <= reach && Math.abs(y - c[1]) <= reach) {
                        dragMode = CORNER;
                        anchorX = c[0] == frame.left ? frame.right : frame.left;
                        anchorY = c[1] == frame.top ? frame.bottom : frame.top;
                    }
                }
                if (dragMode == 0 && frame.contains(x, y)) dragMode = MOVE;
                if (dragMode == 0) return false;
                touching = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == MOVE) move(x - lastX, y - lastY);
                else if (dragMode == CORNER) resize(x, y, 40 * density / s);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                dragMode = 0;
                break;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    private void move(float dx, float dy) {
        dx = Math.max(-frame.left, Math.min(dx, source.getWidth() - frame.right));
        dy = Math.max(-frame.top, Math.min(dy, source.getHeight() - frame.bottom));
        synchronized (frame) {
            frame.offset(dx, dy);
        }
    }

    /** Moves the dragged corner to (x, y), the opposite corner staying put, keeping the ratio unless FREE. */
    private void resize(float x, float y, float minSize) {
        float maxW = x < anchorX ? anchorX : source.getWidth() - anchorX;
        float maxH = y < anchorY ? anchorY : source.getHeight() - anchorY;
        float w = Math.min(Math.max(Math.abs(x - anchorX), minSize), maxW);
        float h = Math.min(Math.max(Math.abs(y - anchorY), minSize), maxH);
        if (cropMode.ratioX > 0) {
            w = Math.min(Math.max(w, h * cropMode.ratioX / cropMode.ratioY), Math.min(maxW, maxH * cropMode.ratioX / cropMode.ratioY));
            h = w * cropMode.ratioY / cropMode.ratioX;
        }
        float left = x < anchorX ? anchorX - w : anchorX, top = y < anchorY ? anchorY - h : anchorY;
        synchronized (frame) {
            frame.set(left, top, left + w, top + h);
        }
    }
}
