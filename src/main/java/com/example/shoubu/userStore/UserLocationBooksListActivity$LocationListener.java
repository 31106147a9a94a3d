package com.example.shoubu.userStore;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.example.shoubu.userStore.task.UserLocationBooksListTask;

/**
 * Receives repeated location fixes. Each one dismisses the spinner if present and overwrites the
 * stored coordinates.
 */
class UserLocationBooksListActivity$LocationListener
  implements BDLocationListener
{
  final UserLocationBooksListActivity activity;

  UserLocationBooksListActivity$LocationListener(UserLocationBooksListActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onReceiveLocation(BDLocation location)
  {
    if (null != this.activity.progressDialog)
      this.activity.progressDialog.dismiss();
    this.activity.latitude = location.getLatitude();
    this.activity.longitude = location.getLongitude();
    // Only the first location fix triggers loading the nearby books
    if (this.activity.firstLocate)
    {
      this.activity.firstLocate = false;
      // Arguments go longitude first, then latitude, with radius 100000, the same order and radius
      // as reload.
      new UserLocationBooksListTask(this.activity, this.activity).setNearbyParams(this.activity.longitude, this.activity.latitude, 100000.0D).execute();
    }
  }

  @Override
  public void onReceivePoi(BDLocation location)
  {
  }
}
