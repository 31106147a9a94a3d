/*
 * Settings hub that opens the profile-info and password screens and handles logout. logout stops
 * the push service and then starts LoginOutTask. onLogoutSuccess marks the stored login status
 * "0", clears the app-wide session, sets ContactFragment.needsRefresh, and returns to HomeActivity
 * with an "exit" extra before finishing.
 */
package com.example.shoubu.user;

import android.content.Intent;
import android.os.Bundle;

import com.example.shoubu.AppConfig;
import com.example.shoubu.AppContext;
import com.example.shoubu.ViewBinder;
import com.example.shoubu.HeaderView;
import com.example.shoubu.R;
import com.example.shoubu.activity.ContactFragment;
import com.example.shoubu.activity.HomeActivity;
import com.example.shoubu.base.BaseLoadingActivity;
import com.example.shoubu.user.task.LoginOutTask;
import com.example.shoubu.util.ActivityUtils;
import com.example.shoubu.util.ActivityUtils$OnIntentPutListener;

public class UserSettingActivity extends BaseLoadingActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_setting);
		ViewBinder.bind(this);
		new HeaderView(this).setTitle(R.string.user_setting);
	}
	
	public void openPassSettings() {
		startActivity(new Intent(this, UserSettingPassActivity.class));
	}
	
	public void openInfoSettings() {
		startActivity(new Intent(this, UserSettingInfoActivity.class));
	}
	
	public void logout() {
		// Setting the package limits this action-only intent to this app's own service, as the
		// platform requires for service intents. The service is stopped before the logout request
		// is sent.
		stopService(new Intent("com.ucmed.push.client.PushServiceOne").setPackage(getPackageName()));
		new LoginOutTask(this, this).execute();
	}
	
	public void onLogoutSuccess(String response) {
		AppConfig.getInstance(this).putEncryptedProperty("login_status", "0");
		AppContext.getAppContext().logout();
		ContactFragment.needsRefresh = true;
		ActivityUtils.startActivityWithExtras(this, HomeActivity.class, 
				new ActivityUtils$OnIntentPutListener() {
			@Override
			public void onPutExtras(Intent intent) {
				intent.putExtra("exit", true);
			}
		});
		finish();
	}
}
