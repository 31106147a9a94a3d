/*
 * Opens an image picker from a Fragment or an Activity and turns the Uri it returns into a file
 * path. File Uris give their path directly; other Uris are looked up in the media DATA column
 * through the content resolver. A null path comes back when the Uri is null, the query fails, or
 * the query returns no row.
 */
package com.pelvofen.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

/**
 * 从相册选图
 */
public final class PickUtils {

	private PickUtils() {
	}

	private static Intent pickIntent() {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		return intent;
	}

	/**
	 * 从Fragment打开相册，结果以requestCode返回
	 */
	public static void pickImage(Fragment fragment, int requestCode) {
		fragment.startActivityForResult(pickIntent(), requestCode);
	}

	/**
	 * 从Activity打开相册，结果以requestCode返回
	 */
	public static void pickImage(Activity activity, int requestCode) {
		activity.startActivityForResult(pickIntent(), requestCode);
	}

	/**
	 * 所选图片的文件路径；得不到时返回null
	 */
	public static String getImagePath(Context context, Uri uri) {
		if (uri == null) {
			return null;
		}
		if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
			return uri.getPath();
		}
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(uri, new String[] { MediaStore.Images.Media.DATA }, null,
					null, null);
			// An empty or null cursor falls through to return null.
			if (cursor != null && cursor.moveToFirst()) {
				// A missing DATA column makes getColumnIndexOrThrow throw
				// IllegalArgumentException, which the catch below turns into null.
				return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
			}
		} catch (RuntimeException e) {
			// 无法查询时返回null
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return null;
	}
}
