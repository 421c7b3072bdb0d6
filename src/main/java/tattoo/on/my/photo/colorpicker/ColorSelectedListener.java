package tattoo.on.my.photo.colorpicker;

/**
 * Hears a tap on one of the picker's colours.
 */
public interface ColorSelectedListener {
    /**
     * Gets the ARGB colour of a tapped dot, before the change listener runs.
     */
    void onColorSelected(int color);
}
