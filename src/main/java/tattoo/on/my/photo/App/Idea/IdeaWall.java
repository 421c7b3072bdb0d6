/*
 * Shows one picture of a numbered remote series full-screen and lets the user step through it,
 * save it, delete the saved copy, share it or hand it to a set-as chooser. The grid screen passes
 * a URL prefix and a starting number. Each URL is that prefix, the number and ").jpg", and
 * checkPosition keeps the number between 1 and pageCount. Saving, sharing and set-as all go
 * through startDownload, which fixes outputFile and savedPath and starts DownloadTask. The click
 * handler records pendingAction, and onPostExecute reads it once the copy ends to decide whether
 * to share, start set-as or stop. The full view and the download each have their own spinner.
 */
package tattoo.on.my.photo.App.Idea;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;

import tattoo.on.my.photo.R;
import tattoo.on.my.photo.utils.Utils;
import tattoo.on.my.photo.utils.Logger;
import tattoo.on.my.photo.utils.ShareHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import tattoo.on.my.photo.touch.ImageTouchListener;
import tattoo.on.my.photo.v4.BaseActivity;

public class IdeaWall extends BaseActivity implements View.OnClickListener {
    /**
     * imageNameBase is the URL prefix received from the grid; saveDir and savedPath describe the
     * last file started by startDownload, and the delete button acts on them.
     */
    public String imageNameBase, savedPath, fileName, currentUrl, saveDir;
    public ImageView fullPhotoView, downloadButton, nextButton, previousButton;

    public File outputFile;

    /**
     * pendingAction says what onPostExecute does after a successful copy: nothing, start set-as,
     * or open the share chooser. onPostExecute resets it to NOT_PENDING before acting, so each
     * action fires once.
     */
    private static final int NOT_PENDING = 0;
    private static final int SET_AS_PENDING = 1;
    private static final int SHARE_PENDING = 2;
    public int pendingAction = NOT_PENDING;

    public FrameLayout setWallpaperFrame, downloadFrame, deleteFrame;
    public ProgressBar progressBar;

