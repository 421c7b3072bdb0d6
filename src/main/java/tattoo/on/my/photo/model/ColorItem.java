package tattoo.on.my.photo.model;

/**
 * One colour of the text screen: a "#RRGGBB" string for Color.parseColor and whether it is the
 * chosen one.
 */
public class ColorItem {
    public String color;
    public boolean selected;

    public ColorItem(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }
}
