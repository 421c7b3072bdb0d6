package tattoo.on.my.photo.dialog;

/**
 * Told by ProgressDialog when the user cancels the work it shows.
 */
public interface CancelListener {
    /**
     * ProgressDialog always passes true, after it has dismissed itself.
     */
    void onCancel(Boolean isCancelled);
}
