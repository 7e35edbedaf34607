package com.prinoren.photo.PhotoFramesCuteLovely.utils;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Utils {
    /** Saves the view as it is drawn as a PNG named fileName in the app's pictures folder. */
    public static void saveFrameAndPhoto(View view, String fileName) {
        // Must come before getDrawingCache, which otherwise builds no cache and returns null.
        view.setDrawingCacheEnabled(true);
        File dir = view.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            // PNG is lossless, so the quality value 100 has no effect.
            view.getDrawingCache().compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // Failures are only printed; the caller cannot tell the file was not written.
            e.printStackTrace();
        }
    }
}
