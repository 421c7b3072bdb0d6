/*
 * Marker subtype of Android's Menu that adds no members.
 */
package tattoo.on.my.photo.menu;

import android.view.Menu;

public interface TattooMenu extends Menu
{
}
