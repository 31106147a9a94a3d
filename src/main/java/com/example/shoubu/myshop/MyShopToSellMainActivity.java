/*
 * Builds a "sell an item" form with title, price, category, new/used status, details, contact name
 * and phone, plus a grid of uploaded pictures. onCreate binds the views, restores typeId and both
 * picture lists, then registers a watcher that enables submit only when title, details, category
 * and price are non-empty. Pictures come from the camera or album, are cropped into tempPhotoUri,
 * re-encoded to JPEG and sent with UploadPictureTask; addPicture appends each uploaded picture. A
 * long press moves a picture from pictures to deletedPictures. Closing through finishWithBook
 * sends only removed picture ids to DeletePictureService, while the header button or back key
 * sends every picture id.
 */
package com.example.shoubu.myshop;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.android.camera.Crop;
import com.example.shoubu.AppConfig;
import com.example.shoubu.InstanceStateHelper;
import com.example.shoubu.ViewBinder;
import com.example.shoubu.HeaderView;
import com.example.shoubu.R;
import com.example.shoubu.activity.ImageShowActivity;
import com.example.shoubu.base.BaseLoadingActivity;
import com.example.shoubu.myshop.adapter.GridItemPictureListAdapter;
import com.example.shoubu.myshop.model.ListItemShopBooks;
import com.example.shoubu.myshop.model.PictureFileModel;
import com.example.shoubu.myshop.service.DeletePictureService;
import com.example.shoubu.myshop.task.MyShopToSellTask;
import com.example.shoubu.myshop.task.UploadPictureTask;
import com.example.shoubu.ui.ScrollGridView;
import com.example.shoubu.ui.TextWatcherAdapter;
import com.example.shoubu.util.DialogHelper;
import com.example.shoubu.util.Toaster;
import com.pelvofen.utils.PickUtils;
import com.pelvofen.utils.ViewUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;

