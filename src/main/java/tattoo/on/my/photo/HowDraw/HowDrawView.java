/*
 * Steps through the numbered images of one drawing tutorial, one page at a time, and can interrupt
 * with a native ad dialog. onCreate takes the DrawItem from the intent, reads the step count,
 * derives a path prefix from the last step's image path and loads page 1 with Glide. Next and
 * previous taps move currentPage within 1..totalPages and load the matching file. A native ad is
 * requested when the screen opens, and its load callback sets adLoaded. The next navigation tap
 * then shows the ad in a full-screen dialog, and the dialog's done control clears the flag again.
 */
package tattoo.on.my.photo.HowDraw;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

import tattoo.on.my.photo.R;
import tattoo.on.my.photo.utils.Logger;
import tattoo.on.my.photo.utils.Utils;
import com.bumptech.glide.Glide;
import tattoo.on.my.photo.draw.DrawItem;
import tattoo.on.my.photo.v4.BaseActivity;

public class HowDrawView extends BaseActivity implements View.OnClickListener {

    public TextView pageView, titleView;
    public FrameLayout nextButton, prevButton;
    public ImageView prevIcon, nextIcon;

    /**
     * currentPage is 1-based and kept within 1..totalPages; totalPages equals the item's step
     * count.
     */
    public int currentPage, totalPages;
    public ImageView drawImage;
    public DrawItem drawItem;
    public String drawName, imagePath, imageFolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.howdraw_view);

        currentPage = 1;

        titleView = findViewById(R.id.drawname);
        pageView = findViewById(R.id.txt_page);

        nextButton = findViewById(R.id.frm_next);
        prevButton = findViewById(R.id.frm_previous);
        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);

        prevIcon = findViewById(R.id.img_previous);
        nextIcon = findViewById(R.id.img_next);
        int color = Color.parseColor("#15141B");
        // MULTIPLY blends each arrow icon with the dark colour, darkening it while keeping its
        // transparency.
        prevIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        nextIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

        // The activity must be started with a DrawItem under "key"; without one, getDrawName below
        // throws a NullPointerException.
        drawItem = (DrawItem) getIntent().getSerializableExtra("key");
        drawName = drawItem.getDrawName();
        titleView.setText(drawName);
        imagePath = drawItem.getDrawImage();
        // steps must be a decimal integer string such as "10", or parseInt throws
        // NumberFormatException.
        totalPages = Integer.parseInt(drawItem.getSteps());
        // Step images share the last step's path with the step number before ".png"
        imageFolder = imagePath.replace(totalPages + ".png", "");

        drawImage = findViewById(R.id.img_draw);

        pageView.setText(currentPage + "/" + totalPages);
        loadPage(currentPage);

        // The ad request starts after page 1 is queued, so the dialog can appear only on a later
        // tap.
        loadNativeAd();
    }

    @Override
    public void onClick(View v) {
        // Counts every navigation tap, including taps that open the ad dialog.
        clickCount++;
        // The dialog opens before the page changes, so one tap both shows the ad and moves the
        // page beneath it.
        if(adLoaded == 1) {
            showAdDialog();
        }
        switch (v.getId()) {
            case R.id.frm_next:
                if (currentPage < totalPages) {
                    currentPage++;
                    loadPage(currentPage);
                }
                else{
                    // On the last page, Next leaves the screen instead of advancing.
                    onBackPressed();
                }
                break;
            case R.id.frm_previous:
                if (currentPage > 1) {
                    currentPage--;
                    loadPage(currentPage);
                }
                else{
                    // Previous on page 1 keeps the page at 1 and reloads the same image.
                    currentPage = 1;
                    loadPage(currentPage);
                }
                break;
        }
        // Set after currentPage changes, so the counter shows the page on screen.
        pageView.setText(currentPage + "/" + totalPages);
    }

    public final void loadPage(int page) {
        Logger.log(logTag, "GLIDE: " + imageFolder + page + ".png");
        // Glide loads asynchronously into drawImage and shows the transparent placeholder until
        // the file arrives; a newer request for the same view replaces any pending one.
        Glide.with(this)
                .load(imageFolder + page + ".png")
                .placeholder(R.drawable.transperent_full)
                .into(drawImage);
    }

    public NativeAd nativeAd;
    public final void loadNativeAd() {
        // The placement id comes from a string resource, so changing it needs no code change.
        String placementId = getResources().getString(R.string.fb_native);
        nativeAd = new NativeAd(this, placementId);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError error) {

                // Native ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Only this callback arms the dialog; onError leaves adLoaded at 0, so an ad that
                // fails to load never interrupts navigation.
                adLoaded = 1;
            }

            @Override
            public void onAdClicked(Ad ad) {

                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        });

        // Request an ad
        nativeAd.loadAd();
    }
    public LinearLayout adView;
    /**
     * 1 means a loaded ad is waiting to be shown; the done control sets it back to 0, so each load
     * shows the dialog at most once.
     */
    public int adLoaded = 0;
    public int clickCount = 0;
    public final void showAdDialog(){
        ContextThemeWrapper context = Utils.createThemedContext(this);
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside touches cannot close the dialog; only ll_done does.
        dialog.setCancelable(false);

        if(dialog.getWindow() != null) {

            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            View view = getLayoutInflater().inflate(R.layout.dialog_native_ad, null);

            LinearLayout ll_done = view.findViewById(R.id.ll_done);
            NativeAdLayout nativeAdLayout = view.findViewById(R.id.native_ad_container);

            if(nativeAd == null)
            {
                // This return comes before show, so no dialog appears and adLoaded stays 1.
                return;
            }
            // Detaches the ad from views registered by an earlier dialog before it is bound to the
            // new layout.
            nativeAd.unregisterView();
            // Add the Ad view into the ad container.
            adView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_ad_layout, nativeAdLayout, false);
            nativeAdLayout.addView(adView);

            // Add the AdChoices icon
            LinearLayout adChoicesContainer = view.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            // Create native UI using the ad metadata.
            AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
            FrameLayout frm_media = adView.findViewById(R.id.frm_media);
            FrameLayout frm_header = adView.findViewById(R.id.frm_header);
            LinearLayout ll_bottom = adView.findViewById(R.id.ll_bottom);

            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

            // Setting the Text.
            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdBody.setText(nativeAd.getAdBodyText());
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
            // when the ad has no call to action.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

            // You can use the following to specify the clickable areas.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdCallToAction);
            // Only the call-to-action button is registered as a click target; the media and icon
            // views are passed so the SDK can fill them.
            nativeAd.registerViewForInteraction(
                    adView,
                    nativeAdMedia,
                    nativeAdIcon,
                    clickableViews);

            // These empty listeners make the regions clickable, so taps on them are consumed and
            // do nothing.
            frm_media.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            frm_header.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            ll_bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            dialog.setContentView(view);
            dialog.show();

            // The listener is attached after show; clearing adLoaded here is what stops the dialog
            // from reopening on every later tap.
            ll_done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adLoaded = 0;
                    dialog.dismiss();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // Releases the ad's resources when the activity is destroyed; the null check covers
        // destruction before loadNativeAd assigned the field.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
