package uk.co.senab.bitmapcache;

import android.widget.ImageView;

/**
 * Options of one image load into a NetworkedCacheableImageView: the drawable shown while loading,
 * the drawable shown when there is no image or it fails, and the size the picture is scaled down
 * to (in px; 0 = full size).
 */
public class PicassoBitmapOptions {

	public int placeholderResId;
	public int errorResId;
	public int targetWidth;
	public int targetHeight;

	/** Options for a load into imageView. */
	public PicassoBitmapOptions(ImageView imageView) {
	}

	/** Drawable shown while loading. */
	public PicassoBitmapOptions placeholder(int placeholderResId) {
		this.placeholderResId = placeholderResId;
		return this;
	}

	/** Drawable shown when the url is empty or the load fails. */
	public PicassoBitmapOptions error(int errorResId) {
		this.errorResId = errorResId;
		return this;
	}

	/** Target width in px. */
	public PicassoBitmapOptions targetWidth(int targetWidth) {
		this.targetWidth = targetWidth;
		return this;
	}

	/** Target height in px. */
	public PicassoBitmapOptions targetHeight(int targetHeight) {
		this.targetHeight = targetHeight;
		return this;
	}
}
