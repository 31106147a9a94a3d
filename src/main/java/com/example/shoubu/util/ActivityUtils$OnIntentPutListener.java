/*
 * Callback that lets a caller add extras to an Intent before it starts.
 */
package com.example.shoubu.util;

import android.content.Intent;

public interface ActivityUtils$OnIntentPutListener {

	/**
	 * 将额外的数据放入Intent
	 */
	void onPutExtras(Intent intent);
}
