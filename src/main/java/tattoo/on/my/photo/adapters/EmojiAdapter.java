/*
 * RecyclerView adapter that shows a list of image sources, each loaded by Glide into a grid cell
 * with a placeholder drawable shown until the load finishes. setItems replaces the whole list and
 * refreshes every row.
 */
package tattoo.on.my.photo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;

import tattoo.on.my.photo.R;

public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.FrameViewHolder> {

    public List<String> images = new ArrayList<>();
    public Context context;

    public EmojiAdapter(Context ctx) {
        context = ctx;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public void setItems(ArrayList<String> items) {
        // A null list throws here after clear has run, so the adapter is empty and no refresh is
        // sent.
        images.clear();
        images.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(FrameViewHolder holder, int position) {
        // The cell minimum is a third of the ImageView's max width less 5 pixels. For example, a
        // max width of 300 gives 100, then 95.
        int minSize = holder.image.getMaxWidth() / 3;
        minSize -= 5;
        holder.image.setMinimumWidth(minSize);
        holder.image.setMinimumHeight(minSize);


        // Loading into the same ImageView on rebind replaces any earlier request for that view, so
        // fast scrolling does not show another row's image.
        Glide.with(context).load(images.get(position)).placeholder(R.drawable.bg_frame_broder).into(holder.image);
    }

    @Override
    public FrameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, while attachToRoot is false because RecyclerView
        // attaches rows itself.
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.frames_item, parent, false);
        return new FrameViewHolder(rowView);
    }

    public class FrameViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        public FrameViewHolder(View view) {

            super(view);
            image = view.findViewById(R.id.img);
        }
    }


}
