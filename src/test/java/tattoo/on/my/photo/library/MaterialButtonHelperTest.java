/*
 * Creates a MaterialButton under a MaterialComponents light theme and a MaterialButtonHelper over
 * it, then loads styled attributes from the default materialButtonStyle, plus any given
 * AttributeSet, through loadFromAttributes. Tests check the layered ripple background the helper
 * installs, that its setters reach the live layers, and that a custom background attribute makes
 * the helper skip its layers and tint the view's own background instead. The TypedArray is
 * recycled straight after loading, so the helper must read every value it needs during
 * loadFromAttributes.
 */
package tattoo.on.my.photo.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import tattoo.on.my.photo.App.Abc.Splash;
import tattoo.on.my.photo.materialbutton.MaterialButtonHelper;

@RunWith(RobolectricTestRunner.class)
public class MaterialButtonHelperTest {
    /**
     * Field initialisers run once per test instance, so each test gets a fresh activity, used only
     * as a context.
     */
    private final Activity activity = Robolectric.buildActivity(Splash.class).setup().get();
    /**
     * Material attributes resolve only under a MaterialComponents theme; the wrapper supplies one
     * whatever theme the activity has.
     */
    private final Context ctx = new ContextThemeWrapper(activity, R.style.Theme_MaterialComponents_Light_NoActionBar);

    private MaterialButtonHelper load(MaterialButton button, AttributeSet attrs) {
        MaterialButtonHelper helper = new MaterialButtonHelper(button, new ShapeAppearanceModel());
        // Attributes missing from attrs come from the theme's materialButtonStyle; null attrs
        // means defaults only.
        TypedArray array = ctx.obtainStyledAttributes(attrs, R.styleable.MaterialButton, R.attr.materialButtonStyle, 0);
        helper.loadFromAttributes(array);
        array.recycle();
        return helper;
    }

    private static float corner(MaterialShapeDrawable d) {
        // Resolves the top-left corner against a 100×100 box, so a size set in pixels comes back
        // unchanged; used to read the radius of each layer.
        return d.getShapeAppearanceModel().getTopLeftCornerSize().getCornerSize(new RectF(0, 0, 100, 100));
    }

    @Test
    public void loadBuildsTheRippleBackgroundWithInsetsAndLayers() {
        MaterialButton button = new MaterialButton(ctx);
        int top = button.getPaddingTop();
        MaterialButtonHelper helper = load(button, null);
        assertEquals(0, helper.insetLeft);
        // The default style gives top and bottom insets of 6, and loading adds the same 6 to the
        // button's top padding.
        assertEquals(6, helper.insetTop);
        assertEquals(6, helper.insetBottom);
        assertEquals(top + 6, button.getPaddingTop());
        assertTrue(button.getBackground() instanceof RippleDrawable);
        // layerDrawable is the very drawable set as the button's background.
        assertSame(button.getBackground(), helper.layerDrawable);
        assertTrue(helper.layerDrawable.getDrawable(0) instanceof InsetDrawable);
        // The mask layer is found by android.R.id.mask, the id RippleDrawable uses to bound its
        // ripple.
        assertSame(helper.getMaskDrawable(), helper.layerDrawable.findDrawableByLayerId(android.R.id.mask));
        assertNotNull(helper.getBackgroundShape());
        // The background shape and the inner shape are separate drawables.
        assertNotSame(helper.getBackgroundShape(), helper.getInnerShapeDrawable());
        assertEquals(PorterDuff.Mode.SRC_IN, helper.getBackgroundTintMode());
        assertNotNull(helper.getBackgroundTint());
        assertNotNull(helper.getRippleColor());
        assertNull(helper.getStrokeColor());
        assertEquals(0, helper.getStrokeWidth());
        assertFalse(helper.cornerRadiusSet);
        assertEquals(2f, helper.getBackgroundShape().getElevation(), 0);
        // The shape shares the helper's tint list by identity rather than holding a copy.
        assertSame(helper.getBackgroundTint(), helper.getBackgroundShape().getTintList());
        assertFalse(helper.isCheckable());
    }

