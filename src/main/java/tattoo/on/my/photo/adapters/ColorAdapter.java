/*
 * Shows color swatches in a list or grid widget. setItems refills the adapter's own list and asks
 * the widget to redraw, and getView fills each recycled row from that list. Each row paints its
 * background from the item's color string and shows a check mark only for items flagged selected.
 * Errors while binding a row are logged instead of thrown.
 */
package tattoo.on.my.photo.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

import tattoo.on.my.photo.R;
import tattoo.on.my.photo.utils.Logger;
import tattoo.on.my.photo.model.ColorItem;

public final class ColorAdapter extends BaseAdapter {
    public Activity activity;
    /**
     * Refilled by copying element references. Adding to or removing from the caller's list later
     * does not reach the adapter, but changes to an item's fields show on the next redraw.
     */
    public ArrayList<ColorItem> items = new ArrayList<>();
    public LayoutInflater inflater;

    public ColorAdapter(Activity act) {
        activity = act;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setItems(ArrayList<ColorItem> mainList) {
        try {
            items.clear();
            // A null list makes addAll throw after clear has run. The error is logged and the
            // adapter is left empty, then still notified.
            items.addAll(mainList);
        } catch (Exception e) {
            Logger.logException(e);
        }
        notifyDataSetChanged();
    }

    @Override
    public ColorItem getItem(int i) {
        return items.get(i);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids follow list order rather than item identity.
        return i;
    }

    @Override
    @SuppressLint("InflateParams")
    public View getView(int i, View view, ViewGroup viewGroup) {
        ColorViewHolder holder;

        if (view == null) {
            // Inflating with a null parent drops the row root's layout params, which is why the
            // InflateParams lint warning is suppressed.
            view = inflater.inflate(R.layout.row_item_color, null);
            holder = new ColorViewHolder();

            holder.colorView = view.findViewById(R.id.iv_color);
            holder.selectedView = view.findViewById(R.id.iv_selected);

            // Keeping the holder in the tag lets a recycled view skip the findViewById lookups.
            view.setTag(holder);
        } else {
            holder = (ColorViewHolder) view.getTag();
        }
        try {
            // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException
            // on others. The catch then also skips the selection update, so the row keeps its
            // previous mark.
            holder.colorView.setBackgroundColor(Color.parseColor(items.get(i).color));


            // Both branches set visibility because a recycled row still carries the last item's
            // state.
            if (items.get(i).selected) {
                holder.selectedView.setVisibility(View.VISIBLE);
            } else {
                holder.selectedView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }

        return view;
    }


    public class ColorViewHolder {
        public ImageView colorView;
        public ImageView selectedView;
    }
}
