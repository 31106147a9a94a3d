// Stand-in for Baidu Map SDK's com.baidu.mapapi.MKGeneralListener (the SDK is not to be had
// here): the callbacks BMapManager gives about the network and the map key.
package com.baidu.mapapi;

public interface MKGeneralListener {

	void onGetNetworkState(int iError);

	void onGetPermissionState(int iError);
}
