package tattoo.on.my.photo.colorpicker;

/**
 * Looks of the colour picker.
 */
public final class ColorPickerStyle {
    /** FLOWER shows the colours as round dots, CIRCLE as square ones. */
    public enum WheelType { FLOWER, CIRCLE }
}
