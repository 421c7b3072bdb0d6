package tattoo.on.my.photo.utils;

/**
 * Request codes of the runtime-permission requests (the permission set itself is fixed in
 * BaseActivity).
 */
public class Permissions {
    public static final int REQUEST_CAMERA = 101;
    public static final int REQUEST_GALLERY = 102;
    public static final int REQUEST_IDEAS = 103;
    public static final int REQUEST_MY_WORKS = 104;
    /** The storage request of the screens that have no result handler for it. */
    public static final int STORAGE = 100;
}
