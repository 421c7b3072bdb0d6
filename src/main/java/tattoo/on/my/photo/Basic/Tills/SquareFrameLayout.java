/*
 * Frame layout that stays square: it measures with the width spec for both dimensions, then forces
 * the height to the measured width.
 */
package tattoo.on.my.photo.Basic.Tills;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareFrameLayout extends FrameLayout {
   public SquareFrameLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Override height measurement by making height equal to measured width.
      super.onMeasure(widthMeasureSpec, widthMeasureSpec);
      int size = getMeasuredWidth();
      if (size != getMeasuredHeight()) {
         setMeasuredDimension(size, size);
      }
   }
}
