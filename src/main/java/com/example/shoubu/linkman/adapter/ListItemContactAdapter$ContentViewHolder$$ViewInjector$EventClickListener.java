/*
 * Click listener that forwards a tap on its view to the content row holder's onEventClick, which
 * posts the bound contact's logId on the event bus.
 */
package com.example.shoubu.linkman.adapter;

import android.view.View;

class ListItemContactAdapter$ContentViewHolder$$ViewInjector$EventClickListener implements View.OnClickListener {
    private final ListItemContactAdapter$ContentViewHolder holder;
    ListItemContactAdapter$ContentViewHolder$$ViewInjector$EventClickListener(ListItemContactAdapter$ContentViewHolder holder) {
        this.holder = holder;
    }
    @Override
    public void onClick(View view) {
        holder.onEventClick();
    }
}
