/*
 * Closes the screen when the location progress dialog is cancelled, for example by the back key,
 * since outside touches cannot cancel it. The dialog is dismissed first if it is still showing.
 */
package com.example.shoubu.userStore;

import android.content.DialogInterface;
import android.util.Log;

class UserLocationBooksListActivity$CancelListener
  implements DialogInterface.OnCancelListener
{
  final UserLocationBooksListActivity activity;

  UserLocationBooksListActivity$CancelListener(UserLocationBooksListActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onCancel(DialogInterface dialog)
  {
    if (this.activity.progressDialog.isShowing())
      this.activity.progressDialog.dismiss();
    Log.d("map", "cancel retrieve location");
    this.activity.finish();
  }
}
