/*
 * Downloads one archive, picked by index from ShareHelper's URL table, into a folder under
 * ShareHelper.rootPath and then unpacks it there on a second background task. It reports to a
 * listener and, if asked, to a progress dialog the user cannot dismiss. The first task sets up the
 * folder and file path on the main thread, streams the bytes on a worker thread while publishing
 * percentages, and when it completes starts the extraction task. Both tasks share one failed flag,
 * so an error in either step means the listener never hears onFinished, and a download error also
 * skips extraction.
 */
package tattoo.on.my.photo.download;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import tattoo.on.my.photo.dialog.CancelListener;
import tattoo.on.my.photo.dialog.ProgressDialog;
import tattoo.on.my.photo.extract.EmojiExtractor;
import tattoo.on.my.photo.utils.Logger;
import tattoo.on.my.photo.utils.ShareHelper;

public class EmojiDownloader extends AsyncTask<Void, String, Void> {

  public DownloadListener listener;
  public String filePath;
  /**
   * When false, progressDialog stays null, so every dialog call below is guarded by this flag.
   */
  public boolean showDialog = false;
  public ProgressDialog progressDialog;
  public String folderName = "emojis";
  private List<String> emojisNames = new ArrayList<>();
  /**
   * The same index picks both the URL in ShareHelper.emojiUrls and the saved name in
   * ShareHelper.emojiFileNames.
   */
  public final int emojiIndex;
  public String directory;
  public File directoryFile;
  public String rootDirectory;
  /** Set when the download or the extraction throws; the listener then hears no onFinished. */
  public boolean failed;

  public EmojiDownloader(Context context, boolean showDialog, int emojiIndex, DownloadListener listener) {
    this.showDialog = showDialog;
    this.listener = listener;
    this.emojiIndex = emojiIndex;
    if (showDialog) {
      progressDialog = new ProgressDialog(context, "Getting Tattoos...", new CancelListener() {
        @Override
        public void onCancel(Boolean isCancelled) {
          Logger.info("DownloadEmojis", "dialogCancelListener::" + isCancelled);
          if (isCancelled) {
            // With AsyncTask, a cancelled task gets onCancelled instead of onPostExecute, so
            // extraction and onFinished never run.
            EmojiDownloader.this.cancel(true);
          }
        }
      });
      progressDialog.attachTask(this);
      progressDialog.setCanceledOnTouchOutside(false);
      progressDialog.setCancelable(false);
    }
  }

  @Override
  public void onPreExecute() {
    super.onPreExecute();
    // This must run before doInBackground, because it sets filePath, which the download writes and
    // the extraction reads.
    prepareFiles();
    if (showDialog) {
      progressDialog.show();
    }
    listener.onStarted();
  }

  @Override
  public Void doInBackground(Void... voids) {
    // Unlike onStarted and onFinished, this call runs on the worker thread.
    listener.onWork();
    try {
      URL url = new URL(ShareHelper.emojiUrls[emojiIndex]);
      // This connection supplies only the reported length; the bytes come from a second stream
      // that url.openStream opens on the same URL.
      URLConnection connection = url.openConnection();
      connection.connect();
      int lenghtOfFile = connection.getContentLength();
      Logger.debug("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);
      // download the file
      try (InputStream input = new BufferedInputStream(url.openStream());
          OutputStream output = new FileOutputStream(filePath)) {
        byte data[] = new byte[1024];
        long total = 0;
        int count;
        while ((count = input.read(data)) != -1) {
          // With a reported length of 2048, a first full 1024-byte read publishes 50 and a second
          // publishes 100.
          total += count;
          // publishing the progress....
          publishProgress("" + (int) ((total * 100) / Math.abs(lenghtOfFile)));
          output.write(data, 0, count);
        }
        output.flush();
      }
    } catch (Exception e) {
      failed = true;
      Logger.error(e);
    }

    return null;
  }

  @Override
  public void onProgressUpdate(String... progress) {
    Logger.debug("Download File Async", progress[0]);
    if (showDialog) {
      progressDialog.setProgress(Integer.parseInt(progress[0]));
    }
  }

  @Override
  public void onPostExecute(Void aVoid) {
    listener.onWork();
    if (showDialog) {
      progressDialog.dismiss();
    }
    // A failed download leaves nothing whole to extract.
    if (!failed) {
      // The dialog was just dismissed, and the extraction task's onPreExecute shows it again.
      extractEmojis();
    }
  }

  public void extractEmojis() {
    new AsyncTask<Void, String, Void>() {
      public void onPreExecute() {
        super.onPreExecute();
        listener.onWork();

        if (showDialog) {
          progressDialog.show();
        }
      }

      public Void doInBackground(Void... params) {
        listener.onWork();
        try {
          // Unpacks the downloaded file into rootDirectory, the same folder that holds it.
          EmojiExtractor.extract(filePath, rootDirectory, "");
        } catch (Exception e) {
          failed = true;
          Logger.error(e);
        }
        return null;
      }

      public void onProgressUpdate(String... progress) {
        Logger.debug("Extract File Async", progress[0]);
        if (showDialog) {
          progressDialog.setProgress(Integer.parseInt(progress[0]));
        }
      }

      public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // onFinished fires only here, after extraction, not when the download ends, and only
        // when neither step failed.
        if (!failed) {
          listener.onFinished();
        }

        if (showDialog) {
          progressDialog.dismiss();
        }
      }
    }.execute();
  }

  @SuppressLint("LongLogTag")
  public final void prepareFiles() {
    // folderName is appended with no separator, so the folder name joins directly onto whatever
    // rootPath ends with.
    rootDirectory = ShareHelper.rootPath + folderName;
    directory = rootDirectory;
    filePath = directory + "/" + ShareHelper.emojiFileNames[emojiIndex];

    directoryFile = new File(directory);
    if (!directoryFile.exists()) {
      directoryFile.mkdirs();
    }
  }

  public interface DownloadListener {
    void onStarted();

    void onWork();

    void onFinished();
  }
}
