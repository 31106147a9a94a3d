/*
 * Forwards each click on its bound view to the held CustomSearchView's onSearchClicked, passing
 * that view along.
 */
package com.example.shoubu;

import android.view.View;
import android.widget.Button;

class CustomSearchView$$ViewInjector$SearchClickListener
  implements View.OnClickListener
{
  private final CustomSearchView target;

  CustomSearchView$$ViewInjector$SearchClickListener(CustomSearchView target)
  {
    this.target = target;
  }

  public void onClick(View view)
  {
    // The cast throws ClassCastException if the clicked view is not a Button.
    this.target.onSearchClicked((Button)view);
  }
}
