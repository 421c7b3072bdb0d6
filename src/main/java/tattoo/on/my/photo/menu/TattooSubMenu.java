/*
 * Joins TattooMenu and Android's SubMenu, adding no members of its own.
 */
package tattoo.on.my.photo.menu;

import android.view.SubMenu;

public interface TattooSubMenu extends TattooMenu, SubMenu
{
}
