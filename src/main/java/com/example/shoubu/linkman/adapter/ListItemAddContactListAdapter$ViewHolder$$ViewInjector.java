/*
 * Finds the four child views of one add-contact row and stores them in the view holder: a name
 * text, a photo image, an add button and a department text. A missing view raises an
 * IllegalStateException that names the expected field. reset clears all four references.
 */
package com.example.shoubu.linkman.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

	public class ListItemAddContactListAdapter$ViewHolder$$ViewInjector
	{
	  /**
	   * source is the row passed to the finder. Lookups run in a fixed order and stop at the first
	   * missing view, so fields assigned before the throw stay set.
	   */
	  public static void inject(ButterKnife.Finder finder, ListItemAddContactListAdapter$ViewHolder holder, Object source)
	  {
	    View view = finder.findById(source, 2131296510);
	    if (view == null)
	      throw new IllegalStateException("Required view with id '2131296510' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
	    holder.nameView = ((TextView)view);
	    view = finder.findById(source, 2131296390);
	    if (view == null)
	      throw new IllegalStateException("Required view with id '2131296390' for field 'photo' was not found. If this view is optional add '@Optional' annotation.");
	    holder.photo = ((NetworkedCacheableImageView)view);
	    view = finder.findById(source, 2131296284);
	    if (view == null)
	      throw new IllegalStateException("Required view with id '2131296284' for field 'button' was not found. If this view is optional add '@Optional' annotation.");
	    holder.addButton = ((ImageButton)view);
	    view = finder.findById(source, 2131296511);
	    if (view == null)
	      throw new IllegalStateException("Required view with id '2131296511' for field 'dept' was not found. If this view is optional add '@Optional' annotation.");
	    holder.deptView = ((TextView)view);
	  }

	  /**
	   * Nulling the fields keeps the holder from holding on to the row's views after reset.
	   */
	  public static void reset(ListItemAddContactListAdapter$ViewHolder holder)
	  {
	    holder.nameView = null;
	    holder.photo = null;
	    holder.addButton = null;
	    holder.deptView = null;
	  }
	}
