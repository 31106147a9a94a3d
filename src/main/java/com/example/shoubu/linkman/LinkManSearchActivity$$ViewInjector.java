/*
 * Looks up the activity's list view and its empty-state view by resource id and stores them in its
 * fields. It throws IllegalStateException as soon as either view is missing.
 */
package com.example.shoubu.linkman;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

	public class LinkManSearchActivity$$ViewInjector
	{
	  public static void inject(ButterKnife.Finder finder, LinkManSearchActivity activity, Object source)
	  {
	    View view = finder.findById(source, 2131296272);
	    if (view == null)
	      throw new IllegalStateException("Required view with id '2131296272' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
	    activity.listView = ((ListView)view);
	    view = finder.findById(source, 2131296403);
	    if (view == null)
	      throw new IllegalStateException("Required view with id '2131296403' for field 'list_empty_view' was not found. If this view is optional add '@Optional' annotation.");
	    activity.emptyView = ((LinearLayout)view);
	  }

	  /**
	   * Drops both view references. Any use of listView or emptyView after this and before another
	   * inject sees null.
	   */
	  public static void reset(LinkManSearchActivity activity)
	  {
	    activity.listView = null;
	    activity.emptyView = null;
	  }
	}
