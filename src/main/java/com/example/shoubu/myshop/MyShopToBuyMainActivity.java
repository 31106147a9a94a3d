/*
 * Lets the user fill in a purchase request, attach cropped pictures and send it, and deletes
 * uploaded pictures that end up unused. The add method shows a chooser whose buttons start the
 * camera (request 1) or an image picker (request 5). Either image is cropped into the file at
 * imageUri, then decoded, rewritten by saveBitmap and sent by UploadPictureTask. addPicture
 * appends an uploaded picture to pictures, which backs the grid. Long-pressing a picture and
 * confirming moves it to removedPictures. submit sends the ids in pictures, and returnResult
 * deletes the removed ones. Back and leftSmall delete both lists before finishing.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.android.camera.Crop;
import com.example.shoubu.AppConfig;
import com.example.shoubu.InstanceStateHelper;
import com.example.shoubu.ViewBinder;
import com.example.shoubu.HeaderView;
import com.example.shoubu.R;
import com.example.shoubu.base.BaseLoadingActivity;
import com.example.shoubu.myshop.adapter.GridItemPictureListAdapter;
import com.example.shoubu.myshop.model.ListItemShopBooks;
import com.example.shoubu.myshop.model.PictureFileModel;
import com.example.shoubu.myshop.service.DeletePictureService;
import com.example.shoubu.myshop.task.MyShopToBuyTask;
import com.example.shoubu.myshop.task.UploadPictureTask;
import com.example.shoubu.ui.ScrollGridView;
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

public class MyShopToBuyMainActivity extends BaseLoadingActivity implements
		DialogInterface.OnClickListener, View.OnClickListener {
	/**
	 * These view fields are assigned from outside the class by field name and must be set before
	 * initViews reads them.
	 */
	Button submitButton;
	EditText phoneEdit;
	TextView typeView;
	ImageButton leftSmallButton;
	EditText nameEdit;
	ScrollGridView pictureGrid;
	EditText informationEdit;
	EditText titleEdit;
	EditText payEdit;
	ImageButton addButton;
	/**
	 * typeId is set from the type chooser's result (request 1001) and sent by submit. It stays
	 * null until a type is chosen, and it is kept across recreation together with both picture
	 * lists.
	 */
	String typeId;
	/**
	 * Raw list of PictureFileModel entries backing the grid adapter, so every change must be
	 * followed by notifyDataSetChanged.
	 */
	ArrayList pictures = new ArrayList();
	/**
	 * Pictures the user deleted from the grid. Their ids are sent for deletion only when the
	 * screen is left, never by submit.
	 */
	ArrayList<PictureFileModel> removedPictures = new ArrayList<PictureFileModel>();
	private Uri imageUri;
	private Dialog pictureChooserDialog;
	/**
	 * Ends with a separator, so a file name can be appended to it directly.
	 */
	private static final String imageDirectory = AppConfig.photoDir
			+ File.separator;
	private GridItemPictureListAdapter pictureAdapter;
	/**
	 * Written by the long-click listener and read by the delete dialog's positive button.
	 */
	int selectedPosition;
	/**
	 * Built in setupGridListeners, so it exists only after the first picture has been added. The
	 * long-click listener that shows it is installed at the same time.
	 */
	Dialog deleteDialog;

	/**
	 * One watcher instance is shared by the title, information and type fields.
	 */
	private TextWatcher textWatcher = new MyShopToBuyMainActivity$TextChangeListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mysho_to_buy_main);
		ViewBinder.bind(this);
		// Saved state is handled before initViews, so the adapter is built around whatever list
		// the pictures field holds afterwards.
		injectState(savedInstanceState);
		HeaderView headerView = new HeaderView(this);
		headerView.setTitle(R.string.my_shop_to_buy);
		leftSmallButton.setOnClickListener(this);
		initViews();
	}

	private void initViews() {
		// The camera is given this URI as output, and the crop result decodes the file at the same path.
		imageUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.jpg"));
		// Only the three fields checked by isFormValid are watched. Until one of them changes,
		// submit keeps the state the layout gave it.
		titleEdit.addTextChangedListener(textWatcher);
		
		informationEdit.addTextChangedListener(textWatcher);
		typeView.addTextChangedListener(textWatcher);
		AppConfig appConfig = AppConfig.getInstance(this);
		nameEdit.setText(appConfig.getDecryptedProperty("real_name"));
		phoneEdit.setText(appConfig.getDecryptedProperty("phone"));
		pictureAdapter = new GridItemPictureListAdapter(this, pictures);
		pictureGrid.setAdapter(pictureAdapter);
		
		
	}

	/**
	 * Builds a new chooser dialog on every call before showing it.
	 */
	public void add() {
		createPictureChooser();
		pictureChooserDialog.show();
	}

	/**
	 * Both buttons report to onClick(View), which tells them apart by id. The dialog is stretched
	 * to the full screen width and placed at the bottom.
	 */
	public void createPictureChooser() {
		pictureChooserDialog = new Dialog(this, R.style.dialog_photo);
		View v = LayoutInflater.from(this).inflate(
				R.layout.photo_chooser_dialog, null);
		Button takePhoto = (Button) v.findViewById(R.id.tv_paizhao);
		takePhoto.setOnClickListener(this);
		Button chooseInAlbum = (Button) v.findViewById(R.id.tv_zhaoxiang);
		chooseInAlbum.setOnClickListener(this);
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		int width = metrics.widthPixels;
		pictureChooserDialog.setContentView(v, new ViewGroup.LayoutParams(
				width, ViewGroup.LayoutParams.WRAP_CONTENT));
		pictureChooserDialog.setCanceledOnTouchOutside(true);

		Window window = pictureChooserDialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		window.setGravity(Gravity.BOTTOM);

		window.setAttributes(lp);
	}

	/**
	 * Sends only the ids of pictures still in the grid, in grid order. For example, two pictures
	 * with ids a and b give the JSON array [a, b]. The removed list is left for returnResult.
	 */
	public void submit() {
		JSONArray pictureJsonArray = new JSONArray();
		for (int i = 0; i < pictures.size(); i++) {
			PictureFileModel storage = (PictureFileModel) pictures.get(i);
			pictureJsonArray.put(storage.id);
		}
		new MyShopToBuyTask(this, this)
				.setPurchaseFields(titleEdit.getText().toString(), typeId,
						typeView.getText().toString(), payEdit.getText()
								.toString(), informationEdit.getText()
								.toString(), nameEdit.getText().toString(),
						phoneEdit.getText().toString(), pictureJsonArray)
				.execute();
	}

	/**
	 * The picked category comes back as request 1001 with name and id extras.
	 */
	public void chooseType() {
		startActivityForResult(new Intent(this, MyShopClassMainActivity.class),
				1001);
	}

	/**
	 * Pay, name and phone are not part of this check.
	 */
	final boolean isFormValid() {
		return !TextUtils.isEmpty(titleEdit.getText())
				&& !TextUtils.isEmpty(informationEdit.getText())
				&& !TextUtils.isEmpty(typeView.getText());
	}

	private void injectState(Bundle savedInstanceState) {
		InstanceStateHelper.inject(this, savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Runs after super, so these keys are added to the same bundle the platform saves.
		InstanceStateHelper.saveState(this, outState);
	}

	/**
	 * Passes the created item back to the caller as extras, then deletes the pictures the user
	 * removed, because they were uploaded and are no longer used.
	 */
	public void returnResult(ListItemShopBooks book) {
		Intent intent = new Intent();
		intent.putExtra("id", book.id);
		intent.putExtra("title", book.title);
		intent.putExtra("typeName", book.typeName);
		intent.putExtra("states", book.states);
		intent.putExtra("views", book.views);
		intent.putExtra("createDate", book.createDate);
		intent.putExtra("imageUrl", book.imageUrl);
		setResult(RESULT_OK, intent);
		JSONArray pictureJsonArray = new JSONArray();
		for (int i = 0; i < removedPictures.size(); i++) {
			PictureFileModel storage = removedPictures
					.get(i);
			pictureJsonArray.put(storage.id);
		}
		// The delete service starts only when there is at least one id.
		if (pictureJsonArray.length() > 0) {
			DeletePictureService.startDeletePictures(this, pictureJsonArray);
		}
		finish();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// Abandoning the form deletes every uploaded picture, both the remaining and the removed
		// ones, before the screen closes.
		case R.id.leftSmall:
			JSONArray pictureJsonArray = new JSONArray();
			for (int i = 0; i < pictures.size(); i++) {
				PictureFileModel storage = (PictureFileModel) pictures.get(i);
				pictureJsonArray.put(storage.id);
			}
			for (int i = 0; i < removedPictures.size(); i++) {
				PictureFileModel storage = removedPictures
						.get(i);
				pictureJsonArray.put(storage.id);
			}
			if (pictureJsonArray.length() > 0) {
				DeletePictureService.startDeletePictures(this,
						pictureJsonArray);
			}
			finish();
			break;
		case R.id.tv_paizhao:
			// The camera writes the full image to imageUri, and request 1 then crops that file in
			// place.
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
			startActivityForResult(intent, 1);
			if (pictureChooserDialog != null && pictureChooserDialog.isShowing()) {
				pictureChooserDialog.dismiss();
			}
			break;
		case R.id.tv_zhaoxiang:
			// Request 5 returns a content Uri, which onActivityResult turns into a file path.
			PickUtils.pickImage(this, 5);
			if (pictureChooserDialog != null && pictureChooserDialog.isShowing()) {
				pictureChooserDialog.dismiss();
			}
			break;
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result other than RESULT_OK is ignored, so the pictures and the type stay as they
		// were.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 1:
				// Crops the camera file onto itself with a cap of 600 by 600 pixels. The crop
				// result arrives as Crop.REQUEST_CROP.
				new Crop(imageUri).output(imageUri).withMaxSize(600, 600).start(this);
				break;
			case 5:
				Uri uri = data.getData();
				String path = PickUtils.getImagePath(this, uri);
				// The picked image is left untouched, and only the cropped copy is written to
				// imageUri.
				new Crop(Uri.fromFile(new File(path))).output(imageUri).withMaxSize(600, 600)
						.start(this);

				break;
			case Crop.REQUEST_CROP:
				if (imageUri != null) {
					// The crop output is decoded here and re-encoded by saveBitmap as JPEG at
					// quality 90 before the upload.
					Bitmap bitmap = BitmapFactory.decodeFile(imageUri.getPath());
					ViewUtils.hideSoftInput(this);
					new UploadPictureTask(this, this).setFile(saveBitmap(bitmap)).send();
				}
				break;
			case 1001:
				// Setting the text fires the shared watcher, so submit is re-evaluated with the
				// new type.
				typeView.setText(data.getStringExtra("name"));
				typeId = data.getStringExtra("id");
				break;
			}
		}
	}

	/**
	 * Each call installs the grid listeners again and builds a new deleteDialog.
	 */
	public void addPicture(PictureFileModel picture) {
		Toaster.showToast(this, R.string.upload_success);

		pictures.add(picture);
		pictureAdapter.notifyDataSetChanged();
		setupGridListeners();
	}

	/**
	 * With storage mounted, imagePath is imageDirectory and the name is ".jpg", so each upload
	 * writes to the same path, imageDirectory + ".jpg". The method returns null if the file cannot
	 * be opened or written. If compress returns false, the file is still returned.
	 */
	private File saveBitmap(Bitmap bitmap) {
		String bitmapName = "";
		String imagePath = "";
		// Without external storage the image is written relative to the working directory
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			bitmapName = "";
			imagePath = imageDirectory + bitmapName;
		}
		bitmapName = bitmapName + ".jpg";
		File filePic = null;
		File path = new File(imagePath);
		if (!path.exists()) {
			path.mkdirs();
		}
		filePic = new File(imagePath + bitmapName);

		// try-with-resources closes the stream on both the success and the failure path.
		try (FileOutputStream fos = new FileOutputStream(filePic)) {
			if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
				fos.flush();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			filePic = null;
		} catch (IOException e) {
			e.printStackTrace();
			filePic = null;
		}
		return filePic;
	}

	private void setupGridListeners() {
		pictureGrid.setOnItemClickListener(new MyShopToBuyMainActivity$PictureClickListener(this));
		deleteDialog = DialogHelper.createConfirmDialog(this,
				getString(R.string.delete_picture), this);
		pictureGrid.setOnItemLongClickListener(new MyShopToBuyMainActivity$PictureLongClickListener(this));
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			// The picture is stored before it is removed, because remove shifts the later items
			// down. selectedPosition must still be a valid index in the current list.
			PictureFileModel storage = (PictureFileModel) pictures
					.get(selectedPosition);
			removedPictures.add(storage);
			pictures.remove(selectedPosition);
			pictureAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Leaving without submitting discards every uploaded picture
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			JSONArray pictureJsonArray = new JSONArray();
			for (int i = 0; i < pictures.size(); i++) {
				PictureFileModel storage = (PictureFileModel) pictures.get(i);
				pictureJsonArray.put(storage.id);
			}
			for (int i = 0; i < removedPictures.size(); i++) {
				PictureFileModel storage = removedPictures
						.get(i);
				pictureJsonArray.put(storage.id);
			}
			if (pictureJsonArray.length() > 0) {
				DeletePictureService.startDeletePictures(this,
						pictureJsonArray);
			}
			finish();
		}
		// false is returned for every key, including back after finish, so the event is never
		// marked as handled.
		return false;

	}
}
