/*
 * Edits an existing listing. onCreate binds the widgets and restores saved fields, then initViews
 * fills the form from those fields and parses the urls JSON into the picture grid. A shared
 * TextWatcher enables submit only while title, description and type are non-empty. Submit sends
 * the id plus only the fields that differ from their originals, with null for unchanged ones. The
 * type picker uses request code 1001, and its result updates typeView and typeId.
 */
package com.example.shoubu.myshop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.shoubu.InstanceStateHelper;
import com.example.shoubu.ViewBinder;
import com.example.shoubu.HeaderView;
import com.example.shoubu.R;
import com.example.shoubu.base.BaseLoadingActivity;
import com.example.shoubu.myshop.adapter.GridItemPictureListAdapter;
import com.example.shoubu.myshop.model.PictureFileModel;
import com.example.shoubu.myshop.task.MyShopToSellEditTask;
import com.example.shoubu.ui.ScrollGridView;
import com.pelvofen.utils.ViewUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 
 * 我的店铺 出售编辑
 * 
 */
public class MyShopToSellEditActivity extends BaseLoadingActivity {
	
	RadioButton statusOneRadio;
	TextView typeView;
	ScrollGridView pictureGrid;
	RadioButton statusTwoRadio;
	EditText titleInput;
	EditText phoneInput;
	EditText descriptionInput;
	EditText priceInput;
	Button submitButton;
	ImageButton addButton;
	EditText contactInput;
	
	String id;
	String title;
	String typeId;
	String typeName;
	String description;
	String contact;
	String phone;
	String price;
	String urls;
	String states;
	
	// Grid Picture
    private GridItemPictureListAdapter pictureAdapter;
    /**
     * Package-visible so ItemClickListener can index it by grid position. The adapter is built
     * over this same list.
     */
    ArrayList<PictureFileModel> pictures = new ArrayList<PictureFileModel>();
    
    private TextWatcher textWatcher = new TextChangeListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myshop_sell_input);
        ViewBinder.bind(this);
        // Restoring before initViews means the form is filled from the restored field values.
        restoreIcicle(savedInstanceState);
        
        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(R.string.myshop_info_edit);
        
        initViews();
		
	}
	
	private void initViews() {
		
		// The add button is hidden, so no picture can be added from this screen.
		ViewUtils.setGone(addButton, true);
		
		// Watchers are attached before the setText calls below, so filling the fields already runs
		// isFormValid and sets whether submit is enabled.
		titleInput.addTextChangedListener(textWatcher);
		descriptionInput.addTextChangedListener(textWatcher);
		typeView.addTextChangedListener(textWatcher);
		
		titleInput.setText(title);
		typeView.setText(typeName);
		descriptionInput.setText(description);
		priceInput.setText(price);
		contactInput.setText(contact);
		phoneInput.setText(phone);
		
		// A states value equal to the busy string checks the first radio. Any other value, null
		// included, checks the second.
		if(getString(R.string.busy).equals(states)) {
			
			statusOneRadio.setChecked(true);
		}
		else {
			
			statusTwoRadio.setChecked(true);
		}
		
		submitButton.setText(R.string.save);
		
		try {
			
			// A two-element array adds two PictureFileModel entries in order. Malformed text is
			// caught and logged, which leaves the list empty, and the grid is still set up.
			JSONArray sourcepics = new JSONArray(urls);
			if (sourcepics != null) {
				
				if (sourcepics.length() > 0) {
					
					for (int i = 0; i < sourcepics.length(); i++) {
						
						PictureFileModel picture=new PictureFileModel(sourcepics.optString(i));
						
						pictures.add(picture);
					}
				}
			}
		}
		catch (JSONException e) {
			
			e.printStackTrace();
		}
		
		pictureAdapter = new GridItemPictureListAdapter(this, pictures);
        pictureGrid.setAdapter(pictureAdapter);
        pictureGrid.setOnItemClickListener(new ItemClickListener(this));
        pictureGrid.setOnItemLongClickListener(new ItemLongClickListener(this));

	}
	
	public void submit() {
		
		// id is passed unchanged. Every other argument is null when it equals its original, so
		// only edits are sent.
		new MyShopToSellEditTask(MyShopToSellEditActivity.this, this)
				.setSupplyFields(id,
								 changedText(title, titleInput),
								 changedValue(getIntent().getStringExtra("typeId"), typeId),
								 changedText(price, priceInput),
								 changedText(description, descriptionInput),
								 changedText(contact, contactInput),
								 changedText(phone, phoneInput),
								 changedValue(states, statusOneRadio.isChecked() ? getString(R.string.busy) : getString(R.string.leisure))
				).execute();
	}
	
	/**
	 * original must not be null, since equals is called on it. Example: original "a" with the view
	 * showing "a" gives null, and with it showing "b" gives "b".
	 */
	public String changedText(String original, TextView view) {
		
		return 	original.equals(view.getText().toString()) ? null : view.getText().toString();
	}
	
	/**
	 * Used for typeId, where the original comes from the launch intent, and for the status, where
	 * the original is states.
	 */
	public String changedValue(String original, String value) {
		
		return 	original.equals(value) ? null : value;
	}
	
	public void openTypePicker() {
		
	    startActivityForResult(new Intent(MyShopToSellEditActivity.this, MyShopClassMainActivity.class), 1001);
	}
	
	/**
	 * Price, contact and phone are not checked, so they may be left empty.
	 */
	final boolean isFormValid() {
	    
	    return !TextUtils.isEmpty(titleInput.getText())
	    		&& !TextUtils.isEmpty(descriptionInput.getText())
	            && !TextUtils.isEmpty(typeView.getText());
	}
	
	// Restoring State

    private void restoreIcicle(Bundle savedInstanceState) {
    	
        InstanceStateHelper.inject(this, savedInstanceState);
    }

    @Override
	protected void onSaveInstanceState(Bundle outState) {
		
		super.onSaveInstanceState(outState);
		InstanceStateHelper.saveState(this, outState);
	}
	
	/**
	 * Returns typeId and the current form values to the caller with RESULT_OK, then closes the
	 * screen. The status goes back as the busy or leisure string.
	 */
	public void finishWithResult(String result) {
		
		Intent intent = new Intent();
		intent.putExtra("typeId", typeId);
		intent.putExtra("title", titleInput.getText().toString());
		intent.putExtra("typeName", typeView.getText().toString());
		intent.putExtra("description", descriptionInput.getText().toString());
		intent.putExtra("contact", contactInput.getText().toString());
		intent.putExtra("phone", phoneInput.getText().toString());
		intent.putExtra("price", priceInput.getText().toString());
		intent.putExtra("states", statusOneRadio.isChecked() ? getString(R.string.busy) : getString(R.string.leisure));
		setResult(RESULT_OK, intent);
		finish();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled picker leaves the type unchanged. Request code 1001 matches the one
		// openTypePicker uses.
		if (resultCode != RESULT_OK) return;

		switch (requestCode) {
    		case 1001:
    			
    		    typeView.setText(data.getStringExtra("name"));
    		    typeId = data.getStringExtra("id");
    		    break;
		}
	}

}
