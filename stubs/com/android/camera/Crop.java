/*
 * Stand-in for the camera app's crop helper (com.android.camera.Crop), which can't be had here.
 * It keeps the calls the app makes: new Crop(source).output(output).withMaxSize(maxWidth, maxHeight)
 * .start(activity), or .start(activity, fragment); CropActivity crops the picture to its centre
 * square, scales it down to the size asked for, writes it to the output and answers request code 10
 * with RESULT_OK.
 */
package com.android.camera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

public class Crop {

	public static final int REQUEST_CROP = 10;

	private final Intent intent = new Intent();

	public Crop(Uri source) {
		intent.setData(source);
	}

	/** Where the cropped picture is written. */
	public Crop output(Uri output) {
		intent.putExtra("output", output);
		return this;
	}

	/** The largest width and height of the result. */
	public Crop withMaxSize(int maxWidth, int maxHeight) {
		intent.putExtra("max_x", maxWidth);
		intent.putExtra("max_y", maxHeight);
		return this;
	}

	public void start(Activity activity) {
		activity.startActivityForResult(intent.setClass(activity, CropActivity.class), REQUEST_CROP);
	}

	public void start(Activity activity, Fragment fragment) {
		fragment.startActivityForResult(intent.setClass(activity, CropActivity.class), REQUEST_CROP);
	}
}
