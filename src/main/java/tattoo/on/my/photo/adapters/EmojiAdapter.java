package tattoo.on.my.photo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;

import tattoo.on.my.photo.R;

/**
 * RecyclerView adapter that loads one image per string source into a frames_item row.
 */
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

    /**
     * The strings are copied, so later changes to the caller's list do not reach the adapter. A
     * null list throws after the clear.
     */
    public void setItems(ArrayList<String> al) {
        images.clear();
        images.addAll(al);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(FrameViewHolder h, int i) {
        // The minimum size is a third of the image's max width, less 5 px. For example, a max
        // width of 300 gives 95.
        int gradWidth = h.image.getMaxWidth() / 3;
        gradWidth -= 5;
        h.image.setMinimumWidth(gradWidth);
        h.image.setMinimumHeight(gradWidth);
        h.image.setMinimumHeight(gradWidth);


        Glide.with(context).load(images.get(i)).placeholder(R.drawable.bg_frame_broder).into(h.image);
    }

    @Override
    public FrameViewHolder onCreateViewHolder(ViewGroup v, int i) {
        View rowView = LayoutInflater.from(v.getContext()).inflate(R.layout.frames_item, v, false);
        return new FrameViewHolder(rowView);
    }

    public class FrameViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        public FrameViewHolder(View view) {

            super(view);
            image = view.findViewById(R.id.img);
            LinearLayout ll_main = view.findViewById(R.id.ll_main);
        }
    }


}
