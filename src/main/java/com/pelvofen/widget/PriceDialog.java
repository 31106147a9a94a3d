/*
 * A modal dialog that asks for a price and one of two options. The constructor inflates the layout
 * and binds the view fields through ViewBinder, and every other method depends on those fields.
 * submit validates the input, hands the option label and text to the listener, then dismisses,
 * while calcle only dismisses.
 */
package com.pelvofen.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.shoubu.ViewBinder;
import com.example.shoubu.R;
import com.example.shoubu.util.Toaster;

public class PriceDialog extends Dialog {
    TextView messageView;

    TextView titleView;

    EditText inputEdit;

    RadioButton radioOne;

    RadioButton radioTwo;

    Button submitButton;

    Button cancelButton;

    private PriceDialog$OnDialogDeleteListener deleteListener;

    public PriceDialog(Context context) {
        super(context, R.style.MYDialog);
        setCanceledOnTouchOutside(false);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_input, null);
        ViewBinder.bind(this, contentView);
        // Takes 90% of the screen width, so a 1080-pixel-wide display gives 972 pixels, and the
        // height wraps the content.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;
        this.setContentView(contentView);
        this.getWindow().setLayout(width, height);
    }

    @Override
    public void setTitle(int resid) {
        // Overridden so titles go to the layout's own title view and not the window title, which
        // requires titleView to be bound already.
        titleView.setText(resid);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setDeleteListener(PriceDialog$OnDialogDeleteListener listener) {
        this.deleteListener = listener;
    }

    public void submit() {
        if (deleteListener != null) {
            // Input that is empty or only whitespace shows a tip and returns without dismissing,
            // so the user can correct it.
            if (inputEdit.getText().toString() == null || inputEdit.getText().toString().trim().length() == 0) {
                Toaster.showToast(getContext(), R.string.dialog_tips);
                return;
            }

            // Radio one sends the first label. Anything else, including neither button checked,
            // sends the second. The price text is passed untrimmed.
            if (radioOne.isChecked()) {
                deleteListener.onDelete(this, getContext().getString(R.string.dialog_radio_one), inputEdit.getText().toString());
            } else {
                deleteListener.onDelete(this, getContext().getString(R.string.dialog_radio_two), inputEdit.getText().toString());
            }
        }
        // Also reached when no listener is set, in which case submit closes without any
        // validation.
        this.dismiss();
    }

    public void calcle() {
        this.dismiss();
    }
}
