/*
 * Builds and updates a MaterialButton's background. loadFromAttributes reads insets, corner
 * radius, stroke, tints and ripple color, then either tints an app-supplied background or installs
 * the layered drawable from createBackground. That drawable stacks a transparent inner shape, the
 * main tinted and stroked shape, and a ripple layer. From Lollipop on, the first two sit in an
 * InsetDrawable under a RippleDrawable whose mask is the ripple layer; before Lollipop, all three
 * share one LayerDrawable. getShapeLayer and getMaskDrawable find layers by index in that layout.
 * Setters store a value and push it into live drawables only if they exist.
 */
package tattoo.on.my.photo.materialbutton;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import com.google.android.material.button.MaterialButton;

import com.google.android.material.color.MaterialColors;
import androidx.core.view.ViewCompat;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.ripple.RippleDrawableCompat;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.Shapeable;
import com.google.android.material.R;
import androidx.core.graphics.drawable.DrawableCompat;

public class MaterialButtonHelper {
    public final MaterialButton button;

    /**
     * Pixel insets, applied to the background through InsetDrawable and also added to the padding
     * in loadFromAttributes.
     */
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;

    public ShapeAppearanceModel shapeAppearance;
    public int cornerRadius;
    public int strokeWidth;

    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList backgroundTint;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public Drawable rippleLayer;
    public boolean checkable;

    /**
     * When true, the inner shape's stroke uses the theme's colorSurface instead of transparent.
     */
    public boolean colorSurfaceStroke = false;
    /**
     * Set only when an app-supplied background is tinted through the button's support tint rather
     * than through the helper's drawable.
     */
    public boolean backgroundTintApplied = false;

    // Indicates that the corner radius of the button has been explicitly set.
    public boolean cornerRadiusSet = false;
    /**
     * Null until createBackground runs. From Lollipop on, it is the RippleDrawable itself; before
     * Lollipop, it is the un-inset three-layer stack.
     */
    public LayerDrawable layerDrawable;

