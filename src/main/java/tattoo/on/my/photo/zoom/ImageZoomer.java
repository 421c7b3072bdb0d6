package tattoo.on.my.photo.zoom;

import android.widget.ImageView;

import tattoo.on.my.photo.touch.ImageTouchListener;

/**
 * Makes an ImageView zoomable: pinch and drag go through touch.ImageTouchListener, and the picture
 * is placed with the given scale type until the user touches it.
 */
public class ImageZoomer {
    private final ImageView imageView;
    /**
     * FIT_CENTER is used until setScaleType is called.
     */
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;

    public ImageZoomer(ImageView imageView) {
        this.imageView = imageView;
        // This replaces any touch listener already set on the view.
        imageView.setOnTouchListener(new ImageTouchListener(imageView.getContext()));
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        // The type is stored first so that update applies the new one.
        this.scaleType = scaleType;
        update();
    }

    /** Drops the user's zoom and pan. */
    public void resetZoom() {
        update();
    }

    /** Places the current picture again with the scale type. */
    public void update() {
        imageView.setScaleType(scaleType);
    }
}
