package tattoo.on.my.photo.draw;

import java.io.Serializable;

/**
 * One how-to-draw tutorial from HowDrawList's JSON; passed to HowDrawView under the "key" extra.
 */
public class DrawItem implements Serializable {

    /**
     * Serializable so the whole item travels in an Intent extra; every field must stay
     * serializable.
     */
    public String srno, createdAt, drawName, drawImage, steps;

    public void setSrno(String srno) {
        this.srno = srno;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDrawName(String drawName) {
        this.drawName = drawName;
    }

    public String getDrawName() {
        return drawName;
    }

    public void setDrawImage(String drawImage) {
        this.drawImage = drawImage;
    }

    /** The last step's picture, for example file:///android_asset/how_draw/Lion/Lion13.png. */
    public String getDrawImage() {
        return drawImage;
    }

    public void setSteps(String steps) {
        this.steps = steps;
    }

    public String getSteps() {
        return steps;
    }
}
