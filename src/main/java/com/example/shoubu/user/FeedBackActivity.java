/*
 * Screen for sending a feedback question. The submit button is enabled only while the question box
 * holds text, and a click posts a message to the activity's handler. The handler either starts a
 * FeedBackTask with the question text and the decrypted stored phone, or shows a hint toast when
 * the trimmed text is blank. onFeedBackSent closes the screen. The views must be bound in onCreate
 * before the listeners use them.
 */
package com.example.shoubu.user;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.example.shoubu.AppConfig;
import com.example.shoubu.HeaderView;
import com.example.shoubu.R;
import com.example.shoubu.ViewBinder;
import com.example.shoubu.base.BaseLoadingActivity;
import com.example.shoubu.ui.TextWatcherAdapter;
import com.example.shoubu.user.task.FeedBackTask;

@SuppressLint("HandlerLeak")
public class FeedBackActivity extends BaseLoadingActivity {

    Button submitButton;
    EditText questionEdit;
    /***
     * 监听内容是否改变
     */
    private TextWatcher textWatcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            // Recomputed on every edit, so the button follows the box: an empty box disables it,
            // and any character, even a space, enables it.
            submitButton.setEnabled(isFormFilled());
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feed_back_activity);
        ViewBinder.bind(this);
        new HeaderView(this).setTitle(R.string.feed_back);
        submitButton.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Message msg = new Message();
                // The trimmed text decides the code: "  " trims to an empty string, so what 1
                // (hint toast) is sent, while "abc" sends what 3 (start the task).
                if (questionEdit.getText().toString().trim() != null && !"".equals(questionEdit.getText().toString().trim())) {
                    msg.what = 3;
                    handler.sendMessage(msg);
                } else {
                    msg.what = 1;
                    handler.sendMessage(msg);
                }
            }
        });
        questionEdit.addTextChangedListener(textWatcher);
    }

    final boolean isFormFilled() {
        return !TextUtils.isEmpty(questionEdit.getText());
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {

            // Every message, whether or not it matches a case, is also passed on to the base
            // Handler.
            switch (msg.what) {
                case 3:
                    AppConfig config = AppConfig.getInstance(FeedBackActivity.this);
                    FeedBackTask feedbackTask = new FeedBackTask(FeedBackActivity.this, FeedBackActivity.this);
                    // The untrimmed text is sent, together with the phone read back decrypted from
                    // AppConfig.
                    feedbackTask.setParams(questionEdit.getText().toString(), config.getDecryptedProperty("phone")).execute();
                    break;
                case 1:
                    Toast.makeText(getApplicationContext(), R.string.feed_back_hint, Toast.LENGTH_LONG).show();
                    break;
            }
            super.handleMessage(msg);
        }
    };


    /***
     * 发送意见反馈后回调
     */
    public void onFeedBackSent(String title) {
        finish();
    }

}
