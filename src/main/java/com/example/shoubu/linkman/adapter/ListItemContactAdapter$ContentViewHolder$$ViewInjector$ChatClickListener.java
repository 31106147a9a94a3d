/*
 * Click listener that forwards a tap on its view to the content row holder's onChatClick, which
 * opens the chat screen for the bound contact.
 */
package com.example.shoubu.linkman.adapter;

import android.view.View;

class ListItemContactAdapter$ContentViewHolder$$ViewInjector$ChatClickListener implements View.OnClickListener {
    private final ListItemContactAdapter$ContentViewHolder holder;
    ListItemContactAdapter$ContentViewHolder$$ViewInjector$ChatClickListener(ListItemContactAdapter$ContentViewHolder holder) {
        this.holder = holder;
    }
    @Override
    public void onClick(View view) {
        holder.onChatClick();
    }
}
