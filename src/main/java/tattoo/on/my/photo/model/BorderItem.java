package tattoo.on.my.photo.model;

/** One frame of the editor's frame row: the name of its drawable and its selection mark. */
public class BorderItem {
    public String drawableName;
    public boolean selected;

    public BorderItem(String name, boolean selected) {
        this.drawableName = name;
        this.selected = selected;
    }
}
