package tattoo.on.my.photo.colorpicker;

/**
 * Hears every change of the colour shown in the picker.
 */
public interface ColorChangedListener {
    /**
     * Gets the ARGB colour after each dot tap, slider move or valid hex entry.
     */
    void onColorChanged(int color);
}
