/*
 * Lets the user crop an image file given by path and returns the saved crop to the caller.
 * onCreate reads the path from the "image-path" extra, then builds the crop view, wires six
 * aspect-ratio buttons and a done button to one shared listener, and has the media scanner resolve
 * the file to a content Uri that the crop view loads. Every click first checks permissions and
 * asks for storage access instead if any are missing. Done runs an AsyncTask that writes the crop
 * as a PNG into the app's private files directory, puts its absolute path in the result under
 * "cropp_path", and finishes the activity. The loading indicator is raised while the image is
 * scanned and loaded and while the crop is saved.
 */
package tattoo.on.my.photo.App.Abc;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.isseiaoki.simplecropview.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import tattoo.on.my.photo.R;
import tattoo.on.my.photo.callback.LoadCallback;
import tattoo.on.my.photo.compat.ColorUtil;
import tattoo.on.my.photo.utils.Logger;
import tattoo.on.my.photo.utils.Permissions;
import tattoo.on.my.photo.utils.Utils;
import tattoo.on.my.photo.v4.BaseActivity;

public class Crop extends BaseActivity {
    /**
     * Log tag taken from the runtime class name.
     */
    public String tag = getClass().getSimpleName();

    public Button doneButton;
    public CropImageView cropImageView;

    public TextView freeCropButton, square11Button, ratio43Button, ratio169Button, ratio34Button, ratio916Button;

    /**
     * Source image path from the launching intent; scanAndLoadImage reads it, so it must be set
     * before initViews runs.
     */
    public String imagePath;

    /**
     * Target of the current save; doInBackground assigns it immediately before cropAndSave reads
     * it.
     */
    public File croppedFile;


