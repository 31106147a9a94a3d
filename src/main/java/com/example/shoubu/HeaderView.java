/*
 * Controls a header bar bound either from an Activity or from a separate View. Fluent setters
 * change the title and choose which left or right control shows. back finishes the activity and
 * optionally starts the home activity afterwards. The activity is stored apart from the bound
 * root, so back works even when the header lives inside another view.
 */
package com.example.shoubu;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.shoubu.activity.HomeActivity;
import com.example.shoubu.util.ActivityUtils;
import com.pelvofen.utils.ViewUtils;

/**
 * A helper class for Header View.
 * 
 */
public final class HeaderView {

    ImageButton rightLarge;

    Button rightButton;

    ImageButton leftSmall;

    TextView title;

    ImageButton leftLarge;

    Button leftButton;

    ProgressBar progressBar;

    ImageButton rightSmall;

    private final Activity activity;
    private boolean finishToHomeOnBack;
    /**
     * Started by back when finishToHomeOnBack is true; defaults to HomeActivity.
     */
    private Class homeClass = HomeActivity.class;

    public HeaderView(Activity root) {
        ViewBinder.bind(this, root);
        activity = root;
    }

    public HeaderView(Activity activity, View view) {
        ViewBinder.bind(this, view);
        this.activity = activity;
    }

    public HeaderView setLeftSmallVisible(boolean visible) {
        ViewUtils.setInvisible(leftSmall, visible);
        return this;
    }

    public HeaderView setRightSmallIcon(int icon) {
        rightSmall.setImageResource(icon);
        ViewUtils.setGone(rightSmall, false);
        return this;
    }

    /**
     * Marks the text button not gone and both right images gone, so the text takes over the right
     * slot.
     */
    public HeaderView setRightText(int resId) {
        rightButton.setText(resId);
        ViewUtils.setGone(rightButton, false);
        ViewUtils.setGone(rightLarge, true);
        ViewUtils.setGone(rightSmall, true);
        return this;
    }

    /**
     * Mirrors setRightText for the left side: the text button is shown and both left images are
     * marked gone.
     */
    public HeaderView setLeftText(int resId) {
        leftButton.setText(resId);
        ViewUtils.setGone(leftButton, false);
        ViewUtils.setGone(leftLarge, true);
        ViewUtils.setGone(leftSmall, true);
        return this;
    }

    public HeaderView setTitle(int resId) {
        title.setText(resId);
        return this;
    }

    public HeaderView setTitle(CharSequence text) {
        title.setText(text);
        return this;
    }

    public void back() {
        activity.finish();
        // Runs after finish, so the home activity is started from an activity that is already
        // finishing.
        if (finishToHomeOnBack && activity != null) {
            ActivityUtils.startActivity(activity, homeClass);
        }
    }
}
