package tattoo.on.my.photo.model;

/**
 * One font of the text screen: its asset path and whether it is the chosen one.
 */
public class FontItem {
    public String fontPath;
    public boolean selected;

    public FontItem(String fontPath, boolean selected) {
        this.fontPath = fontPath;
        this.selected = selected;
    }
}
