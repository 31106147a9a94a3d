/*
 * Reports the outcome of a call through onCallResult, with an info string and a connected flag, or
 * through onCallCancelled.
 */
package com.example.shoubu;

public interface IBtnCallListener {

	public void onCallResult(String ipInfo, Boolean isConnected);

	public void onCallCancelled();
}
