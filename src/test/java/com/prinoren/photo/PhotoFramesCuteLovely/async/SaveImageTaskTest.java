/*
 * Runs SaveImageTask on a solid red view, then checks the saved PNG's pixel, that MainActivity was
 * started, and that the calling activity is finishing.
 */
package com.prinoren.photo.PhotoFramesCuteLovely.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import com.prinoren.photo.PhotoFramesCuteLovely.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SaveImageTaskTest {
    @Test
    public void savesFrameOpensMainAndFinishes() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View frame = new View(activity);
        frame.setBackgroundColor(Color.RED);
        // Gives the view a 40 by 30 size so there is something to draw; pixel (5,5) lies inside
        // it.
        frame.layout(0, 0, 40, 30);
        // get() blocks until the background work is done.
        new SaveImageTask(activity, frame, "frame.png").execute().get();
        // Runs work the task posted to the main thread before the checks read its effects.
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(Color.RED, BitmapFactory.decodeFile(
                activity.getExternalFilesDir("Pictures") + "/frame.png").getPixel(5, 5));
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
