/*
 * Saves the given view under a file name on a background thread while a non-cancelable "Saving..."
 * dialog shows, then opens MainActivity and finishes the calling activity. AsyncTask runs
 * onPreExecute, doInBackground and onPostExecute in that order, so the dialog exists before it is
 * dismissed. The context is cast to Activity, so it must be one.
 */
package com.prinoren.photo.PhotoFramesCuteLovely.async;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import com.prinoren.photo.PhotoFramesCuteLovely.activities.MainActivity;
import com.prinoren.photo.PhotoFramesCuteLovely.utils.Utils;

public class SaveImageTask extends AsyncTask<Void, Void, Void> implements
        DialogInterface.OnCancelListener {
    private View frameLayout;
    private Context mContext;
    private String mFileName;
    ProgressDialog mProgress;

    /**
     * The view is what Utils.saveFrameAndPhoto writes under fileName.
     */
    public SaveImageTask(Context context, View view, String fileName) {
        this.mContext = context;
        this.frameLayout = view;
        this.mFileName = fileName;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.mProgress = new ProgressDialog(this.mContext);
        this.mProgress.setIndeterminate(true);
        // With cancelling turned off, the back key cannot close the dialog while the save runs.
        this.mProgress.setCancelable(false);
        this.mProgress.setMessage("Saving...");
        this.mProgress.setOnCancelListener(this);
        this.mProgress.show();
    }

    @Override
    protected void onPostExecute(Void result) {
        // The dialog's window is detached when the activity was torn down; dismissing only while
        // the activity lives avoids dismissing a detached dialog.
        if (!((Activity) this.mContext).isDestroyed()) {
            this.mProgress.dismiss();
        }
        Intent intent = new Intent(this.mContext, MainActivity.class);
        // The activity is started before this one finishes.
        this.mContext.startActivity(intent);
        super.onPostExecute(result);
        ((Activity) this.mContext).finish();
    }

    public void onCancel(DialogInterface dialog) {
        // If cancelled, AsyncTask calls onCancelled instead of onPostExecute, so nothing
        // navigates.
        cancel(true);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    @Override
    protected Void doInBackground(Void... params) {
        Utils.saveFrameAndPhoto(this.frameLayout, this.mFileName);
        return null;

    }
}
