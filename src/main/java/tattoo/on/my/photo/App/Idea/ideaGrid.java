/*
 * Shows a remote numbered picture series as pages of six thumbnails and opens IdeaWall on the
 * picture the user taps. onCreate turns the url_path extra into a URL prefix, so thumbnail n is
 * that prefix, then n, then ").jpg"; the screen starts on pictures 1 to 6. The six index fields
 * always hold six consecutive numbers. The previous and next handlers move them by pageStep, clamp
 * the last page to end at imageCount and wrap at both ends, then loadThumbnails refetches all six
 * cells. A tapped cell passes its number and the same prefix on, so IdeaWall builds the identical
 * URL for the full view.
 */
package tattoo.on.my.photo.App.Idea;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import tattoo.on.my.photo.R;
import tattoo.on.my.photo.utils.Utils;
import tattoo.on.my.photo.utils.Logger;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import tattoo.on.my.photo.v4.BaseActivity;

public class ideaGrid extends BaseActivity implements View.OnClickListener {
    /**
     * After onCreate, baseUrl is the full URL prefix rather than the raw extra, and IdeaWall
     * receives it unchanged as imgurl_name.
     */
    public String baseUrl;
    public ImageView thumb01, thumb02, thumb03, thumb04, thumb05, thumb06, previousButton, nextButton;
    public FrameLayout frameImage01, frameImage02, frameImage03, frameImage04, frameImage05, frameImage06, previousFrame, nextFrame;
    public ProgressBar progressBar00, progressBar01, progressBar02, progressBar03, progressBar04, progressBar05, progressBar06;
    /**
     * pageStep is the number of cells per page. imageCount is the last file number in the series.
     */
    public int index1, index2, index3, index4, index5, index6, pageStep = 6, imageCount = 76;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.idea_grid);
        // The banner is added only when a network is present; otherwise its container is hidden.
        if (Utils.isNetworkAvailable(this)) {

            AdView adView = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
            LinearLayout adContainer = findViewById(R.id.banner_container);
            adContainer.addView(adView);
            adView.loadAd();
        } else {
            LinearLayout adContainer = findViewById(R.id.banner_container);
            adContainer.setVisibility(View.GONE);

        }
        // Without a url_path extra there is no series to show, so the activity is closed; finish()
        // only schedules closing, so the setup below still runs.
        if (getIntent() == null || getIntent().getExtras() == null || (!getIntent().getExtras().containsKey("url_path"))) {
            finish();
        } else {
            baseUrl = getIntent().getExtras().getString("url_path");
            // Only this series name is matched, and it keeps the default count of 76.
            if (baseUrl.equals("TattooIdeasagar"))
                imageCount = 76;

            // The prefix ends just before the picture number, so loadThumbnails and IdeaWall only
            // append the number and ").jpg".
            baseUrl = "http://ideas.example/idea/idea/" + baseUrl + "/1%20(";
        }
        // Every new screen starts on the first page, pictures 1 to 6.
        index1 = 1;
        index2 = 2;
        index3 = 3;
        index4 = 4;
        index5 = 5;
        index6 = 6;
        TextView noMedia = findViewById(R.id.imgNoMedia);
        nextFrame = findViewById(R.id.frm_next);
        previousFrame = findViewById(R.id.frm_previous);

        previousButton = findViewById(R.id.img_previous);
        nextButton = findViewById(R.id.img_next);
        // Both arrow icons get the same tint, multiplied into their pixels.
        int color = Color.parseColor("#15141B");
        previousButton.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        nextButton.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

        frameImage01 = findViewById(R.id.frmImage01);
        frameImage02 = findViewById(R.id.frmImage02);
        frameImage03 = findViewById(R.id.frmImage03);
        frameImage04 = findViewById(R.id.frmImage04);
        frameImage05 = findViewById(R.id.frmImage05);
        frameImage06 = findViewById(R.id.frmImage06);

        progressBar00 = findViewById(R.id.progressBar00);
        progressBar01 = findViewById(R.id.progressBar01);
        progressBar02 = findViewById(R.id.progressBar02);
        progressBar03 = findViewById(R.id.progressBar03);
        progressBar04 = findViewById(R.id.progressBar04);
        progressBar05 = findViewById(R.id.progressBar05);
        progressBar06 = findViewById(R.id.progressBar06);

        thumb01 = findViewById(R.id.image01);
        thumb02 = findViewById(R.id.image02);
        thumb03 = findViewById(R.id.image03);
        thumb04 = findViewById(R.id.image04);
        thumb05 = findViewById(R.id.image05);
        thumb06 = findViewById(R.id.image06);

        nextFrame.setOnClickListener(this);
        previousFrame.setOnClickListener(this);

        frameImage01.setOnClickListener(this);
        frameImage02.setOnClickListener(this);
        frameImage03.setOnClickListener(this);
        frameImage04.setOnClickListener(this);
        frameImage05.setOnClickListener(this);
        frameImage06.setOnClickListener(this);

        // Thumbnails are fetched only when a network is present; otherwise a dialog is shown. The
        // arrows do not check the network before calling loadThumbnails.
        if (Utils.isNetworkAvailable(this)) {

            loadThumbnails(index1, index2, index3, index4, index5, index6);


        } else {
            messageHelper.showDialog(this, getString(R.string.connection_title), getString(R.string.connection_not_available));
        }
        // progressBar00 is hidden at the end whatever the branch above did.
        progressBar00.setVisibility(View.GONE);


    }

    /**
     * Fetches the six given picture numbers, one Glide request per cell. Each cell's spinner is
     * shown first and hidden only in that cell's onResourceReady, so a cell whose load fails keeps
     * its spinner and its earlier bitmap. The requests are independent, so cells can fill in any
     * order.
     */
    public final void loadThumbnails(final int i1, final int i2, final int i3, final int i4, final int i5, final int i6) {


        progressBar01.setVisibility(View.VISIBLE);
        progressBar02.setVisibility(View.VISIBLE);
        progressBar03.setVisibility(View.VISIBLE);
        progressBar04.setVisibility(View.VISIBLE);
        progressBar05.setVisibility(View.VISIBLE);
        progressBar06.setVisibility(View.VISIBLE);
        String thumbNail;
        RequestBuilder<Bitmap> imageRequest1 = Glide.with(this).asBitmap();
        // Example: number 7 gives the prefix followed by "7).jpg".
        thumbNail = baseUrl + i1 + ").jpg";
        imageRequest1.load(thumbNail);

        imageRequest1.into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(Drawable placeholder) {

            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                thumb01.setImageBitmap(resource);

                progressBar01.setVisibility(View.GONE);
            }
        });
        RequestBuilder<Bitmap> imageRequest2 = Glide.with(this).asBitmap();
        thumbNail = baseUrl + i2 + ").jpg";
        imageRequest2.load(thumbNail);

        imageRequest2.into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(Drawable placeholder) {

            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                thumb02.setImageBitmap(resource);
                progressBar02.setVisibility(View.GONE);
            }
        });


        RequestBuilder<Bitmap> imageRequest3 = Glide.with(this).asBitmap();
        thumbNail = baseUrl + i3 + ").jpg";
        imageRequest3.load(thumbNail);

        imageRequest3.into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(Drawable placeholder) {

            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                thumb03.setImageBitmap(resource);
                progressBar03.setVisibility(View.GONE);
            }
        });
        RequestBuilder<Bitmap> imageRequest4 = Glide.with(this).asBitmap();
        thumbNail = baseUrl + i4 + ").jpg";
        imageRequest4.load(thumbNail);

        imageRequest4.into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(Drawable placeholder) {

            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                thumb04.setImageBitmap(resource);
                progressBar04.setVisibility(View.GONE);
            }
        });
        RequestBuilder<Bitmap> imageRequest5 = Glide.with(this).asBitmap();
        thumbNail = baseUrl + i5 + ").jpg";
        imageRequest5.load(thumbNail);

        imageRequest5.into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(Drawable placeholder) {

            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                thumb05.setImageBitmap(resource);
                progressBar05.setVisibility(View.GONE);
            }
        });
        RequestBuilder<Bitmap> imageRequest6 = Glide.with(this).asBitmap();
        thumbNail = baseUrl + i6 + ").jpg";
        imageRequest6.load(thumbNail);

        imageRequest6.into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(Drawable placeholder) {

            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                thumb06.setImageBitmap(resource);
                progressBar06.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        Intent in = null;
        // The arrows move the page and refetch it. A cell tap starts IdeaWall and leaves the index
        // fields untouched, so coming back shows the same six pictures.
        switch (id) {
            case R.id.frm_previous:

                Logger.log(tag, "im1ooo-->" + index1);
                // From the first page (index1 = 1), back wraps to the last page, 71..76 when
                // imageCount is 76.
                if (index1 <= 1) {

                    index1 = imageCount - 5;
                    index2 = imageCount - 4;
                    index3 = imageCount - 3;
                    index4 = imageCount - 2;
                    index5 = imageCount - 1;
                    index6 = imageCount;

                    Logger.log(tag, "im1IN-->" + index1);
                } else {
                    // Example: 7..12 becomes 1..6; a page never starts before file 1.
                    index1 = Math.max(index1 - pageStep, 1);
                    index2 = index1 + 1;
                    index3 = index1 + 2;
                    index4 = index1 + 3;
                    index5 = index1 + 4;
                    index6 = index1 + 5;

                    Logger.log(tag, "im1OUT-->" + index1);


                }
                // Going back from the clamped last page, 71 to 76, gives 65 to 70, so backward
                // pages need not match the forward ones, which start at 1, 7, 13 and so on.
                loadThumbnails(index1, index2, index3, index4, index5, index6);

                break;

            case R.id.frm_next:
                // Moving forward pages while the last cell is below imageCount. With step 6 from 1,
                // pages end at 6, 12, ... 72, then the last page ends at imageCount: 71..76.
                if (index6 < imageCount) {
                    // Example: from 67 to 72, index1 + 6 is 73 and is clamped to 71, so the last
                    // page stays full and ends exactly at 76.
                    index1 = Math.min(index1 + pageStep, imageCount - 5);
                    index2 = index1 + 1;
                    index3 = index1 + 2;
                    index4 = index1 + 3;
                    index5 = index1 + 4;
                    index6 = index1 + 5;

                } else {
                    // From the last page, next wraps to the first page, 1..6.
                    index1 = 1;
                    index2 = 2;
                    index3 = 3;
                    index4 = 4;
                    index5 = 5;
                    index6 = 6;


                }
                loadThumbnails(index1, index2, index3, index4, index5, index6);


                break;

            case R.id.frmImage01:
                in = new Intent(getBaseContext(), IdeaWall.class);
                in.putExtra("imgposition", index1);
                in.putExtra("imgurl_name", baseUrl);
                startActivity(in);
                break;
            case R.id.frmImage02:
                in = new Intent(getBaseContext(), IdeaWall.class);
                in.putExtra("imgposition", index2);
                in.putExtra("imgurl_name", baseUrl);
                startActivity(in);
                break;
            case R.id.frmImage03:
                in = new Intent(getBaseContext(), IdeaWall.class);
                in.putExtra("imgposition", index3);
                in.putExtra("imgurl_name", baseUrl);
                startActivity(in);
                break;
            case R.id.frmImage04:
                in = new Intent(getBaseContext(), IdeaWall.class);
                in.putExtra("imgposition", index4);
                in.putExtra("imgurl_name", baseUrl);
                startActivity(in);
                break;
            case R.id.frmImage05:
                in = new Intent(getBaseContext(), IdeaWall.class);
                in.putExtra("imgposition", index5);
                in.putExtra("imgurl_name", baseUrl);
                startActivity(in);
                break;
            case R.id.frmImage06:
                in = new Intent(getBaseContext(), IdeaWall.class);
                in.putExtra("imgposition", index6);
                in.putExtra("imgurl_name", baseUrl);
                startActivity(in);
                break;


        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Glide's memory cache is cleared on leaving, so the thumbnails of this series are not
        // kept in memory.
        Glide.get(getApplicationContext()).clearMemory();
        finish();
    }
}
