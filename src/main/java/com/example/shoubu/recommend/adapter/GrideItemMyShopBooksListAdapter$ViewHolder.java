/*
 * Holds the views of one book cell and fills them from a ListItemShopBooks. The constructor binds
 * the annotated fields to the inflated row through ViewBinder. The adapter then calls the Object
 * overload of bind, which casts the item and forwards it to the typed overload, so an item of any
 * other type fails with ClassCastException. The typed bind sizes the image, starts its load, and
 * copies the book's text fields into six text views.
 */
package com.example.shoubu.recommend.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.example.shoubu.AppContext;
import com.example.shoubu.ViewBinder;
import com.example.shoubu.R;
import com.example.shoubu.adapter.FactoryAdapter;
import com.example.shoubu.adapter.FactoryAdapter$ViewHolderFactoryAdapter;
import com.example.shoubu.myshop.model.ListItemShopBooks;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

class GrideItemMyShopBooksListAdapter$ViewHolder extends FactoryAdapter$ViewHolderFactoryAdapter {

	@InjectView(R.id.list_item_contact_photo) NetworkedCacheableImageView image;
	@InjectView(R.id.name) TextView nameView;
	@InjectView(R.id.view) TextView titleView;
	@InjectView(R.id.status) TextView statusView;
	@InjectView(R.id.type) TextView typeView;
	@InjectView(R.id.date) TextView dateView;
	@InjectView(R.id.creditscore) TextView creditScoreView;
	
	public GrideItemMyShopBooksListAdapter$ViewHolder(View view) {
		ViewBinder.bind(this, view);
	}

	/**
	 * The FactoryAdapter contract passes items as Object, so this override only narrows the item
	 * type.
	 */
	@Override
	public void bind(Object item, int position, FactoryAdapter adapter) {
		bind((ListItemShopBooks) item, position, adapter);
	}

	public void bind( ListItemShopBooks book, int position, FactoryAdapter adapter) {
		// The image is square, with AppContext.gridItemSize on both sides, and has zero margins.
		LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(AppContext.gridItemSize, AppContext.gridItemSize);
		ll.setMargins(0,0 , 0, 0);
		image.setLayoutParams(ll );
		
		// The options are built for this image view and carry the decode size and the placeholder
		// for this single load.
		PicassoBitmapOptions options = new PicassoBitmapOptions(image);
		// The requested size is fixed at 80 by 80 whatever AppContext.gridItemSize is, so the
		// image is decoded small and then laid out at the grid size.
		options.targetWidth(80).targetHeight(80).placeholder(R.drawable.bookimage_default_bg) ;
		// The last argument is passed as null, so this load gets no extra handler from here.
		image.loadImage(book.imageUrl, options , null) ;
		
		// The book's title goes to nameView, and its views field goes to titleView.
		nameView.setText(book.title);
		titleView.setText( book.views); 
		typeView.setText(book.typeName) ;
		statusView.setText(book.states);
        dateView.setText(book.createDate);
		// The score is shown only when it is non-null and non-blank. Otherwise the view is
		// cleared, so a recycled row does not keep the previous book's score.
		if(book.creditScore != null 
				&& book.creditScore.trim().length() > 0){
			creditScoreView.setText(book.creditScore);
		} else {
			creditScoreView.setText(null);
		}
	}
}
