package tattoo.on.my.photo.base;

import android.app.Application;

/**
 * Base of the application class.
 */
public class BaseApplication extends Application {
}
