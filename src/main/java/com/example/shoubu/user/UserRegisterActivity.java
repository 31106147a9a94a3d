/*
 * Registration screen: gathers account, company and identity fields, lets the user pick a location
 * on a map screen, and sends everything through UserRegisterTask. onCreate binds the views and
 * then attaches one shared TextWatcher, so every edit recomputes whether submit is enabled.
 * pickLocation and onActivityResult share latitude and longitude, which start at 0 and change only
 * when a returned result has both coordinates non-zero. submitRegister checks the input in a fixed
 * order before starting the task, and onRegisterSuccess remembers the login id and moves on to
 * LoginActivity.
 */
package com.example.shoubu.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.easemob.chatuidemo.activity.BaiduMapGetLocationActivity;
import com.example.shoubu.AppConfig;
import com.example.shoubu.ViewBinder;
import com.example.shoubu.HeaderView;
import com.example.shoubu.R;
import com.example.shoubu.base.BaseLoadingActivity;
import com.example.shoubu.ui.TextWatcherAdapter;
import com.example.shoubu.user.task.UserRegisterTask;
import com.example.shoubu.util.ActivityUtils;
import com.example.shoubu.util.Toaster;
import com.pelvofen.valid.ValidUtils;

/**
 * Registration screen. Its views are filled in by the generated view injector during ViewBinder.bind, so
 * the listener setup below must come after that call.
 */
public class UserRegisterActivity extends BaseLoadingActivity {

	/**
	 * The view fields are package-private so the injector in this package can assign them; they
	 * are null before binding and after reset.
	 */
	EditText inviter;
	EditText idCard;
	EditText licenseId;
	EditText licenseAddr;
	EditText companyName;
	EditText realName;
	
	Button submitButton;
	RadioButton authStatusOne;
	TextView addressView;
	
	RadioButton authStatusTwo;
	EditText logId;
	EditText pwdConfirm;
	EditText pwd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_register);
		ViewBinder.bind(this);
		new HeaderView(this).setTitle(R.string.user_register);
		
		// All nine inputs share one watcher, so editing even an optional field such as inviter
		// recomputes the submit button's enabled state.
		logId.addTextChangedListener(textWatcher);
		pwd.addTextChangedListener(textWatcher);
		pwdConfirm.addTextChangedListener(textWatcher);
		companyName.addTextChangedListener(textWatcher);
		realName.addTextChangedListener(textWatcher);
		idCard.addTextChangedListener(textWatcher);
		licenseId.addTextChangedListener(textWatcher);
		licenseAddr.addTextChangedListener(textWatcher);
		inviter.addTextChangedListener(textWatcher);
	}

	/**
	 * Zero in either coordinate means no location was picked. Both values are still sent with the
	 * registration as they stand, 0 included.
	 */
	private double latitude = 0;
	private double longitude = 0;
	public void pickLocation() {
		Intent intent = new Intent(this,BaiduMapGetLocationActivity.class);
		intent.putExtra("latitude", latitude);
		intent.putExtra("longitude", longitude);
		// Request code 1001 must match the check in onActivityResult, or the picked location is
		// ignored.
		startActivityForResult(intent, 1001);
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1001 && resultCode == RESULT_OK) {
			// A missing extra reads as 0. For example, a result with latitude 30.25 and longitude
			// 0 shows location_not_got and keeps the previous coordinates.
			if(data.getDoubleExtra("latitude", 0) == 0 || data.getDoubleExtra("longitude", 0) == 0)
				addressView.setText(R.string.location_not_got);
			else {
				latitude = data.getDoubleExtra("latitude", 0);
				longitude = data.getDoubleExtra("longitude", 0);
				addressView.setText(R.string.location_set);
			}
			
		}
	}
	
	
	/**
	 * Only five of the nine watched fields are required. TextUtils.isEmpty tests only for null or
	 * length 0, so a field holding just spaces counts as filled.
	 */
	final boolean areRequiredFieldsFilled() {
		return !TextUtils.isEmpty(logId.getText())
				&& !TextUtils.isEmpty(pwd.getText())
				&& !TextUtils.isEmpty(pwdConfirm.getText())
				&& !TextUtils.isEmpty(companyName.getText())
				&& !TextUtils.isEmpty(realName.getText()) ;
	}
	private TextWatcher textWatcher = new TextWatcherAdapter() {
		@Override
		public void afterTextChanged(Editable s) {
			submitButton.setEnabled(areRequiredFieldsFilled());
		}
	};

	/**
	 * The checks run in order: phone-number format, password rule, then equality of the two
	 * passwords. The first one that fails shows its toast and stops, so nothing is sent. The auth
	 * flag is "0" when authStatusOne is checked and "1" otherwise, including when neither button
	 * is checked.
	 */
	public void submitRegister() {
		if (!ValidUtils.isPhoneNumber(logId.getText().toString())) {
			Toaster.showToast(this, R.string.logId_verify_error);
		} else if (!ValidUtils.isValidPassword(pwd.getText().toString())) {
			Toaster.showToast(this, R.string.password_verify_error);
		} else if (!pwd.getText().toString().equals(pwdConfirm.getText().toString())) {
			Toaster.showToast(this, R.string.password_no_equals_verify_error);
		} else {
			
			// setParams takes longitude before latitude; keep that order when changing the call.
			new UserRegisterTask(this, this)
					.setParams(logId.getText().toString(),
							pwd.getText().toString(),
							authStatusOne.isChecked() ? "0" : "1",
							companyName.getText().toString(),
							realName.getText().toString(),
							idCard.getText().toString(),
							licenseId.getText().toString(),
							licenseAddr.getText().toString(),
							inviter.getText().toString(),
							longitude,latitude).execute();
		}
	}

	/**
	 * The response argument is not read. Storing the login id as the user name before opening
	 * LoginActivity means that screen can read it.
	 */
	public void onRegisterSuccess(String response) {
		AppConfig.getInstance(this).setUserName(logId.getText().toString());
		ActivityUtils.startActivity(this, LoginActivity.class);
		finish();
	}

}
