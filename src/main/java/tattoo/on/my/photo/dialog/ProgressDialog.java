/*
 * Builds its layout in code: a message, a horizontal bar running from 0 to 100 and a cancel
 * button. The cancel button dismisses the dialog and then tells cancelListener. attachTask only
 * stores the task, and the dialog never starts or cancels it. setProgress forwards a value to the
 * bar.
 */
package tattoo.on.my.photo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A dialog with a message, a progress bar and a cancel button for the work of one AsyncTask.
 */
public class ProgressDialog extends Dialog {
    public AsyncTask task;
    public ProgressBar progressBar;

    public ProgressDialog(Context context, String message, final CancelListener cancelListener) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView messageView = new TextView(context);
        messageView.setText(message);
        layout.addView(messageView);
        // The horizontal bar style makes it show a determinate value instead of a spinner.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        layout.addView(progressBar);
        Button cancelButton = new Button(context);
        cancelButton.setText(android.R.string.cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs. cancelListener is called
                // without a null check, so a null listener throws on the first tap.
                dismiss();
                cancelListener.onCancel(true);
            }
        });
        layout.addView(cancelButton);
        setContentView(layout);
    }

    public void attachTask(AsyncTask task) {
        this.task = task;
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }
}
