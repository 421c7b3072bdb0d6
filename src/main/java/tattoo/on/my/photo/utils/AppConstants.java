package tattoo.on.my.photo.utils;

/**
 * Constants of the editor.
 */
public class AppConstants {
    /** The app's storage root, ending with a separator: the same value as {@link ShareHelper#rootPath}. */
    public static String basePath = ShareHelper.rootPath;
}
