/*
 * Checks small library types directly: Primitives' wrapping and primitive test, the retention and
 * defaults of the annotation types, that TattooMenu and TattooSubMenu add nothing to Android's
 * menu interfaces, AbstractDrawableCallback's empty hook, and SquareFrameLayout's rule of height
 * following width. Item and Adapted exist only to carry annotations for
 * annotationsAreReadAtRunTime. The Splash activity is launched only to supply a context for the
 * views.
 */
package tattoo.on.my.photo.library;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.SubMenu;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import tattoo.on.my.photo.App.Abc.Splash;
import tattoo.on.my.photo.R;
import tattoo.on.my.photo.Basic.Tills.SquareFrameLayout;
import tattoo.on.my.photo.annotations.FieldAlias;
import tattoo.on.my.photo.annotations.SerializationControl;
import tattoo.on.my.photo.annotations.Since;
import tattoo.on.my.photo.annotations.TypeAdapterRef;
import tattoo.on.my.photo.annotations.Until;
import tattoo.on.my.photo.drawable.AbstractDrawableCallback;
import tattoo.on.my.photo.json.Primitives;
import tattoo.on.my.photo.menu.TattooMenu;
import tattoo.on.my.photo.menu.TattooSubMenu;

@RunWith(RobolectricTestRunner.class)
public class LibraryTypesTest {
    /**
     * Carries four annotations on one field; serialize is left unset so that its default can be
     * checked.
     */
    static class Item {
        @FieldAlias(value = "img", alternate = {"image"})
        @SerializationControl(deserialize = false)
        @Since(1.1)
        @Until(2.0)
        String url;
    }

    /**
     * nullSafe is left unset so that its default can be checked.
     */
    @TypeAdapterRef(String.class)
    static class Adapted {
    }

    @Test
    public void primitivesAreToldApartAndWrapped() {
        // wrapPrimitive maps each primitive class to its wrapper (void to Void) and returns any
        // other class unchanged.
        assertSame(Integer.class, Primitives.wrapPrimitive(int.class));
        assertSame(Character.class, Primitives.wrapPrimitive(char.class));
        assertSame(Void.class, Primitives.wrapPrimitive(void.class));
        assertSame(String.class, Primitives.wrapPrimitive(String.class));
        assertSame(Integer.class, Primitives.wrapPrimitive(Integer.class));
        assertTrue(Primitives.isPrimitiveClass(int.class));
        assertFalse(Primitives.isPrimitiveClass(Integer.class));
        // isPrimitiveClass takes a Type; a ParameterizedType, here the generic superclass of an
        // anonymous ArrayList<String> subclass, gives false instead of an error.
        assertFalse(Primitives.isPrimitiveClass(new ArrayList<String>() {}.getClass().getGenericSuperclass()));
    }

    @Test
    public void annotationsAreReadAtRunTime() throws Exception {
        java.lang.reflect.Field url = Item.class.getDeclaredField("url");
        FieldAlias alias = url.getAnnotation(FieldAlias.class);
        assertEquals("img", alias.value());
        assertArrayEquals(new String[]{"image"}, alias.alternate());
        SerializationControl control = url.getAnnotation(SerializationControl.class);
        assertTrue(control.serialize());
        assertFalse(control.deserialize());
        assertEquals(1.1, url.getAnnotation(Since.class).value(), 0);
        assertEquals(2.0, url.getAnnotation(Until.class).value(), 0);
        TypeAdapterRef ref = Adapted.class.getAnnotation(TypeAdapterRef.class);
        assertSame(String.class, ref.value());
        assertTrue(ref.nullSafe());
    }

    @Test
    public void menusTypeASubMenu() {
        // A dynamic proxy that implements only TattooSubMenu is enough to check the interface
        // hierarchy; the handler returns null because no method is called.
        Object menu = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{TattooSubMenu.class},
                (proxy, method, args) -> null);
        assertTrue(menu instanceof TattooMenu);
        assertTrue(menu instanceof Menu);
        assertTrue(menu instanceof SubMenu);
        // Zero declared methods on each means the interfaces only gather Menu and SubMenu under
        // the app's own types.
        assertEquals(0, TattooMenu.class.getDeclaredMethods().length);
        assertEquals(0, TattooSubMenu.class.getDeclaredMethods().length);
    }

    @Test
    public void drawableCallbackHookIsANoOpUnlessOverridden() {
        Drawable drawable = new ColorDrawable();
        // An anonymous subclass with no overrides compiles, so the class has no abstract methods,
        // and its default hook has no visible effect.
        new AbstractDrawableCallback() {}.onDrawableChanged(drawable);
        List<Drawable> seen = new ArrayList<>();
        new AbstractDrawableCallback() {
            @Override
            public void onDrawableChanged(Drawable d) {
                seen.add(d);
            }
        }.onDrawableChanged(drawable);
        assertEquals(1, seen.size());
        assertSame(drawable, seen.get(0));
        // Despite its name, AbstractDrawableCallback does not implement Drawable.Callback.
        assertFalse(Drawable.Callback.class.isAssignableFrom(AbstractDrawableCallback.class));
    }

    @Test
    public void squareFrameLayoutIsAsTallAsItIsWide() {
        Activity activity = Robolectric.buildActivity(Splash.class).setup().get();
        SquareFrameLayout exact = new SquareFrameLayout(activity, null);
        // With exact specs of 300 by 100, the height follows the width, so the result is 300×300
        // and the 100 is ignored.
        exact.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY));
        assertEquals(300, exact.getMeasuredWidth());
        assertEquals(300, exact.getMeasuredHeight());
        // With a 50-wide child of height 50 or 80, both cases measure 50×50, so the square comes
        // from the width even when the child is taller.
        for (int childHeight : new int[]{50, 80}) {
            SquareFrameLayout wrapping = new SquareFrameLayout(activity, null);
            wrapping.addView(new View(activity), new FrameLayout.LayoutParams(50, childHeight));
            // AT_MOST 300 lets the width wrap to the child's 50.
            wrapping.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            assertEquals(50, wrapping.getMeasuredWidth());
            assertEquals(50, wrapping.getMeasuredHeight());
        }
        // Inflating activity_gallary checks that the layout also measures as a square when built
        // from XML.
        SquareFrameLayout inflated = firstSquare(LayoutInflater.from(activity).inflate(R.layout.activity_gallary, null));
        inflated.measure(MeasureSpec.makeMeasureSpec(240, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        assertEquals(240, inflated.getMeasuredWidth());
        assertEquals(240, inflated.getMeasuredHeight());
    }

    /**
     * Depth-first search that returns the first match in child order, or null; the loop condition
     * also stops at views that are not ViewGroups.
     */
    private static SquareFrameLayout firstSquare(View view) {
        if (view instanceof SquareFrameLayout) return (SquareFrameLayout) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SquareFrameLayout found = firstSquare(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
