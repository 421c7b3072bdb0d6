/*
 * Base class whose drawable-change hook does nothing unless a subclass overrides it.
 */
package tattoo.on.my.photo.drawable;

import android.graphics.drawable.Drawable;

public abstract class AbstractDrawableCallback {

    public void onDrawableChanged(Drawable drawable) {}

}
