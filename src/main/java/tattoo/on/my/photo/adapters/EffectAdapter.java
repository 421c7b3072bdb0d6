/*
 * Shows filter-effect thumbnails in a list or grid widget. setItems copies the given items in and
 * triggers a redraw, and getView resolves each item's drawable name to a resource in the app's own
 * package and marks the selected item. Rows are recycled through a holder kept in the view's tag.
 * Errors while binding are logged rather than thrown.
 */
package tattoo.on.my.photo.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

import tattoo.on.my.photo.R;
import tattoo.on.my.photo.utils.Logger;
import tattoo.on.my.photo.model.FilterItem;

public class EffectAdapter extends BaseAdapter {
    public Activity activity;
    public ArrayList<FilterItem> items = new ArrayList<>();
    public LayoutInflater inflater;

    public EffectAdapter(Activity act) {
        activity = act;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setItems(ArrayList<FilterItem> mainList) {
        try {
            // A null list makes addAll throw after clear has run. The error is logged, the adapter
            // stays empty, and it is still notified.
            items.clear();
            items.addAll(mainList);
        } catch (Exception e) {
            Logger.logException(e);
        }
        notifyDataSetChanged();

    }

    @Override
    public FilterItem getItem(int i) {
        return items.get(i);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids change whenever the list order changes.
        return i;
    }

    @Override
    @SuppressLint("InflateParams")
    public View getView(int i, View view, ViewGroup viewGroup) {
        ImageViewHolder holder;

        if (view == null) {
            // The null parent is why the InflateParams lint warning is suppressed. Layout params
            // from the row root are not applied.
            view = inflater.inflate(R.layout.row_item_effect, null);

            holder = new ImageViewHolder();
            holder.imageView = view.findViewById(R.id.iv_main_gallery);
            holder.selectedView = view.findViewById(R.id.iv_selected);

            view.setTag(holder);
        } else {
            holder = (ImageViewHolder) view.getTag();
        }
        try {
            // Clearing the image before the lookup means a recycled row does not keep showing the
            // previous item's thumbnail if the lookup below fails.
            holder.imageView.setImageResource(0);
            holder.imageView.setImageBitmap(null);
            // getIdentifier returns 0 when no drawable has that name, and setImageResource(0) then
            // leaves the row blank instead of throwing.
            holder.imageView.setImageResource(activity.getResources().getIdentifier(items.get(i).drawableName, "drawable", activity.getPackageName()));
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


    public class ImageViewHolder {
        public ImageView imageView;
        public ImageView selectedView;
    }
}
