package tattoo.on.my.photo.model;

/** One effect of the editor's effect row: the name of its thumbnail drawable and its selection mark. */
public class FilterItem {
    public String drawableName;
    public boolean selected;

    public FilterItem(String name, boolean selected) {
        this.drawableName = name;
        this.selected = selected;
    }
}
