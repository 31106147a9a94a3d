/*
 * An image view that loads cached network images and also supports zoom and pan through a
 * PhotoViewAttacher. The constructor sets FIT_CENTER and then creates the attacher. Each setImage
 * override calls update on the attacher after the image changes, so the attacher works from the
 * new drawable. Rotation, display rectangle, display matrix, and the listener setters are all
 * forwarded to the attacher. When the view leaves its window, the attacher is cleaned up before
 * the superclass handles the detach.
 */
package com.example.shoubu.ui;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;
import uk.co.senab.photoview.PhotoViewAttacher;
import uk.co.senab.photoview.PhotoViewAttacher.OnMatrixChangedListener;
import uk.co.senab.photoview.PhotoViewAttacher.OnPhotoTapListener;
import uk.co.senab.photoview.PhotoViewAttacher.OnViewTapListener;

public class PhotoCacheImageView extends NetworkedCacheableImageView {
	
	/**
	 * All touch handling, matrix state, and listener registration go through this object, so none
	 * of these are handled by the view itself.
	 */
	private final PhotoViewAttacher attacher;

    public PhotoCacheImageView(Context context) {
        this(context, null);
    }

    public PhotoCacheImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoCacheImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);

        // The scale type is set before the attacher is created, so the attacher starts from a view
        // that is already FIT_CENTER.
        super.setScaleType(ImageView.ScaleType.FIT_CENTER);
        attacher = new PhotoViewAttacher(this);
    }

    public void setPhotoViewRotation(float rotationDegree) {
        attacher.setPhotoViewRotation(rotationDegree);
    }

    /**
     * Both getters return what the attacher currently reports, which changes as the user zooms or
     * pans.
     */
    public RectF getDisplayRect() {
        return attacher.getDisplayRect();
    }

    public Matrix getDisplayMatrix() {
        return attacher.getDisplayMatrix();
    }

    public void setAllowParentInterceptOnEdge(boolean allowParentIntercept) {
        attacher.setAllowParentInterceptOnEdge(allowParentIntercept);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // the attacher is still null while the super constructor runs
        if (null != attacher) {
            attacher.update();
        }
    }

    @Override
    public void setImageResource(int resId) {
        // The null check guards every setImage override, because all three can run before the
        // attacher is assigned.
        super.setImageResource(resId);
        if (null != attacher) {
            attacher.update();
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        if (null != attacher) {
            attacher.update();
        }
    }

    public void setOnMatrixChangeListener(PhotoViewAttacher.OnMatrixChangedListener listener) {
        attacher.setOnMatrixChangeListener(listener);
    }

    /**
     * super is not called, so the long-click listener is registered only with the attacher and not
     * with View.
     */
    @Override
    public void setOnLongClickListener(View.OnLongClickListener  l) {
        attacher.setOnLongClickListener(l);
    }

    public void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener) {
        attacher.setOnPhotoTapListener(listener);
    }

    public void setOnViewTapListener(PhotoViewAttacher.OnViewTapListener listener) {
        attacher.setOnViewTapListener(listener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The attacher field is final and is not cleared after cleanup, so the same attacher
        // object remains on the view after detach.
        attacher.cleanup();
        super.onDetachedFromWindow();
    }

}
