/*
 * Lays the adapter's views out in one horizontal LinearLayout inside the scroll view. setAdapter
 * moves the data observer to the new adapter and fills the row. populate, run by setAdapter and by
 * each data change, reuses or replaces the child at each position, rewires its click listener, and
 * drops any children past the adapter's count.
 */
package tattoo.on.my.photo.Basic.hlistview.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import tattoo.on.my.photo.itemlist.ItemContainer;

/**
 * A horizontally scrolling row of the adapter's views. It rebuilds its rows whenever the adapter's
 * data changes, and a tap on row i reports (this, row, i, adapter.getItemId(i)).
 */
public class HListView extends HorizontalScrollView implements ItemContainer<Object> {
    public LinearLayout row;
    public BaseAdapter adapter;
    public ItemClickCallback clickCallback;
    /**
     * Both a change and an invalidation rebuild the row, so it always follows the adapter's
     * current count and views.
     */
    public DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }

        @Override
        public void onInvalidated() {
            populate();
        }
    };

    public HListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // HorizontalScrollView takes a single child, so every item view goes into this one row.
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row);
    }

    public void setAdapter(BaseAdapter newAdapter) {
        // The observer is taken off the old adapter first, so later changes in that adapter no
        // longer rebuild this row.
        if (adapter != null) adapter.unregisterDataSetObserver(observer);
        adapter = newAdapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        populate();
    }

    public void setOnItemClickListener(ItemClickCallback callback) {
        clickCallback = callback;
    }

    public void populate() {
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            // The current child at i is passed as the view to reuse. If the adapter hands the same
            // view back, nothing is moved.
            View old = i < row.getChildCount() ? row.getChildAt(i) : null;
            final View child = adapter.getView(i, old, row);
            if (child != old) {
                if (old != null) row.removeViewAt(i);
                row.addView(child, i);
            }
            // Each listener keeps its own copy of the index. clickCallback is read at tap time, so
            // a later setOnItemClickListener also covers rows already built.
            final int position = i;
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickCallback != null)
                        clickCallback.onItemClick(HListView.this, v, position, adapter.getItemId(position));
                }
            });
        }
        while (row.getChildCount() > count) row.removeViewAt(count);
    }
}