    @Test
    public void settersReachTheLiveLayers() {
        MaterialButton button = new MaterialButton(ctx);
        MaterialButtonHelper helper = load(button, null);
        helper.setCornerRadius(16);
        // One corner-radius call updates all three shapes.
        assertEquals(16f, corner(helper.getBackgroundShape()), 0);
        assertEquals(16f, corner(helper.getInnerShapeDrawable()), 0);
        assertEquals(16f, corner((MaterialShapeDrawable) helper.getMaskDrawable()), 0);
        helper.setStrokeWidth(2);
        helper.setStrokeColor(ColorStateList.valueOf(Color.BLACK));
        assertEquals(2f, helper.getBackgroundShape().getStrokeWidth(), 0);
        assertEquals(Color.BLACK, helper.getBackgroundShape().getStrokeColor().getDefaultColor());
        assertEquals(2f, helper.getInnerShapeDrawable().getStrokeWidth(), 0);
        // The inner shape gets the stroke width but a transparent colour until
        // setUseColorSurface(true) turns it white.
        assertEquals(Color.TRANSPARENT, helper.getInnerShapeDrawable().getStrokeColor().getDefaultColor());
        helper.setUseColorSurface(true);
        assertEquals(Color.WHITE, helper.getInnerShapeDrawable().getStrokeColor().getDefaultColor());
        helper.setBackgroundTint(ColorStateList.valueOf(Color.RED));
        assertEquals(Color.RED, helper.getBackgroundShape().getTintList().getDefaultColor());
        helper.setShapeTint(Color.GREEN);
        // setShapeTint replaces the tint list with a single colour.
        assertEquals(Color.GREEN, helper.getBackgroundShape().getTintList().getDefaultColor());
        ShapeAppearanceModel model = new ShapeAppearanceModel().withCornerSize(3);
        helper.setShapeAppearance(model);
        // The same model instance is shared by all three layers.
        assertSame(model, helper.getBackgroundShape().getShapeAppearanceModel());
        assertSame(model, helper.getInnerShapeDrawable().getShapeAppearanceModel());
        assertSame(model, helper.getMaskDrawable().getShapeAppearanceModel());
        ColorStateList ripple = ColorStateList.valueOf(Color.BLUE);
        helper.setRippleColor(ripple);
        assertSame(ripple, helper.getRippleColor());
        helper.setDrawableBounds(80, 200);
        // With a height of 80 and a width of 200 (the order the expected Rect implies), the ripple
        // layer is inset 0 left, 6 top and 6 bottom, giving Rect(0, 6, 200, 80 - 6 = 74).
        assertEquals(new Rect(0, 6, 200, 74), helper.rippleLayer.getBounds());
        helper.setCheckable(true);
        assertTrue(helper.isCheckable());
        // Only the helper's flag changes; the button's own checkable state is left alone.
        assertFalse(button.isCheckable());
    }

    @Test
    public void aCustomBackgroundGetsTheSupportTintAndNoLayers() {
        // An explicit background colour attribute switches the helper to the path without layers.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.background, "#ff00ff00").build();
        MaterialButton button = new MaterialButton(ctx);
        Drawable before = button.getBackground();
        MaterialButtonHelper helper = load(button, attrs);
        assertTrue(helper.isBackgroundTintApplied());
        assertNull(helper.layerDrawable);
        assertNull(helper.getBackgroundShape());
        assertNull(helper.getInnerShapeDrawable());
        assertNull(helper.getMaskDrawable());
        // The button keeps its original background drawable.
        assertSame(before, button.getBackground());
        assertSame(helper.getBackgroundTint(), button.getSupportBackgroundTintList());
        // With no layers present, these setters must return without throwing.
        helper.setCornerRadius(8);
        helper.setStrokeWidth(3);
        helper.setBackgroundTint(ColorStateList.valueOf(Color.RED));
    }
}
