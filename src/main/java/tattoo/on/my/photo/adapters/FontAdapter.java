/*
 * Shows font choices in a list or grid widget. setItems copies the given font items in and
 * triggers a redraw, and getView renders the sample text "Aa" in each item's typeface, loaded from
 * the app's assets, and marks the selected item. Rows are recycled through a holder kept in the
 * view's tag. Binding errors are logged rather than thrown.
 */
package tattoo.on.my.photo.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import tattoo.on.my.photo.R;
import tattoo.on.my.photo.utils.Logger;
import tattoo.on.my.photo.model.FontItem;

public final class FontAdapter extends BaseAdapter {
    public Activity activity;
    public ArrayList<FontItem> items = new ArrayList<>();
    public LayoutInflater inflater;

    public FontAdapter(Activity act) {
        activity = act;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setItems(ArrayList<FontItem> mainList) {
        try {
            items.clear();
            // A null list makes addAll throw after clear. The error is logged, leaving the adapter
            // empty, and it still notifies.
            items.addAll(mainList);
        } catch (Exception e) {
            Logger.logException(e);
        }
        notifyDataSetChanged();
    }

    @Override
    public FontItem getItem(int i) {
        return items.get(i);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids track list order rather than fonts.
        return i;
    }

    @Override
    @SuppressLint("InflateParams")
    public View getView(int i, View view, ViewGroup viewGroup) {
        FontViewHolder holder;

        if (view == null) {
            // The null parent is why the InflateParams lint warning is suppressed. The row root's
            // layout params are not applied.
            view = inflater.inflate(R.layout.row_item_text, null);
            holder = new FontViewHolder();

            holder.textView = view.findViewById(R.id.txt_font_style);
            holder.selectedView = view.findViewById(R.id.iv_selected);

            view.setTag(holder);
        } else {
            holder = (FontViewHolder) view.getTag();
        }
        try {
            holder.textView.setText("Aa");
            // The typeface is read from the asset path on every bind, including for recycled rows.
            // A missing asset throws, and the catch then skips the selection update, so the row
            // keeps its previous typeface and mark.
            holder.textView.setTypeface(Typeface.createFromAsset(activity.getAssets(), items.get(i).fontPath));

            // Both branches are needed because a recycled row keeps the previous item's
            // visibility.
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


    public class FontViewHolder {
        public TextView textView;
        public ImageView selectedView;
    }
}
