package com.example.shoubu;

import android.view.View;

/**
 * Click handler on leftSmall. Any click runs HeaderView.back().
 */
class HeaderView$$ViewInjector$1
  implements View.OnClickListener
{
  private final HeaderView target;

  HeaderView$$ViewInjector$1(HeaderView target)
  {
    this.target = target;
  }

  public void onClick(View view)
  {
    this.target.back();
  }
}
