// Stand-in for Baidu Location SDK's com.baidu.location.BDLocationListener (the SDK is not to be
// had here): what a LocationClient reports its fixes to.
package com.baidu.location;

public interface BDLocationListener {

	void onReceiveLocation(BDLocation location);

	/** The stand-in finds no points of interest, so it never calls this. */
	void onReceivePoi(BDLocation location);
}
