/*
 * A fragment that shows the user's name, company and photo, read from AppConfig, and opens other
 * activities when its buttons are clicked. Its photo flow runs as follows: showPhotoDialog builds
 * a bottom sheet with two buttons; onClick starts either PickUtils.pickImage (request 5) or a
 * camera capture (request 1) that writes to photoUri. onActivityResult sends either result to
 * Crop, which writes back to photoUri. When the crop returns, the image is decoded, saved through
 * saveBitmap and passed to UserSettingPhotoTask. The initialized and visible fields record menu
 * visibility and go through the instance-state helper.
 */
package com.example.shoubu.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.android.camera.Crop;
import com.example.shoubu.AppConfig;
import com.example.shoubu.HeaderView;
import com.example.shoubu.IBtnCallListener;
import com.example.shoubu.InstanceStateHelper;
import com.example.shoubu.OnLoadingDialogListener;
import com.example.shoubu.R;
import com.example.shoubu.R.drawable;
import com.example.shoubu.R.id;
import com.example.shoubu.R.layout;
import com.example.shoubu.R.string;
import com.example.shoubu.ViewBinder;
import com.example.shoubu.base.BaseFragment;
import com.example.shoubu.myshop.MyShopBooksListActivity;
import com.example.shoubu.user.FeedBackActivity;
import com.example.shoubu.user.MyLinkmanActivity;
import com.example.shoubu.user.UserOtherActivity;
import com.example.shoubu.user.UserSettingActivity;
import com.example.shoubu.user.task.UserSettingPhotoTask;
import com.example.shoubu.user.task.UserSignTask;
import com.example.shoubu.userStore.UserStoreBooksListActivity;
import com.example.shoubu.util.DialogHelper;
import com.example.shoubu.util.Toaster;
import com.pelvofen.utils.PickUtils;
import com.pelvofen.utils.ViewUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class UserFragment extends BaseFragment implements OnClickListener,
		IBtnCallListener, OnLoadingDialogListener {

	/**
	 * Ends with a separator so that saveBitmap can append the file name directly.
	 */
	private static final String photoDir = AppConfig.photoDir + File.separator;

	/**
	 * The four view fields are used without null checks in onResume, setMenuVisibility and
	 * loadPhoto, so they must be bound before those run.
	 */
	TextView realNameView;

	NetworkedCacheableImageView photoView;

	ImageButton signButton;

	TextView departmentView;

	public void openLinkman() {
		startActivity(new Intent(getActivity(), MyLinkmanActivity.class));
	}

	public void openMyShop() {
		startActivity(new Intent(getActivity(), MyShopBooksListActivity.class));
	}

	public void openUserStore() {
		startActivity(new Intent(getActivity(), UserStoreBooksListActivity.class));
	}

	/**
	 * This and openUserOtherType1 differ only in the "type" extra, 0 or 1, that they give
	 * UserOtherActivity.
	 */
	public void openUserOtherType0() {
		startActivity(new Intent(getActivity(), UserOtherActivity.class).putExtra("type", 0));
	}

	public void openUserOtherType1() {
		startActivity(new Intent(getActivity(), UserOtherActivity.class).putExtra("type", 1));
	}

	public void openSettings() {
		startActivity(new Intent(getActivity(), UserSettingActivity.class));
	}

	/**
	 * Starts a new UserSignTask on each call and passes this fragment to it. Nothing stops two
	 * taps from running two tasks at once.
	 */
	public void signIn() {
		new UserSignTask(getActivity(), this).execute();
	}

	/**
	 * Stays false until the first setMenuVisibility(true), and after that it never goes back to
	 * false.
	 */
	boolean initialized = false;

	/**
	 * Holds the value from the most recent setMenuVisibility call.
	 */
	boolean visible;

	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
		// Applies the saved visibility again. If it is true and initialized is already true, this
		// reloads the photo.
		setMenuVisibility(visible);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On first creation savedInstanceState is null. This call and saveState in
		// onSaveInstanceState work on the same Bundle the framework keeps.
		InstanceStateHelper.inject(this, savedInstanceState);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		InstanceStateHelper.saveState(this, outState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(layout.fragment_user, container, false);
	}

	private Dialog photoDialog;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Capture, crop output and the later decode all share this file, temp.jpg at the root of
		// external storage. Setting it here means it is present before any click or activity
		// result.
		this.photoUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.jpg"));
		ViewBinder.bind(this, view);
		new HeaderView(getActivity(), view).setLeftSmallVisible(true)
				.setTitle(string.text_5).setRightText(string.text_3);
		((HomeActivity) getActivity()).setCallListener(this);
	}

	/**
	 * For example, the calls true, false, true leave initialized true. Only the second true
	 * touches photoView, and a false call changes nothing but visible.
	 */
	@Override
	public void setMenuVisibility(boolean menuVisible) {
		super.setMenuVisibility(menuVisible);
		visible = menuVisible;
		// The first visible call only sets initialized. Later visible calls reload the photo from
		// AppConfig.
		if (visible) {
			if (initialized) {
				AppConfig appConfig = AppConfig.getInstance(getActivity());
				PicassoBitmapOptions options = new PicassoBitmapOptions(photoView);
				// Requests an 80×80 image with the icon drawable as placeholder; onResume and
				// loadPhoto use the same settings.
				options.targetWidth(80).targetHeight(80).placeholder(drawable.icon);
				photoView.loadImage(appConfig.getDecryptedProperty("photo"), options, null);
			}
			initialized = true;
		}
	}

	/**
	 * Both dialogs are built anew on each call. loadingDialog is set before the upload can begin,
	 * so onLoadingStarted has a dialog to show.
	 */
	public void showPhotoDialog() {
		loadingDialog = DialogHelper.createLoadingDialog(getActivity(),
				string.loading);
		createPhotoDialog();
		photoDialog.show();
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		// Views other than the two dialog buttons fall through the switch and are ignored.
		switch (v.getId()) {
		case id.txt_btn_cancel:
			// Request code 5 is the one onActivityResult matches to start a crop of the chosen
			// file.
			PickUtils.pickImage(this, 5);
			if (photoDialog != null && photoDialog.isShowing()) {
				photoDialog.dismiss();
			}
			break;
		case id.txt_btn_upload:
			intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// EXTRA_OUTPUT makes the camera write the full image to photoUri. Request 1 then crops
			// that file in place.
			intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
			startActivityForResult(intent, 1);
			if (photoDialog != null && photoDialog.isShowing()) {
				photoDialog.dismiss();
			}
			break;
		}
	}

	private Uri photoUri;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result other than RESULT_OK, such as a cancel, skips cropping and upload entirely.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 5:
				Uri originalUri = data.getData();
				String filepath = PickUtils.getImagePath(getActivity(), originalUri);
				// Crops the chosen file to at most 200×200 and writes the result over photoUri,
				// not over the source.
				Crop crop = new Crop(Uri.fromFile(new File(filepath))).output(photoUri).withMaxSize(
						200, 200);
				crop.start(getActivity(), this);
				break;
			case 1:
				Crop cropMore = new Crop(photoUri).output(photoUri).withMaxSize(200, 200);
				cropMore.start(getActivity(), this);
				break;
			case Crop.REQUEST_CROP: {
				// the cropped image has been written to photoUri
				if (photoUri != null) {
					// Reads the crop result back from the shared photoUri file.
					Bitmap bitmap = BitmapFactory
							.decodeFile(photoUri.getPath());
					ViewUtils.hideSoftInput(getActivity());
					UserSettingPhotoTask task = new UserSettingPhotoTask(
							getActivity(), this);
					// The File that saveBitmap returns, or null if writing failed, is the one
					// handed to the task.
					task.addFile(saveBitmap(bitmap));
					task.execute();
				}
			}
				break;
			default:
				break;
			}
		}
	}

	public void createPhotoDialog() {
		// The dialog uses the screen's full pixel width and sits at the bottom of the window. For
		// example, on a 1080-pixel-wide display the content is 1080 wide.
		photoDialog = new Dialog(getActivity(), R.style.ActionSheetDialogStyle);
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View view = inflater.inflate(R.layout.dialog_photo, null);
		Button txt_btn_upload = (Button) view.findViewById(R.id.txt_btn_upload);
		txt_btn_upload.setOnClickListener(this);
		Button txt_btn_cancel = (Button) view.findViewById(R.id.txt_btn_cancel);
		txt_btn_cancel.setOnClickListener(this);

		DisplayMetrics dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		int window_width = dm.widthPixels;
		// 设置宽度
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(window_width,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		photoDialog.setContentView(view, params);
		// Touching outside the dialog closes it without any pick or capture.
		photoDialog.setCanceledOnTouchOutside(true);

		Window window = photoDialog.getWindow();
		// The attributes are read and written back unchanged; only setGravity has any effect on
		// the window.
		WindowManager.LayoutParams wLayoutParams = window.getAttributes();
		window.setGravity(Gravity.BOTTOM);
		window.setAttributes(wLayoutParams);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume and reloads the photo, real_name and companyName from AppConfig's
		// decrypted properties.
		AppConfig appConfig = AppConfig.getInstance(getActivity());
		PicassoBitmapOptions options = new PicassoBitmapOptions(photoView);
		options.targetWidth(80).targetHeight(80).placeholder(drawable.icon);
		photoView.loadImage(appConfig.getDecryptedProperty("photo"), options, null);
		realNameView.setText(appConfig.getDecryptedProperty("real_name"));
		departmentView.setText(appConfig.getDecryptedProperty("companyName"));
	}

	/**
	 * Writes the bitmap as JPEG at quality 90 under photoDir when external storage is mounted, else
	 * under the app's cache folder.
	 * Returns null if opening or writing the file throws.
	 */
	private File saveBitmap(Bitmap bitmap) {
		String savePath = getActivity().getCacheDir().getPath() + File.separator;
		boolean sdCardExist = Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED);
		// The name is empty, so the file is always ".jpg" in the chosen folder, and each save
		// overwrites the one before.
		String name = "";
		if (sdCardExist) {
			savePath = photoDir;
		}
		String filename = name + ".jpg";
		File dir = new File(savePath);
		if (!dir.exists())
			dir.mkdirs();
		File file = new File(savePath + filename);
		try (FileOutputStream fOut = new FileOutputStream(file)) {
			// Flushes only when compress reports success. Try-with-resources closes the stream
			// either way, and a false result still returns the file.
			if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOut)) {
				fOut.flush();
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

	/**
	 * Loads any path with the same 80×80 settings; nothing in this class calls it.
	 */
	public void loadPhoto(String path) {
		PicassoBitmapOptions options = new PicassoBitmapOptions(photoView);
		options.targetWidth(80).targetHeight(80).placeholder(drawable.icon);
		photoView.loadImage(path, options, null);
	}

	protected Dialog loadingDialog;

	@Override
	public void onLoadingStarted() {
		// Does nothing until showPhotoDialog has created loadingDialog. A dialog already showing
		// is dismissed and then shown again.
		if (loadingDialog != null) {
			if (loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
			loadingDialog.show();
		}
	}

	@Override
	public void onLoadingMessage(Message msg) {
		// Any message dismisses the loading dialog, whatever its content.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}

	public void onSignedIn(String text) {
		// Ignores text and always shows the fixed sign-in success string.
		Toaster.showToast(getActivity(), R.string.sign_in_success);
	}

	/**
	 * Both IBtnCallListener callbacks are left empty, so these calls have no effect here.
	 */
	@Override
	public void onCallResult(String content, Boolean isCacheData) {
	}

	@Override
	public void onCallCancelled() {
	}

	public void openFeedBack() {
		startActivity(new Intent(getActivity(), FeedBackActivity.class));
	}
}
