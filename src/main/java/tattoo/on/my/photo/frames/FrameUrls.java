package tattoo.on.my.photo.frames;

import android.content.Context;

import tattoo.on.my.photo.model.FrameItem;

/**
 * What the image loader loads for a saved work: the absolute path of its file.
 */
public class FrameUrls {

    public static String resolve(Context context, FrameItem item) {
        return item.path;
    }

    public static String getSource(Context context, FrameItem item) {
        return resolve(context, item);
    }
}
