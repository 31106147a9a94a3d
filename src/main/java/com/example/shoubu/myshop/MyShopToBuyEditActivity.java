/*
 * Edits a listing's title, type, price, description, contact and phone by filling a form from
 * string fields, tracking changes against those starting values, and sending only the fields that
 * changed. onCreate lays out the screen, binds, restores saved state and only then fills the
 * views, so the fields are set before initViews reads them. Submitting hands the changed values to
 * MyShopToBuyEditTask. Picking a type goes through a second screen whose result updates typeText
 * and typeId, and finishWithResult returns the edited values to the caller.
 */
package com.example.shoubu.myshop;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.example.shoubu.HeaderView;
import com.example.shoubu.InstanceStateHelper;
import com.example.shoubu.R;
import com.example.shoubu.ViewBinder;
import com.example.shoubu.activity.ImageShowActivity;
import com.example.shoubu.base.BaseLoadingActivity;
import com.example.shoubu.myshop.adapter.GridItemPictureListAdapter;
import com.example.shoubu.myshop.model.PictureFileModel;
import com.example.shoubu.myshop.task.MyShopToBuyEditTask;
import com.example.shoubu.ui.ScrollGridView;
import com.example.shoubu.ui.TextWatcherAdapter;
import com.example.shoubu.util.Toaster;
import com.pelvofen.utils.ViewUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class MyShopToBuyEditActivity extends BaseLoadingActivity {

	EditText titleEdit;// 标题
	
	ScrollGridView pictureGrid;//图片
	
	EditText payMoneyEdit;// 报价
	
	EditText contactEdit;//联系人
	
	TextView typeText;// 分类
	
	ImageButton addButton;// 添加图片
	
	EditText phoneEdit;// 联系电话
	
	Button submitButton;// 完成
	
	EditText descriptionEdit;// 描述
	
	String goodsId;
	
	String contact;
	
	String payMoney;
	
	String description;
	
	String typeId;
	
	String typeName;
	
    String urls;
	
	String title;
	
	String phone;
	
	private GridItemPictureListAdapter adapter;
	
	ArrayList<PictureFileModel> pictures = new ArrayList<PictureFileModel>();

	@Override
	protected void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.activity_my_shop_to_buy_edit);
		ViewBinder.bind(this);
		restoreState(b);
		new HeaderView(this).setTitle(R.string.edit_title);
		initViews();
	}

	private void initViews() {
		ViewUtils.setGone(addButton, true);
		// The watchers are attached before the setText calls below, so filling the form already
		// runs afterTextChanged and sets the submit button's enabled state from the starting
		// values.
		titleEdit.addTextChangedListener(textWatcher);
		descriptionEdit.addTextChangedListener(textWatcher);
		typeText.addTextChangedListener(textWatcher);

		titleEdit.setText(title);
		typeText.setText(typeName);
		descriptionEdit.setText(description);
		payMoneyEdit.setText(payMoney);
		contactEdit.setText(contact);
		phoneEdit.setText(phone);
		submitButton.setText(R.string.edit_end);
		
		try {
			// urls holds a JSON array of picture addresses; for example, ["a.jpg","b.jpg"] yields
			// two PictureFileModel entries. Text that is not a JSON array is logged and leaves
			// pictures empty.
			JSONArray jsonArray = new JSONArray(urls);
	        if(jsonArray !=null && jsonArray.length()>0){
	        	for(int i = 0;i<jsonArray.length();i++){
	                PictureFileModel fileModel = new PictureFileModel(jsonArray.optString(i));
	                pictures.add(fileModel);
	        	}
	        }
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		adapter = new GridItemPictureListAdapter(this, pictures);
		pictureGrid.setAdapter(adapter);
		pictureGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position is used directly as an index into pictures, the same list given to the
				// adapter.
				startActivity(new Intent(MyShopToBuyEditActivity.this, ImageShowActivity.class).putExtra("img_url", pictures.get(position).url));
			}
		});
		
		pictureGrid.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,int position, long id) {
				Toaster.showToast(MyShopToBuyEditActivity.this, R.string.picture_edit_hint);
				// Returning true consumes the long press, so only the hint appears and the picture
				// is not opened as well.
				return true;
			}
		});
	}

	public void submit() {
		// goodsId is always sent, and every other argument is null when unchanged. For example, a
		// title of "Lamp" left as "Lamp" sends null, while one changed to "Desk lamp" sends "Desk
		// lamp". The type is compared against the typeId launch extra because the typeId field is
		// overwritten when a new type is picked.
		new MyShopToBuyEditTask(this, this).setEditFields(
				goodsId,
				changedText(title, titleEdit),
				changedValue(getIntent().getStringExtra("typeId"), typeId),
				changedText(payMoney, payMoneyEdit),
				changedText(description, descriptionEdit),
				changedText(contact, contactEdit),
				changedText(phone, phoneEdit)
		).execute();
	}

	public String changedText(String initialValue, TextView newValue) {
		// initialValue is dereferenced, so it must not be null; an empty starting value compared
		// with an empty edit gives null.
		return initialValue.equals(newValue.getText().toString()) ? null : newValue.getText().toString();
	}

	public String changedValue(String initialValue, String newValue) {
		return initialValue.equals(newValue) ? null : newValue;
	}

	public void chooseType() {
		// Request code 1001 is the one onActivityResult matches when it reads the chosen type.
		startActivityForResult(new Intent(MyShopToBuyEditActivity.this, MyShopClassMainActivity.class), 1001);
	}
	
	/**
	 * Check that the required fields of the form are filled in
	 * 
	 * @return true if title, description and type are not empty, false otherwise
	 */
	final boolean isFormValid() {
		return !TextUtils.isEmpty(titleEdit.getText())
				&& !TextUtils.isEmpty(descriptionEdit.getText())
				&& !TextUtils.isEmpty(typeText.getText());
	}

	/**
	 * The watcher is created with the instance, before onCreate, so it already exists when
	 * initViews attaches it. Only title, description and type are watched because only they decide
	 * validity.
	 */
	private TextWatcher textWatcher = new TextWatcherAdapter() {
		@Override
		public void afterTextChanged(final Editable s) {
			submitButton.setEnabled(isFormValid());
		}
	};

	private void restoreState(Bundle b) {
		InstanceStateHelper.inject(this, b);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		InstanceStateHelper.saveState(this, outState);
	}

	public void finishWithResult(String result) {
		Intent intent = new Intent();
		// typeId comes from the field, so it reflects a type picked on this screen; picture urls
		// are not returned.
		intent.putExtra("typeId", typeId);
		intent.putExtra("title", titleEdit.getText().toString());
		intent.putExtra("typeName", typeText.getText().toString());
		intent.putExtra("description", descriptionEdit.getText().toString());
		intent.putExtra("contact", contactEdit.getText().toString());
		intent.putExtra("phone", phoneEdit.getText().toString());
		intent.putExtra("payMoney", payMoneyEdit.getText().toString());
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 1001:
				// Setting typeText triggers the watcher, so picking a type re-checks the form;
				// other request codes and non-OK results change nothing.
				typeText.setText(intent.getStringExtra("name"));
				typeId = intent.getStringExtra("id");
				break;
			}
		}
	}
}
