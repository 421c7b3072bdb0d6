package tattoo.on.my.photo.colordialog;

import android.content.DialogInterface;

/**
 * The picker's positive button: the chosen colour and the list of colours picked (here that one).
 */
public interface ColorPickedCallback {
    /**
     * As ColorPickerDialog builds it, allColors holds one entry equal to selectedColor.
     */
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
