/*
 * Part of the stand-in for the camera app's crop screen (see Crop): no user interface, it crops the
 * centre square of the picture, scales it to the size asked for and writes it as JPEG.
 */
package com.android.camera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * With no screen, cuts the centre square from the intent's picture, scales it to at most max_x by
 * max_y (zero means no limit, never enlarged), writes a JPEG to output, then finishes: RESULT_OK,
 * or RESULT_CANCELED on IOException.
 */
public class CropActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Uri source = getIntent().getData();
		Uri output = getIntent().getParcelableExtra("output");
		int maxX = getIntent().getIntExtra("max_x", 0);
		int maxY = getIntent().getIntExtra("max_y", 0);
		try {
			Bitmap bitmap = read(source);
			if (bitmap == null) {
				throw new IOException("not a picture: " + source);
			}
			int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
			Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2,
					(bitmap.getHeight() - side) / 2, side, side);
			int size = Math.min(side, Math.min(maxX > 0 ? maxX : side, maxY > 0 ? maxY : side));
			Bitmap scaled = Bitmap.createScaledBitmap(square, size, size, true);
			OutputStream out = open(output);
			try {
				scaled.compress(Bitmap.CompressFormat.JPEG, 90, out);
			} finally {
				out.close();
			}
			setResult(RESULT_OK, getIntent().setData(output));
		} catch (IOException e) {
			setResult(RESULT_CANCELED);
		}
		finish();
	}

	private Bitmap read(Uri uri) throws IOException {
		InputStream in = "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath())
				: getContentResolver().openInputStream(uri);
		try {
			return BitmapFactory.decodeStream(in);
		} finally {
			in.close();
		}
	}

	private OutputStream open(Uri uri) throws IOException {
		if ("file".equals(uri.getScheme())) {
			File file = new File(uri.getPath());
			file.getParentFile().mkdirs();
			return new FileOutputStream(file);
		}
		return getContentResolver().openOutputStream(uri);
	}
}