    /**
     * position is the 1-based number of the shown picture and pageCount the last number in the
     * series; clickCount counts every click that reaches onClick.
     */
    public int position = 0, pageCount = 76, clickCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.idea_wall);
        // Without extras, position stays 0, and checkPosition below turns it into pageCount.
        if (getIntent().getExtras() != null) {
            position = getIntent().getExtras().getInt("imgposition", 0);
            imageNameBase = getIntent().getExtras().getString("imgurl_name");
        }
        // This series has 76 pictures, as the grid pages it.
        if (imageNameBase.contains("TattooIdeasagar"))
            pageCount = 76;

        // A banner is attached only when a network is present; otherwise its container is hidden
        // so it takes no space.
        if (Utils.isNetworkAvailable(this)) {
            AdView adView = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
            LinearLayout adContainer = findViewById(R.id.banner_container);
            adContainer.addView(adView);
            adView.loadAd();
        } else {
            LinearLayout adContainer = findViewById(R.id.banner_container);
            adContainer.setVisibility(View.GONE);

        }
        fullPhotoView = findViewById(R.id.imgFullPhoto);
        fullPhotoView.setOnTouchListener(new ImageTouchListener(this));
        previousButton = findViewById(R.id.img_previous);
        nextButton = findViewById(R.id.img_next);

        downloadButton = findViewById(R.id.action_bar_icon_downloand);
        downloadButton.setOnClickListener(this);

        setWallpaperFrame = findViewById(R.id.frmSetAsWallpaper);
        downloadFrame = findViewById(R.id.frmDownload);
        deleteFrame = findViewById(R.id.frmdelete);
        deleteFrame.setOnClickListener(this);
        deleteFrame.setVisibility(View.GONE);

        nextButton.setOnClickListener(this);
        previousButton.setOnClickListener(this);
        setWallpaperFrame.setOnClickListener(this);
        downloadFrame.setOnClickListener(this);

        progressBar = findViewById(R.id.progress00);

        // Keeps position inside the series: 0 becomes the last picture.
        checkPosition(position);

        // Example: position 5 gives the prefix followed by "5).jpg", the same URL the grid used
        // for that cell's thumbnail.
        currentUrl = imageNameBase + position + ").jpg";

        if (Utils.isNetworkAvailable(this)) {
            loadImage(currentUrl);
        } else {
            messageHelper.showDialog(this, getString(R.string.connection_title), getString(R.string.connection_not_available));
        }

        // No file has been saved from this screen yet; startDownload sets savedPath again before
        // any copy.
        savedPath = null;
    }

    // Wraps a position one step outside the series, 0 or pageCount + 1, to its other end.
    public final void checkPosition(int imgposition) {
        if (imgposition == 0)
            imgposition = pageCount;

        // Only these two edge values are wrapped: with pageCount 76, 77 becomes 1 and 0 becomes
        // 76, while any other value is stored unchanged.
        if (imgposition == pageCount + 1)
            imgposition = 1;
        position = imgposition;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Glide's in-memory cache is emptied before closing, so decoded bitmaps from this screen
        // are not kept.
        Glide.get(getApplicationContext()).clearMemory();
        finish();
    }

    @Override
    public void onClick(View view) {
        Logger.log("imgposition", "imgposition-PUB------>" + position);
        clickCount = clickCount + 1;

        // The three saving actions differ only in the pendingAction they leave: the top-bar icon
        // shares, frmSetAsWallpaper starts set-as, and frmDownload only saves.
        switch (view.getId()) {
            case R.id.action_bar_icon_downloand:
                if (Utils.isNetworkAvailable(this)) {
                    currentUrl = imageNameBase + position + ").jpg";
                    startDownload(currentUrl);
                    // Setting pendingAction after execute still takes effect, because
                    // onPostExecute runs on the main thread and cannot start before this handler
                    // returns.
                    pendingAction = SHARE_PENDING;
                } else {
                    messageHelper.showDialog(this, getString(R.string.connection_title), getString(R.string.connection_not_available));
                }
                break;
            case R.id.frmdelete:
                // The delete button is shown only after a successful copy, and startDownload sets
                // saveDir and savedPath together, so savedPath names the last file written.
                // Showing the download button again lets the picture be saved anew.
                if (saveDir != null) {
                    File delFile = new File(savedPath);
                    delFile.delete();
                    downloadFrame.setVisibility(View.VISIBLE);
                    deleteFrame.setVisibility(View.GONE);
                    messageHelper.showMessage(this, getString(R.string.Deleted_successfully));
                }
                break;
            case R.id.img_next:

                // Past pageCount, checkPosition wraps to the first picture.
                position = position + 1;
                checkPosition(position);

                // The assignment keeps currentUrl equal to the picture now being loaded.
                loadImage(currentUrl = imageNameBase + position + ").jpg");

                Logger.log("imgposition", "imgposition-+------>" + position);
                break;

            case R.id.img_previous:
                // Before the first picture, checkPosition wraps to the last.
                position = position - 1;
                checkPosition(position);

                loadImage(currentUrl = imageNameBase + position + ").jpg");

                Logger.log("imgposition", "imgposition------->" + position);
                break;

            case R.id.frmDownload:
                if (Utils.isNetworkAvailable(this)) {
                    currentUrl = imageNameBase + position + ").jpg";
                    startDownload(currentUrl);
                    // A plain save cancels any action left pending by an earlier click, so this
                    // copy is only stored.
                    pendingAction = NOT_PENDING;
                } else {
                    messageHelper.showDialog(this, getString(R.string.connection_title), getString(R.string.connection_not_available));
                }
                break;
            case R.id.frmSetAsWallpaper:
                if (Utils.isNetworkAvailable(this)) {
                    currentUrl = imageNameBase + position + ").jpg";
                    startDownload(currentUrl);
                    pendingAction = SET_AS_PENDING;
                } else {
                    messageHelper.showDialog(this, getString(R.string.connection_title), getString(R.string.connection_not_available));
                }
                break;
            default:
                break;
        }
    }

    public final void startDownload(String url) {
        // The timestamp gives each save a new name. Example: position 12 yields
        // Tattoo_on_my_photo_ followed by fourteen date digits and "_012.jpg", in the app's
        // external directory.
        String currentDate = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        saveDir = Utils.getExternalAppDirPath(this, true);
        fileName = "Tattoo_on_my_photo_" + currentDate + "_0" + position + ".jpg";

        outputFile = new File(saveDir + "/" + fileName);
        savedPath = saveDir + "/" + fileName;


        // outputFile and savedPath must be set before execute, since doInBackground writes to
        // outputFile and onPostExecute reads savedPath. A second download started before the first
        // finishes replaces both fields.
        new DownloadTask().execute(url);
    }

    /**
     * Shows the spinner and loads the URL into fullPhotoView asynchronously. The spinner is hidden
     * when the load succeeds or fails.
     */
    public final void loadImage(String url) {
        // This uses its own spinner, R.id.progress, separate from progressBar, which tracks
        // downloads.
        final ProgressBar progress = findViewById(R.id.progress);
        progress.setVisibility(View.VISIBLE);
        RequestBuilder<Bitmap> imageRequest = Glide.with(this).asBitmap();
        imageRequest.load(url);
        // CustomTarget hands back the decoded bitmap, which is set on fullPhotoView directly.
        // onLoadCleared does nothing, so the view keeps whatever bitmap it last received.
        imageRequest.into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(Drawable placeholder) {

            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                fullPhotoView.setImageBitmap(resource);
                progress.setVisibility(View.GONE);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                progress.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Asks the media scanner to scan the saved file so it gets a content Uri, then offers that Uri
     * through an ACTION_ATTACH_DATA chooser. If starting the chooser throws, it falls back to a
     * plain ACTION_VIEW of the same Uri. Nothing happens when savedPath is not an existing file.
     */
    public void setAsWallpaper(String savedPath) {
        try {
            final File f = new File(savedPath);
            if (f.isFile()) {
                MediaScannerConnection.scanFile(IdeaWall.this, new String[]{f.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {

                    public void onScanCompleted(String path, Uri contentUri) {
                        try {
                            // The scan callback is not guaranteed to arrive on the main thread, so
                            // the activity is started through runOnUiThread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    final Uri picUri = contentUri;
                                    Logger.log(tag, "picUri : " + picUri + "");
                                    try {
                                        final Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                                        intent.setDataAndType(picUri, "image/*");
                                        intent.putExtra("mimeType", "image/*");
                                        startActivity(Intent.createChooser(intent, "Set as:"));
                                    } catch (Exception attachError) {
                                        Logger.logException(attachError);
                                        try {
                                            Intent setAsIntent = new Intent();
                                            setAsIntent.setAction(Intent.ACTION_VIEW);
                                            setAsIntent.setDataAndType(picUri, "image/*");
                                            startActivity(setAsIntent);
                                        } catch (Exception e) {
                                            Logger.logException(e);
                                        }
                                    }
                                }
                            });

                        } catch (Exception e) {
                            Logger.logException(e);
                            messageHelper.showMessage(IdeaWall.this, getString(R.string.Fail_to_load_image));
                        }
                    }
                });

            }
        } catch (Exception e) {
            Logger.logException(e);
            messageHelper.showMessage(IdeaWall.this, getString(R.string.Fail_to_load_image));
        }
    }

    /**
     * Copies one URL to outputFile off the main thread. It returns null on success or the
     * exception's text on failure, and onPostExecute uses that to choose between cleanup and the
     * follow-up action.
     */
    public class DownloadTask extends AsyncTask<String, String, String> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(ProgressBar.VISIBLE);
        }


        @Override
        public String doInBackground(String... urls) {
            int count;
            try {
                URL url = new URL(urls[0]);
                // This first connection only supplies the content length; the bytes come from a
                // second stream opened by url.openStream().
                URLConnection connection = url.openConnection();
                connection.connect();

                int fileLength = connection.getContentLength();
                try (InputStream input = new BufferedInputStream(url.openStream(), 8192);
                        OutputStream output = new FileOutputStream(outputFile)) {
                    byte data[] = new byte[1024];

                    long total = 0;

                    // Progress is the percentage copied so far. Example: 512 of 2048 bytes
                    // publishes "25". onProgressUpdate ignores it, so only the spinner shows
                    // activity.
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress....
                        publishProgress("" + (int) ((total * 100) / fileLength));
                        // writing data to file
                        output.write(data, 0, count);
                    }

                    output.flush();
                    output.close();
                    input.close();
                }
            } catch (Exception e) {
                // Any failure is logged and returned, so onPostExecute reports it. The streams
                // are closed either way.
                Log.e("Error: ", e.getMessage());
                return "" + e;
            }
            return null;
        }

        @Override
        public void onProgressUpdate(String... progress) {
        }

        @Override
        public void onPostExecute(String error) {
            progressBar.setVisibility(View.GONE);
            // A failed copy is reported; its partial file is removed and nothing is shared or set.
            if (error != null) {
                outputFile.delete();
                messageHelper.showMessage(IdeaWall.this, getString(R.string.Fail_to_load_image));
                return;
            }
            // Reports success and switches to the delete button.
            messageHelper.showMessage(IdeaWall.this, getString(R.string.Downloaded_successfully));
            downloadFrame.setVisibility(View.GONE);
            deleteFrame.setVisibility(View.VISIBLE);
            // The two follow-ups cannot both run, because the first branch resets pendingAction
            // before the second is checked.
            if (savedPath != null) {
                if (pendingAction == SET_AS_PENDING) {
                    pendingAction = NOT_PENDING;
                    setAsWallpaper(savedPath);
                }
                if (pendingAction == SHARE_PENDING) {
                    pendingAction = NOT_PENDING;
                    ShareHelper.shareWithChooser(IdeaWall.this, savedPath, fileName);
                }
            }
        }
    }
}
