/*
 * Forwards each click on its bound view to the held CustomSearchView's onClearClicked, passing
 * that view along.
 */
package com.example.shoubu;

import android.view.View;
import android.widget.ImageButton;

class CustomSearchView$$ViewInjector$ClearClickListener
  implements View.OnClickListener
{
  private final CustomSearchView target;

  CustomSearchView$$ViewInjector$ClearClickListener(CustomSearchView target)
  {
    this.target = target;
  }

  public void onClick(View view)
  {
    // The cast throws ClassCastException if the clicked view is not an ImageButton.
    this.target.onClearClicked((ImageButton)view);
  }
}
