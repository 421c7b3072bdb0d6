package tattoo.on.my.photo.itemlist;

import android.view.View;

/** A view that shows the rows of an adapter of T and reports a tap on a row. */
public interface ItemContainer<T> {

    interface ItemClickCallback {
        void onItemClick(ItemContainer<?> parent, View view, int position, long id);
    }
}
