/*
 * Click listener that forwards a tap on its view to the content row holder's onCallClick, which
 * dials the bound contact's logId.
 */
package com.example.shoubu.linkman.adapter;

import android.view.View;

class ListItemContactAdapter$ContentViewHolder$$ViewInjector$CallClickListener implements View.OnClickListener {
    private final ListItemContactAdapter$ContentViewHolder holder;
    ListItemContactAdapter$ContentViewHolder$$ViewInjector$CallClickListener(ListItemContactAdapter$ContentViewHolder holder) {
        this.holder = holder;
    }
    @Override
    public void onClick(View view) {
        holder.onCallClick();
    }
}
