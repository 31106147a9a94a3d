/*
 * Shows one of two pages in the same layout, chosen by type. A type of 0 gives the legal page,
 * which hides otherLayout, shows lawView and starts a UserValueTask; any other value gives the
 * about-us page. type is restored through InstanceStateHelper before the page is chosen and saved
 * back in onSaveInstanceState. setValue puts a text result into valueView.
 */
package com.example.shoubu.user;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.shoubu.HeaderView;
import com.example.shoubu.InstanceStateHelper;
import com.example.shoubu.R;
import com.example.shoubu.ViewBinder;
import com.example.shoubu.base.BaseLoadingActivity;
import com.example.shoubu.user.task.UserValueTask;
import com.pelvofen.utils.ViewUtils;

public class UserOtherActivity extends BaseLoadingActivity {

    int type;

    LinearLayout otherLayout;
    TextView valueView;
    TextView lawView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ViewBinder.bind(this);
        // State must be restored before setupForType, since type decides which page is shown.
        restoreState(savedInstanceState);
        setupForType();
    }

    private void setupForType() {
        // For example, type 2 and type -1 both show the about-us page; only 0 loads the legal
        // text.
        if (type == 0) {
            new HeaderView(this).setTitle(R.string.setting_law);
            ViewUtils.setVisible(otherLayout, false);
            ViewUtils.setVisible(lawView, true);
            UserValueTask valueTask = new UserValueTask(this, this);
            valueTask.execute();
        } else {
            new HeaderView(this).setTitle(R.string.setting_about_us);
            ViewUtils.setVisible(otherLayout, true);
            ViewUtils.setVisible(lawView, false);

        }
    }

    private void restoreState(Bundle savedInstanceState) {
        InstanceStateHelper.inject(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveState(this, outState);
    }


    public void setValue(String result) {
        valueView.setText(result);
    }

}
