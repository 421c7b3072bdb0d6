package tattoo.on.my.photo.model;

/**
 * One saved work: the picture file's absolute path.
 */
public class FrameItem {
    public String path;

    public FrameItem() {
    }

    public FrameItem(String path) {
        this.path = path;
    }
}