    public static final boolean isAtLeastLollipop = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;

    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = button;
        shapeAppearance = shapeAppearanceModel;
    }

    public final void updateShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        // Each getter repeats the index walk and returns null while no background has been built.
        if (getBackgroundShape() != null) getBackgroundShape().setShapeAppearanceModel(shapeAppearanceModel);
        if (getInnerShapeDrawable() != null) getInnerShapeDrawable().setShapeAppearanceModel(shapeAppearanceModel);
        if (getMaskDrawable() != null) getMaskDrawable().setShapeAppearanceModel(shapeAppearanceModel);
    }

    public void setDrawableBounds(int h, int w) {
        // Height comes first. For example, w 200, h 48, left and right insets 4 and top and bottom
        // insets 6 give bounds (4, 6, 196, 42).
        if (rippleLayer != null) rippleLayer.setBounds(insetLeft, insetTop, w - insetRight, h - insetBottom);
    }

    public final void updateStroke() {
        MaterialShapeDrawable shapeDrawable = getBackgroundShape();
        MaterialShapeDrawable innerShape = getInnerShapeDrawable();
        // The inner stroke is updated only alongside the main shape. Both exist together once
        // createBackground has run.
        if (shapeDrawable != null) {
            shapeDrawable.setStroke(strokeWidth, strokeColor);
            if (innerShape != null) innerShape.setStroke(strokeWidth, colorSurfaceStroke ? MaterialColors.getColor(button, R.attr.colorSurface) : Color.TRANSPARENT);
        }
    }

    public final InsetDrawable insetDrawable(Drawable drawable) {
        return new InsetDrawable(drawable, insetLeft, insetTop, insetRight, insetBottom);
    }

    public final Drawable createBackground() {
        // The main shape carries the background tint, the optional tint mode and the configured
        // stroke.
        MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable(shapeAppearance);
        shapeDrawable.initializeElevationOverlay(button.getContext());
        DrawableCompat.setTintList(shapeDrawable, backgroundTint);
        if (backgroundTintMode != null) DrawableCompat.setTintMode(shapeDrawable, backgroundTintMode);
        shapeDrawable.setStroke(strokeWidth, strokeColor);

        // The inner shape has a transparent fill, so only its stroke can show, drawn beneath the
        // main shape at index 0.
        MaterialShapeDrawable innerShape = new MaterialShapeDrawable(shapeAppearance);
        innerShape.setTint(Color.TRANSPARENT);
        innerShape.setStroke(strokeWidth, colorSurfaceStroke ? MaterialColors.getColor(button, R.attr.colorSurface) : Color.TRANSPARENT);
        if (isAtLeastLollipop) {
            // The mask needs an opaque fill in the button's shape to clip the ripple, and white
            // provides that.
            rippleLayer = new MaterialShapeDrawable(shapeAppearance);
            DrawableCompat.setTint(rippleLayer, Color.WHITE);
            // The RippleDrawable ends up with two layers: index 0 is the inset content stack and
            // index 1 is the mask.
            layerDrawable = new RippleDrawable(RippleUtils.sanitizeRippleDrawableColor(rippleColor), insetDrawable(new LayerDrawable(new Drawable[]{innerShape, shapeDrawable})), rippleLayer);
        } else {
            // Before Lollipop the ripple is a shape drawable tinted with the ripple color and
            // stacked on top as index 2.
            rippleLayer = new RippleDrawableCompat(shapeAppearance);
            DrawableCompat.setTintList(rippleLayer, RippleUtils.sanitizeRippleDrawableColor(rippleColor));
            layerDrawable = new LayerDrawable(new Drawable[]{innerShape, shapeDrawable, rippleLayer});
            // The field keeps the un-inset stack while the button gets the inset wrapper, so index
            // lookups see the three layers directly.
            return insetDrawable(layerDrawable);
        }
        return layerDrawable;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public Shapeable getMaskDrawable() {
        // Three layers means the pre-Lollipop stack, with the ripple at index 2. Two layers means
        // the RippleDrawable, with the mask at index 1. Fewer layers yields null.
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            if (this.layerDrawable.getNumberOfLayers() > 2) return (Shapeable) this.layerDrawable.getDrawable(2);
            else return (Shapeable) this.layerDrawable.getDrawable(1);
        }
        return null;
    }

    public MaterialShapeDrawable getBackgroundShape() {
        return getShapeLayer(false);
    }

    public final MaterialShapeDrawable getShapeLayer(boolean inner) {
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
            // From Lollipop on, layer 0 is unwrapped from its InsetDrawable to reach the inner
            // stack. Before Lollipop, the field already is that stack.
            LayerDrawable drawable = isAtLeastLollipop ? (LayerDrawable) ((InsetDrawable) this.layerDrawable.getDrawable(0)).getDrawable() : this.layerDrawable;
            // Index 1 is the main shape and index 0 is the inner stroke shape.
            return (MaterialShapeDrawable) drawable.getDrawable(!inner ? 1 : 0);
        } else {
            return null;
        }
    }

    public ColorStateList getRippleColor() {
        return rippleColor;
    }

    public ShapeAppearanceModel getShapeAppearance() {
        return shapeAppearance;
    }

    public ColorStateList getStrokeColor() {
        return strokeColor;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public ColorStateList getBackgroundTint() {
        return backgroundTint;
    }

    public PorterDuff.Mode getBackgroundTintMode() {
        return backgroundTintMode;
    }

    public final MaterialShapeDrawable getInnerShapeDrawable() {
        return getShapeLayer(true);
    }

    public boolean isBackgroundTintApplied() {
        return backgroundTintApplied;
    }

    public boolean isCheckable() {
        return checkable;
    }

    public void loadFromAttributes(TypedArray array) {
        insetLeft = array.getDimensionPixelOffset(R.styleable.MaterialButton_android_insetLeft, 0);
        insetRight = array.getDimensionPixelOffset(R.styleable.MaterialButton_android_insetRight, 0);
        insetTop = array.getDimensionPixelOffset(R.styleable.MaterialButton_android_insetTop, 0);
        insetBottom = array.getDimensionPixelOffset(R.styleable.MaterialButton_android_insetBottom, 0);
        // Only an explicit attribute overrides the model's corners and marks the radius as set.
        if (array.hasValue(R.styleable.MaterialButton_cornerRadius)) {
            cornerRadius = array.getDimensionPixelSize(R.styleable.MaterialButton_cornerRadius, -1);
            setShapeAppearance(shapeAppearance.withCornerSize(cornerRadius));
            cornerRadiusSet = true;
        }
        strokeWidth = array.getDimensionPixelSize(R.styleable.MaterialButton_strokeWidth, 0);
        // A missing mode reads as -1, which falls back to SRC_IN.
        backgroundTintMode = ViewUtils.parseTintMode(array.getInt(R.styleable.MaterialButton_backgroundTintMode, -1), PorterDuff.Mode.SRC_IN);
        backgroundTint = MaterialResources.getColorStateList(button.getContext(), array, R.styleable.MaterialButton_backgroundTint);
        strokeColor = MaterialResources.getColorStateList(button.getContext(), array, R.styleable.MaterialButton_strokeColor);
        rippleColor = MaterialResources.getColorStateList(button.getContext(), array, R.styleable.MaterialButton_rippleColor);
        checkable = array.getBoolean(R.styleable.MaterialButton_android_checkable, false);
        int elevation = array.getDimensionPixelSize(R.styleable.MaterialButton_elevation, 0);

        // The padding is saved before setBackground because an InsetDrawable background can
        // replace the view's padding with its own insets.
        int paddingStart = ViewCompat.getPaddingStart(button);
        int paddingTop = button.getPaddingTop();
        int paddingEnd = ViewCompat.getPaddingEnd(button);
        int paddingBottom = button.getPaddingBottom();
        // With a custom background no layer stack is built, so the later shape lookups return null
        // and setters only store values.
        if (array.hasValue(R.styleable.MaterialButton_android_background)) {
            applyBackgroundTint();
        } else {
            button.setBackground(createBackground());
            MaterialShapeDrawable shapeDrawable = getBackgroundShape();
            // Elevation goes to the main shape so its elevation overlay matches the button.
            if (shapeDrawable != null) shapeDrawable.setElevation(elevation);
        }
        // The insets are added on top of the saved padding. For example, a start padding of 16
        // with insetLeft 4 becomes 20.
        ViewCompat.setPaddingRelative(button, paddingStart + insetLeft, paddingTop + insetTop, paddingEnd + insetRight, paddingBottom + insetBottom);
    }

    public void setShapeTint(int color) {
        if (getBackgroundShape() != null) getBackgroundShape().setTint(color);
    }

    public void applyBackgroundTint() {
        backgroundTintApplied = true;
        button.setSupportBackgroundTintList(backgroundTint);
        button.setSupportBackgroundTintMode(backgroundTintMode);
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    public void setCornerRadius(int radius) {
        // The first call applies the radius even when it equals the current field, since
        // cornerRadiusSet is still false.
        if (!cornerRadiusSet || cornerRadius != radius) {
            cornerRadius = radius;
            cornerRadiusSet = true;
            setShapeAppearance(shapeAppearance.withCornerSize(radius));
        }
    }

    /**
     * The check compares references, so an equal but distinct list still counts as a change. The
     * live ripple updates only when the background (or, before Lollipop, its ripple layer) has the
     * matching type.
     */
    public void setRippleColor(ColorStateList colorStateList) {
        if (rippleColor != colorStateList) {
            rippleColor = colorStateList;
            // Other background types keep the stored color without being updated.
            if (isAtLeastLollipop && (button.getBackground() instanceof RippleDrawable)) {
                ((RippleDrawable) button.getBackground()).setColor(RippleUtils.sanitizeRippleDrawableColor(colorStateList));
            } else if (!isAtLeastLollipop && (getMaskDrawable() instanceof RippleDrawableCompat)) {
                ((RippleDrawableCompat) getMaskDrawable()).setTintList(RippleUtils.sanitizeRippleDrawableColor(colorStateList));
            }
        }
    }

    public void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        shapeAppearance = shapeAppearanceModel;
        updateShapeAppearance(shapeAppearanceModel);
    }

    public void setUseColorSurface(boolean useColorSurface) {
        colorSurfaceStroke = useColorSurface;
        updateStroke();
    }

    public void setStrokeColor(ColorStateList colorStateList) {
        // References are compared, so an equal but distinct list still counts as a change.
        if (strokeColor != colorStateList) {
            strokeColor = colorStateList;
            updateStroke();
        }
    }

    public void setStrokeWidth(int width) {
        if (strokeWidth != width) {
            strokeWidth = width;
            updateStroke();
        }
    }

    public void setBackgroundTint(ColorStateList colorStateList) {
        if (backgroundTint != colorStateList) {
            backgroundTint = colorStateList;
            // Only the main shape is retinted. With a custom background there is no shape, and the
            // support tint applied earlier is left as is.
            if (getBackgroundShape() != null) DrawableCompat.setTintList(getBackgroundShape(), backgroundTint);
        }
    }

    public void setBackgroundTintMode(PorterDuff.Mode mode) {
        if (backgroundTintMode != mode) {
            backgroundTintMode = mode;
            // A null mode is stored but not pushed into the drawable.
            if (getBackgroundShape() != null && backgroundTintMode != null) DrawableCompat.setTintMode(getBackgroundShape(), backgroundTintMode);
        }
    }
}
