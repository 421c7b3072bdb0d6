package tattoo.on.my.photo.colorpicker;

/**
 * Looks of the colour picker.
 */
public final class ColorPickerStyle {
    /** FLOWER shows the colours as round dots. */
    public enum WheelType { FLOWER }
}
