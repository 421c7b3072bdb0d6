/*
 * Feeds DrawItem rows to a RecyclerView. onCreateViewHolder inflates a row whose holder forwards
 * taps, and onBindViewHolder fills its name and loads its picture with Glide. clear and setItems
 * change the data and redraw every row.
 */
package tattoo.on.my.photo.draw;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import tattoo.on.my.photo.R;

/**
 * RecyclerView adapter for HowDrawList: one draw_item row per tutorial, showing its last-step
 * picture and its name. Rows are in the order of the list handed in, which HowDrawList's click
 * handler indexes by position.
 */
public class DrawAdapter extends RecyclerView.Adapter<DrawAdapter.DrawViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    /**
     * This is the caller's list object itself, so clear() also empties the list the caller holds.
     */
    public ArrayList<DrawItem> items;
    public Context context;
    public OnItemClickListener listener;

    public DrawAdapter(Context ctx, ArrayList<DrawItem> items) {
        context = ctx;
        this.items = items;
    }

    /**
     * The listener is read at tap time, so it can be set after the rows are built.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setItems(ArrayList<DrawItem> items) {
        // The new list replaces the reference without copying, and every row is rebound.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public DrawViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DrawViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.draw_item, parent, false));
    }

    @Override
    public void onBindViewHolder(DrawViewHolder holder, int position) {
        holder.name.setText(items.get(position).getDrawName());
        // Glide loads the picture asynchronously from the item's path into the row's image.
        Glide.with(context).load(items.get(position).getDrawImage()).into(holder.image);
    }

    public class DrawViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView image;
        public TextView name;

        public DrawViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.img_draw_item);
            name = view.findViewById(R.id.txt_draw_item);
            // The whole row is clickable, not just the picture or the text.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The position is read at tap time, so it follows inserts and removals.
                // RecyclerView gives NO_POSITION (-1) when the row is not bound to an item.
                listener.onItemClick(getAdapterPosition(), v);
            }
        }
    }
}