public class MyShopToSellMainActivity extends BaseLoadingActivity implements
		DialogInterface.OnClickListener, View.OnClickListener {

	/**
	 * The separator is appended here so saveBitmapToFile can concatenate a file name directly onto
	 * this path.
	 */
	private static final String imageDirPath = AppConfig.photoDir + File.separator;

	EditText titleEdit; // 标题
	EditText payEdit;

	RadioButton status1Radio;
	RadioButton status2Radio;
	EditText informationEdit; // 补充详细信息
	EditText nameEdit; // 真实姓名
	EditText phoneEdit;
	TextView typeView;
	ImageButton addButton;
	ScrollGridView pictureGrid;

	Button submitButton;

	ImageButton leftSmallButton;

	// id of the class picked in MyShopClassMainActivity
	String typeId;

	private Dialog pictureChoiceDialog;
	/**
	 * One shared file serves as camera output, crop input and crop output, so each new capture or
	 * crop overwrites the previous one.
	 */
	private Uri tempPhotoUri;
	Dialog deleteDialog;

	private GridItemPictureListAdapter pictureAdapter;
	/**
	 * Written by the long-click listener and read when the delete dialog is confirmed, as an index
	 * into pictures.
	 */
	int selectedPosition;
	/**
	 * The adapter is built with this same list object, so adding to or removing from it and then
	 * calling notifyDataSetChanged updates the grid.
	 */
	ArrayList<PictureFileModel> pictures = new ArrayList<PictureFileModel>();
	/**
	 * Pictures already uploaded but removed by the user. Their ids are collected for deletion when
	 * the screen closes.
	 */
	ArrayList<PictureFileModel> deletedPictures = new ArrayList<PictureFileModel>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_myshop_upload);
		ViewBinder.bind(this);
		// Must come before initViews: restoring replaces the pictures field, and initViews hands
		// whatever list is there to the adapter. Reversing the order would leave the grid showing
		// an empty list.
		restoreState(savedInstanceState);
		HeaderView header = new HeaderView(this);
		header.setTitle(R.string.myshop_to_sell);
		// Clicks on the header's back button are handled in onClick under R.id.leftSmall.
		leftSmallButton.setOnClickListener(this);
		initViews();
	}

	private void initViews() {
		tempPhotoUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.jpg"));
		// One watcher serves all four required fields, and each edit recomputes the submit
		// button's enabled state.
		titleEdit.addTextChangedListener(textWatcher);
		informationEdit.addTextChangedListener(textWatcher);
		typeView.addTextChangedListener(textWatcher);
		payEdit.addTextChangedListener(textWatcher);
		AppConfig config = AppConfig.getInstance(this);
		// Name and phone are prefilled from stored config values but are not checked by
		// isFormFilled.
		nameEdit.setText(config.getDecryptedProperty("real_name"));
		phoneEdit.setText(config.getDecryptedProperty("phone"));
		pictureAdapter = new GridItemPictureListAdapter(this, pictures);
		pictureGrid.setAdapter(pictureAdapter);
	}

	/**
	 * A new chooser dialog is built on every tap instead of reusing the previous one.
	 */
	public void add() {
		createPictureDialog();
		pictureChoiceDialog.show();
	}

	/**
	 * Both chooser buttons route to this activity's onClick. The dialog spans the full screen
	 * width and is pinned to the bottom of the window.
	 */
	public void createPictureDialog() {
		pictureChoiceDialog = new Dialog(this, R.style.myDialogTheme);
		LayoutInflater layoutInflater = LayoutInflater.from(this);
		View pickDialog = layoutInflater.inflate(
				R.layout.dialog_photochoose, null);
		Button camera = (Button) pickDialog.findViewById(R.id.photo_choose_camera);
		camera.setOnClickListener(this);
		Button album = (Button) pickDialog.findViewById(R.id.photo_choose_album);
		album.setOnClickListener(this);
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(screenWidth,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		pictureChoiceDialog.setContentView(pickDialog, layoutParams);
		pictureChoiceDialog.setCanceledOnTouchOutside(true);
		Window dialogWindow = pictureChoiceDialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		dialogWindow.setGravity(Gravity.BOTTOM);
		dialogWindow.setAttributes(lp);
	}

	/**
	 * Picture ids go into the array in grid order. Status is decided by status1Radio alone:
	 * checked sends book_is_new, anything else sends book_not_new.
	 */
	public void submit() {
		JSONArray array = new JSONArray();
		for (int i = 0; i < pictures.size(); i++) {
			array.put(pictures.get(i).id);
		}
		new MyShopToSellTask(this, this).putSupplyParams(
				titleEdit.getText().toString(),
				typeId,
				typeView.getText().toString(),
				payEdit.getText().toString(),
				status1Radio.isChecked() ? this.getString(R.string.book_is_new)
						: this.getString(R.string.book_not_new),
				informationEdit.getText().toString(),
				nameEdit.getText().toString(), phoneEdit.getText().toString(),
				array).send();
	}

	/**
	 * The result comes back under request code 1001, where the returned name and id fill typeView
	 * and typeId.
	 */
	public void type_layout() {
		startActivityForResult(
				new Intent(this, MyShopClassMainActivity.class), 1001);
	}

	/**
	 * Field initializers run before onCreate, so this watcher already exists when initViews
	 * registers it.
	 */
	private TextWatcher textWatcher = new TextWatcherAdapter() {
		@Override
		public void afterTextChanged(final Editable s) {
			submitButton.setEnabled(isFormFilled());
		}
	};

	final boolean isFormFilled() {
		return !TextUtils.isEmpty(titleEdit.getText())
				&& !TextUtils.isEmpty(informationEdit.getText())
				&& !TextUtils.isEmpty(typeView.getText())
				&& !TextUtils.isEmpty(payEdit.getText());
	}

	private void restoreState(final Bundle savedInstanceState) {
		InstanceStateHelper.inject(this, savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		InstanceStateHelper.saveState(this, outState);
	}

	/**
	 * Returns the created item's fields to the caller with RESULT_OK. Only removed pictures are
	 * sent for deletion, because the kept ones now belong to the listing. Example: with three
	 * uploaded and one removed, a single id goes to DeletePictureService.
	 */
	public void finishWithBook(ListItemShopBooks item) {
		Intent intent = new Intent();
		intent.putExtra("id", item.id);
		intent.putExtra("title", item.title);
		intent.putExtra("typeName", item.typeName);
		intent.putExtra("states", item.states);
		intent.putExtra("views", item.views);
		intent.putExtra("createDate", item.createDate);
		intent.putExtra("imageUrl", item.imageUrl);
		this.setResult(RESULT_OK, intent);
		JSONArray array = new JSONArray();
		for (int i = 0; i < deletedPictures.size(); i++) {
			array.put(deletedPictures.get(i).id);
		}
		// With nothing removed, the array is empty and no deletion is started.
		if (array.length() > 0) {
			DeletePictureService.startDeletePictures(this, array);
		}
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.photo_choose_camera:
			Intent intent = new Intent(
					MediaStore.ACTION_IMAGE_CAPTURE);
			// The camera writes the full image to tempPhotoUri, so the result for code 1 is read
			// from that file rather than from the returned Intent.
			intent.putExtra(MediaStore.EXTRA_OUTPUT, tempPhotoUri);
			startActivityForResult(intent, 1);
			// The chooser is dismissed only after the picker starts. The null check covers the
			// case where no chooser has been built yet.
			if (pictureChoiceDialog != null && pictureChoiceDialog.isShowing())
				pictureChoiceDialog.dismiss();
			break;
		case R.id.photo_choose_album:
			PickUtils.pickImage(this, 5);
			if (pictureChoiceDialog != null && pictureChoiceDialog.isShowing())
				pictureChoiceDialog.dismiss();
			break;
		// Leaving without submitting sends the ids of both kept and removed pictures for deletion,
		// since no listing was submitted on this path.
		case R.id.leftSmall:
			JSONArray array = new JSONArray();
			for (int i = 0; i < pictures.size(); i++) {
				array.put(pictures.get(i).id);
			}
			for (int i = 0; i < deletedPictures.size(); i++) {
				array.put(deletedPictures.get(i).id);
			}
			if (array.length() > 0) {
				DeletePictureService.startDeletePictures(this, array);
			}
			finish();
			break;
		default:
			break;
		}
	}

	// 获取图片地址的回调
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results are ignored for every request code.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			// The camera photo is cropped in place: input and output are both tempPhotoUri, capped
			// at 600 by 600.
			case 1:
				new Crop(tempPhotoUri).output(tempPhotoUri).withMaxSize(600, 600)
						.start(MyShopToSellMainActivity.this);
				break;
			case 5:
				// The album result is resolved to a file path through PickUtils. Its crop output
				// still goes to tempPhotoUri, so the crop case always reads one fixed file.
				Uri origUri = data.getData();
				String origPath = PickUtils.getImagePath(this, origUri);
				new Crop(Uri.fromFile(new File(origPath))).output(tempPhotoUri)
						.withMaxSize(600, 600).start(this);
				break;
			// The cropped image is decoded and re-encoded to JPEG by saveBitmapToFile before
			// upload. The file handed to UploadPictureTask is null if writing failed.
			case Crop.REQUEST_CROP:
				if (tempPhotoUri != null) {
					Bitmap bitmap = BitmapFactory.decodeFile(tempPhotoUri
							.getPath());
					ViewUtils.hideSoftInput(this);
					new UploadPictureTask(this, this)
							.setFile(saveBitmapToFile(bitmap)).send();
				}
				break;
			case 1001:
				// Setting this text fires the watcher, which can enable submit once the other
				// three fields are filled.
				typeView.setText(data.getStringExtra("name"));
				typeId = data.getStringExtra("id");
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Besides appending the picture, each call re-installs the grid listeners and creates a fresh
	 * delete dialog through setupPictureGrid.
	 */
	public void addPicture(PictureFileModel model) {
		Toaster.showToast(this, R.string.upload_success);
		pictures.add(model);
		pictureAdapter.notifyDataSetChanged();
		setupPictureGrid();
	}

	/**
	 * Writes the bitmap as JPEG at quality 90. It uses photoDir only when external storage is
	 * mounted. Every call builds the same path, so each save overwrites the previous image.
	 * Returns null if the file cannot be opened or written.
	 */
	private File saveBitmapToFile(Bitmap bitmap) {
		boolean sdCardExist = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
		String dir = "";
		if (sdCardExist) { // 如果有外存则用外存目录
			dir = imageDirPath;
		}
		String temp = "";
		String imagePath = temp + ".jpg";
		File panoDir = new File(dir);
		// The result of mkdirs is not checked. If the directory is still missing, opening the
		// stream throws FileNotFoundException and the method returns null.
		if (!panoDir.exists()) { // 创建目录
			panoDir.mkdirs();
		}
		File file = new File(dir + imagePath);
		// try-with-resources closes the stream whether or not compress succeeded. flush runs only
		// on success.
		try (FileOutputStream fout = new FileOutputStream(file)) {
			boolean success = bitmap.compress(
					Bitmap.CompressFormat.JPEG, 90, fout);
			if (success) {
				fout.flush();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			file = null;
		} catch (IOException e) {
			e.printStackTrace();
			file = null;
		}
		return file;
	}

	private void setupPictureGrid(){
		// A tap opens ImageShowActivity with the url of the picture at the tapped position.
		pictureGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				startActivity(new Intent(MyShopToSellMainActivity.this, ImageShowActivity.class)
						.putExtra("img_url", pictures.get(position).url));
			}
		});
		// The confirm dialog reports its button to onClick(DialogInterface, int) on this activity.
		deleteDialog = DialogHelper.createConfirmDialog(this,
				getString(R.string.myshop_delete_or_not), this);
		pictureGrid
				.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

					@Override
					public boolean onItemLongClick(AdapterView<?> parent,
							View view, int position, long id) {
						// The index is kept until confirmation, so it assumes pictures does not
						// change while the dialog is open.
						selectedPosition = position;
						deleteDialog.show();
						return true;
					}
				});
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Only the positive button acts. It moves the picture to deletedPictures so its id is sent
		// for deletion when the screen closes.
		if (which == DialogInterface.BUTTON_POSITIVE) {
			PictureFileModel file = pictures.get(selectedPosition);
			deletedPictures.add(file);
			pictures.remove(selectedPosition);
			pictureAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {    
	        // The back key runs the same cleanup as the header button, sending every picture id,
	        // then finishes. The method returns false for every key.
	        if (keyCode == KeyEvent.KEYCODE_BACK) {    
	            JSONArray array = new JSONArray();
				for (int i = 0; i < pictures.size(); i++) {
					array.put(pictures.get(i).id);
				}
				for (int i = 0; i < deletedPictures.size(); i++) {
					array.put(deletedPictures.get(i).id);
				}
				if (array.length() > 0) {
					DeletePictureService.startDeletePictures(this, array);
				}
				this.finish();
	            return false;    
	        }    
	    return false;    
	}
}
