package tattoo.on.my.photo.touch;

import android.view.MotionEvent;
import android.view.View;

/** Hears every touch event that a StickerTouchListener receives. */
public interface StickerTouchCallback {
    void onStickerTouch(View view, MotionEvent event);
}
