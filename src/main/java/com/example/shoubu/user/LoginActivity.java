/*
 * Login screen. It binds the name and password boxes, restores fromSource from the intent or from
 * saved state, and prefills the stored user name and, when remembering is on, the decrypted stored
 * password. Submit validates the password, stores the user name in AppConfig and UserUtils, then
 * runs a LoginTask with both fields. loginChat logs into the chat service with the same fields
 * and, on success, records the credentials, saves the user model and the remember choice, returns
 * result 8888 and finishes. The loading dialog is dismissed by onLoadingMessage for codes other
 * than 200 and by loginChat's callbacks.
 */
package com.example.shoubu.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.util.EMLog;
import com.example.shoubu.AppConfig;
import com.example.shoubu.AppContext;
import com.example.shoubu.HeaderView;
import com.example.shoubu.InstanceStateHelper;
import com.example.shoubu.R;
import com.example.shoubu.UserUtils;
import com.example.shoubu.ViewBinder;
import com.example.shoubu.base.BaseLoadingActivity;
import com.example.shoubu.ui.TextWatcherAdapter;
import com.example.shoubu.user.model.UserModel;
import com.example.shoubu.user.task.LoginTask;
import com.example.shoubu.util.Toaster;
import com.pelvofen.valid.ValidUtils;

/***
 * 用户登录
 */
public class LoginActivity extends BaseLoadingActivity {

    EditText passEdit;
    CheckBox rememberCheck;
    ScrollView scrollView;
    EditText nameEdit;
    Button submitButton;

    /**
     * Where the screen was opened from: the intent extra "from" (default 1) on a fresh start, or
     * the saved value after recreation.
     */
    int fromSource;
    /***
     * 登录对象
     */
    private LoginTask loginTask;
    /***
     * 监听内容是否改变
     */
    private TextWatcher textWatcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            // Both boxes share this watcher, so the button is enabled only while neither box is
            // empty.
            submitButton.setEnabled(isFormFilled());
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        ViewBinder.bind(this);
        initView(savedInstanceState);
        new HeaderView(this).setTitle(R.string.action_sign_in).setRightText(R.string.register);
    }

    private void initView(Bundle savedInstanceState) {
        // A fresh start reads the extra; on recreation the saved Bundle is used and the intent is
        // not read again.
        if (savedInstanceState == null) {
            fromSource = getIntent().getIntExtra("from", 1);

        } else {
            InstanceStateHelper.inject(this, savedInstanceState);
        }
        nameEdit.addTextChangedListener(textWatcher);
        passEdit.addTextChangedListener(textWatcher);
        /***初始化记住密码*/
        AppConfig config = AppConfig.getInstance(this);
        String is_remember_pass = config.getProperty("re_pass");

        String name = config.getProperty("user_name");
        nameEdit.setText(name);
        // Only the exact string "1" counts as remembered; a null or "0" property leaves the box
        // unchecked and the password empty.
        if ("1".equals(is_remember_pass)) {
            rememberCheck.setChecked(true);
            String passWord = config.getDecryptedProperty("pass_word");
            passEdit.setText(passWord);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveState(this, outState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AppConfig config = AppConfig.getInstance(this);
        String name = config.getProperty("user_name");
        nameEdit.setText(name);
        // A relaunch onto this instance shows the stored name again and clears the password, so it
        // must be retyped.
        passEdit.setText(null);
    }

    private void startLogin() {
        loginTask = new LoginTask(this, this);
        loginTask.setParams(nameEdit.getText().toString(), passEdit.getText().toString());
        loginTask.execute();
    }

    final boolean isFormFilled() {
        return !TextUtils.isEmpty(nameEdit.getText()) && !TextUtils.isEmpty(passEdit.getText());
    }


    public void onSubmitClick() {
        /***验证密码*/
        if (!ValidUtils.isValidPassword(passEdit.getText().toString())) {
            Toaster.showToast(this, R.string.password_hint);
        } else {
            AppConfig config = AppConfig.getInstance(this);
            /***保存用户名*/
            String userName = nameEdit.getText().toString();
            config.setUserName(userName);
            UserUtils.setUserName(userName);
            startLogin();
        }
    }

    public void onRegisterClick() {
        /***去注册*/
        Intent intent = new Intent(this, UserRegisterActivity.class);
        startActivity(intent);
    }

    public void onRememberClick() {
        if (!rememberCheck.isChecked()) {
            rememberCheck.setChecked(false);
        } else {
            rememberCheck.setChecked(true);
        }
    }

    @Override
    public void onLoadingMessage(Message msg) {
        // Code 200 keeps the dialog open; loginChat's callbacks dismiss it when the chat login
        // ends.
        if (loadingDialog != null && msg.what != 200) {
            loadingDialog.dismiss();
        }
    }

    public void loginChat(final UserModel user) {
        // Credentials are read from the boxes when this runs; user is used only after success, to
        // save its data.
        EMChatManager.getInstance().login(nameEdit.getText().toString(), passEdit.getText().toString(), new EMCallBack() {
            @Override
            public void onSuccess() {
                // Dismissal is posted to the UI thread, while the rest of onSuccess runs on
                // whatever thread makes the callback.
                LoginActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                });
                AppContext.getInstance().setUsername(nameEdit.getText().toString());
                AppContext.getInstance().setPassword(passEdit.getText().toString());
                // 更新当前用户的nickname
                boolean updatenick = EMChatManager.getInstance().updateCurrentUserNick(nameEdit.getText().toString());
                // A failed nickname update is only logged, and the login still completes.
                if (!updatenick) {
                    EMLog.e("LoginActivity", "update current user nick fail");
                }
                user.saveToConfig(LoginActivity.this);
                AppConfig config = AppConfig.getInstance(LoginActivity.this);
                // Checked stores "1" and the encrypted password. Unchecked stores "0" and an empty
                // password, which initView then ignores because re_pass is not "1".
                if (rememberCheck.isChecked()) {
                    config.setProperty("re_pass", "1");
                    config.putEncryptedProperty("pass_word", passEdit.getText().toString());
                } else {
                    config.setProperty("re_pass", "0");
                    config.setProperty("pass_word", "");
                }
                // Result code 8888 is set only on this success path.
                setResult(8888);
                finish();
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, final String message) {
                // On failure the screen stays open and the chat service's message is shown as a
                // toast.
                LoginActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        Toaster.showToast(LoginActivity.this, message);
                    }
                });
            }
        });
    }


}
