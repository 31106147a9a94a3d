/*
 * Lets the user change their password. onCreate binds the views and attaches one shared watcher to
 * all three inputs, so submit is enabled only while every field has text. A tap on submit runs
 * onSubmitClick. It checks the current and new passwords against the ValidUtils rule and checks
 * that the confirmation matches, showing a toast and stopping at the first failure. If every check
 * passes, it starts UserPasswordSettingTask. logout overwrites the stored password property and
 * opens LoginActivity.
 */
package com.example.shoubu.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.example.shoubu.AppConfig;
import com.example.shoubu.R;
import com.example.shoubu.ViewBinder;
import com.example.shoubu.HeaderView;
import com.example.shoubu.base.BaseLoadingActivity;
import com.example.shoubu.user.task.UserPasswordSettingTask;
import com.example.shoubu.util.ActivityUtils;
import com.example.shoubu.util.Toaster;
import com.pelvofen.valid.ValidUtils;

public class UserSettingPassActivity extends BaseLoadingActivity {
	EditText userPassInput;
	EditText newPassInput;
	EditText newPassAgainInput;
	Button submitButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_setting_pass);
		// The inputs are used on the lines below, so binding has to happen first.
		ViewBinder.bind(this);
		new HeaderView(this).setTitle(R.string.user_setting_pass);
		// textWatcher is declared further down, but field initializers run when the object is
		// constructed, so it is already set here.
		userPassInput.addTextChangedListener(textWatcher);
		newPassInput.addTextChangedListener(textWatcher);
		newPassAgainInput.addTextChangedListener(textWatcher);
	}

	private TextWatcher textWatcher = new UserSettingPassActivity$FieldsWatcher(this);

	/**
	 * TextUtils.isEmpty is true for null or zero length, so a field holding only spaces counts as
	 * filled.
	 */
	final boolean allFieldsFilled() {
		return !TextUtils.isEmpty(userPassInput.getText())
				&& !TextUtils.isEmpty(newPassInput.getText()) 
				&& !TextUtils.isEmpty(newPassAgainInput.getText());
	}
	
	// Submit click: validates both passwords and the confirmation before sending
	public void onSubmitClick() {
		if(!ValidUtils.isValidPassword(userPassInput.getText().toString())){
    		Toaster.showToast(this, R.string.password_rule);
    		return ;
    	}
    	
    	if(!ValidUtils.isValidPassword(newPassInput.getText().toString())){
    		Toaster.showToast(this, R.string.password_rule);
    		return ;
    	}
    	// The comparison is exact, so "abc123" against "abc123 " fails because of the trailing
    	// space.
    	if(!newPassAgainInput.getText().toString().equals(newPassInput.getText().toString())){
    		Toaster.showToast(this, R.string.password_differ);
    		return ;
    	}
		submitPasswordChange();
	}
	
	private void submitPasswordChange() {
		// Only the current password and the new one are sent, in that order; the confirmation is
		// used only for the local check.
		new UserPasswordSettingTask(this,this).setParams(
				userPassInput.getText().toString(), newPassInput.getText().toString()).execute();
	}

	// Clears the saved password and returns to the login screen
	public void logout(String message) {
		AppConfig.getInstance(this).setProperty("pass_word","");
		ActivityUtils.startActivity(this, LoginActivity.class);
		// Finishing removes this screen, so pressing Back from the login screen does not return
		// here.
		finish();
	}
}
