/*
 * Empty activity; adds nothing to the platform Activity it extends.
 */
package com.prinoren.photo.PhotoFramesCuteLovely.activities;

import android.app.Activity;

public class MainActivity extends Activity {
}