    /**
     * One listener serves all seven buttons, telling them apart by reference comparison with the
     * view fields.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Without permissions the click is consumed: the permission request is made and the
            // chosen action is not performed.
            if (!hasPermissions()){
                askPermissions(Permissions.STORAGE);
                return;
            }

            if (v == doneButton) {
                try {
                    // Saving runs off the UI thread; onPreExecute and onPostExecute bracket it
                    // with the loading indicator on the UI thread.
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        public void onPreExecute() {
                            super.onPreExecute();
                            setLoading(true);
                        }

                        @Override
                        public Void doInBackground(Void... voids) {

                            try {
                                // 크롭된 이미지를 저장할 파일 생성
                                croppedFile = new File(getFilesDir(), "cropped_" + System.currentTimeMillis() / 1000 + ".png");

                                // 크롭된 이미지 경로를 결과 Intent에 담아 반환
                                Intent intent = new Intent();
                                // The result path comes from cropAndSave, which expects
                                // croppedFile to have been assigned on the previous line.
                                intent.putExtra("cropp_path", cropAndSave());
                                setResult(RESULT_OK, intent);

                            } catch (Exception e) {
                                // If saving throws, setResult is skipped, so the activity finishes
                                // with the result set earlier, which is RESULT_CANCELED unless
                                // something else set it.
                                Logger.logError(Crop.this, "cropped_", e);
                            }
                            return null;
                        }

                        @Override
                        public void onPostExecute(Void aVoid) {
                            super.onPostExecute(aVoid);
                            setLoading(false);

                            // The activity closes after every save attempt, whether or not it
                            // succeeded.
                            finish();



                        }
                    }.execute();
                } catch (Exception e) {
                    Logger.logError(Crop.this, "cropped_", e);
                }
            } else if (v == freeCropButton) {
                // Each ratio button only switches the crop frame's mode; the image itself is not
                // touched until done is pressed.
                try { cropImageView.setCropMode(CropImageView.CropMode.FREE); }
                catch (Exception w)
                { Logger.logException(w);
                }
            } else if (v == square11Button) {
                try { cropImageView.setCropMode(CropImageView.CropMode.SQUARE); }
                catch (Exception w)
                { Logger.logException(w);;
                }
            } else if (v == ratio43Button) {
                try { cropImageView.setCropMode(CropImageView.CropMode.RATIO_4_3); }
                catch (Exception w)
                { Logger.logException(w);
                }
            } else if (v == ratio169Button) {
                try { cropImageView.setCropMode(CropImageView.CropMode.RATIO_16_9); }
                catch (Exception w)
                { Logger.logException(w); }
            } else if (v == ratio34Button) {
                try { cropImageView.setCropMode(CropImageView.CropMode.RATIO_3_4); }
                catch (Exception w)
                { Logger.logException(w);
                }
            } else if (v == ratio916Button) {
                try { cropImageView.setCropMode(CropImageView.CropMode.RATIO_9_16); }
                catch (Exception w)
                {Logger.logException(w);
                }
            }
        }
    };


    /**
     * readImagePath must run before initViews, because initViews ends by loading the image from
     * imagePath.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crop);
        readImagePath();
        initViews();
    }

    /**
     * Reads imagePath from the "image-path" extra, and leaves it unchanged when there are no
     * extras or the key is absent.
     */
    public final void readImagePath() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("image-path")) {
                imagePath = bundle.getString("image-path");

                Logger.debug(tag, "file_path:" + imagePath);
            }
        }

        // finish() does not return from onCreate, so initViews still runs afterwards with the
        // missing path.
        if (imagePath == null || imagePath.length() == 0) {
            Logger.debug(tag, "finish!!!");
            finish();
        }
    }

    /**
     * Finds the views, applies the crop view's look and wires the listener, then starts loading
     * the image as its last step.
     */
    public final void initViews() {
        doneButton = findViewById(R.id.btn_done);
        doneButton.setOnClickListener(clickListener);
        cropImageView = findViewById(R.id.cropimageview);
        // Square is the starting mode, matching square11Button.
        cropImageView.setCropMode(CropImageView.CropMode.SQUARE);
        cropImageView.setHandleShowMode(CropImageView.ShowMode.SHOW_ALWAYS);
        cropImageView.setGuideShowMode(CropImageView.ShowMode.SHOW_ON_TOUCH);

        cropImageView.setFrameColor(ColorUtil.getColor(this, R.color.frame));
        cropImageView.setHandleColor(ColorUtil.getColor(this, R.color.handle));
        cropImageView.setGuideColor(ColorUtil.getColor(this, R.color.guide));

        freeCropButton = findViewById(R.id.free_crop_btn);
        square11Button = findViewById(R.id.crop_11_btn);
        ratio43Button = findViewById(R.id.crop_43_btn);
        ratio169Button = findViewById(R.id.crop_169_btn);
        ratio34Button = findViewById(R.id.crop_34_btn);
        ratio916Button = findViewById(R.id.crop_916_btn);

        freeCropButton.setOnClickListener(clickListener);
        square11Button.setOnClickListener(clickListener);
        ratio43Button.setOnClickListener(clickListener);
        ratio169Button.setOnClickListener(clickListener);
        ratio34Button.setOnClickListener(clickListener);
        ratio916Button.setOnClickListener(clickListener);

        scanAndLoadImage();
    }

    /**
     * A null imagePath makes new File throw NullPointerException, which the outer catch turns into
     * the same failure message as a path that is not a file.
     */
    public final void scanAndLoadImage() {
        Logger.debug(tag, "file_path:" + imagePath);
        try {
            setLoading(true);
            final File file = new File(imagePath);
            // If the path is not a regular file, nothing is loaded; the loading state is cleared
            // and the failure shown.
            if (file.isFile()) {
                // The scan supplies the content Uri that startLoad takes; the completion callback
                // does not run on the UI thread, so the view work below is posted to it.
                MediaScannerConnection.scanFile(this, new String[]{file.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, final Uri picUri) {
                        if (picUri != null) {
                            try {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Logger.debug(tag, "picUri : " + String.valueOf(picUri));

                                        try {
                                            // Loading is asynchronous; the callback below clears
                                            // the loading state in both outcomes.
                                            cropImageView.startLoad(picUri, new LoadCallback() {
                                                @Override
                                                public void onSuccess() {
                                                    // Loading is cleared on a successful load;
                                                    // onError clears it and shows the failure.
                                                    setLoading(false);

                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    setLoading(false);
                                                    messageHelper.showMessage(Crop.this, getString(R.string.Fail_to_load_image));
                                                }
                                            });
                                        } catch (Exception e) {
                                            Logger.logError(Crop.this, tag, e);
                                        }
                                    }
                                });

                            } catch (Exception e) {
                                Logger.logError(Crop.this, tag, e);
                                setLoading(false);
                                messageHelper.showMessage(Crop.this, getString(R.string.Fail_to_load_image));
                            }
                        }
                    }
                });

            } else {
                setLoading(false);
                messageHelper.showMessage(Crop.this, getString(R.string.Fail_to_load_image));
            }
        } catch (Exception e) {



            Logger.logError(Crop.this, tag, e);
            setLoading(false);
            messageHelper.showMessage(Crop.this, getString(R.string.Fail_to_load_image));
        }

    }

    /**
     * Runs on the AsyncTask's background thread and needs croppedFile assigned first; it returns
     * the absolute path even if writing threw an IOException.
     */
    public final String cropAndSave() {

        Bitmap croppedImg = cropImageView.getCroppedBitmap();
        try {
            // Quality 100 has no effect on PNG, which is lossless.
            FileOutputStream out = new FileOutputStream(croppedFile);
            // A bitmap of width 800 and height 600, cropped in RATIO_4_3 mode, is written at its
            // cropped size as a lossless PNG.
            croppedImg.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }


        // The saved file is passed to Utils.removeFromMediaStore after writing.
        Utils.removeFromMediaStore(this, croppedFile);

        Logger.debug(tag, "crop_path:" + croppedFile.getAbsolutePath());
        return croppedFile.getAbsolutePath();
    }

    /**
     * Clears the loading state whenever any activity started from here returns, whatever its
     * request and result codes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setLoading(false);
    }
}
