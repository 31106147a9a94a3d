package com.example.shoubu.myshop.adapter;

import android.view.View;
import android.widget.TextView;

import com.example.shoubu.ViewBinder;
import com.example.shoubu.R;
import com.example.shoubu.adapter.FactoryAdapter;
import com.example.shoubu.adapter.FactoryAdapter$ViewHolderFactoryAdapter;
import com.example.shoubu.myshop.model.ListItemShopBooks;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

class ListItemMyShopBooksListAdapter$ViewHolder extends
		FactoryAdapter$ViewHolderFactoryAdapter<ListItemShopBooks> {

	public ListItemMyShopBooksListAdapter$ViewHolder(View view) {
		ViewBinder.bind(this, view);
	}

	TextView view;
	TextView name;
	TextView type;
	TextView status;
	TextView date;
	NetworkedCacheableImageView contactPhoto;
	TextView creditScore; // 信用分

	@Override
	public void bind(ListItemShopBooks data, final int position,
			FactoryAdapter adapter) {
		// The options are rebuilt on every bind for contactPhoto.
		PicassoBitmapOptions opts = new PicassoBitmapOptions(
				contactPhoto);
		opts.targetWidth(80).targetHeight(80)
				.placeholder(R.drawable.icon_photo);

		// data.imageUrl is loaded with the options above.
		contactPhoto.loadImage(data.imageUrl, opts, null);
		name.setText(data.title); //书籍名称
		view.setText(data.views); //浏览量
		type.setText(data.typeName); //待交易的书籍类型
		status.setText(data.states); //继续状态
		date.setText(data.createDate); //时间
        // The score is shown only when it is non-null and not blank. Otherwise the view is
        // cleared, so a recycled row does not keep the previous item's score.
        if(data.creditScore!=null && data.creditScore.trim().length()>0){
        	// Reads the static context, so an adapter must already have been constructed.
        	creditScore.setText(ListItemMyShopBooksListAdapter.context.getString(R.string.creditscrore,data.creditScore));
		} else {
			creditScore.setText(null);
		}
	}
}
