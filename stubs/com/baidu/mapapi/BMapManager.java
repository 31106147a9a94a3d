// Stand-in for Baidu Map SDK's com.baidu.mapapi.BMapManager (the SDK is not to be had here).
// The stand-in map (map.MapView) draws itself and needs no engine, key or network, so init
// only keeps the key and the listener and reports success; it never calls the listener.
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {

	private final Context context;
	private String key;
	private MKGeneralListener listener;

	public BMapManager(Context context) {
		this.context = context;
	}

	public boolean init(String key, MKGeneralListener listener) {
		this.key = key;
		this.listener = listener;
		return context != null;
	}
}
