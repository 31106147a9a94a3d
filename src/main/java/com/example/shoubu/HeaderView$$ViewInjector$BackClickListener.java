/*
 * Click listener whose every click calls back() on the HeaderView given at construction, without
 * using the clicked view.
 */
package com.example.shoubu;

import android.view.View;

class HeaderView$$ViewInjector$BackClickListener
  implements View.OnClickListener
{
  private final HeaderView target;

  HeaderView$$ViewInjector$BackClickListener(HeaderView target)
  {
    this.target = target;
  }

  public void onClick(View view)
  {
    this.target.back();
  }
}
