/*
 * Shows the user's contacts in a sticky-header list with a letter index and a search box, and
 * deletes a contact after confirmation. MyLinkmanListTask loads the contacts, and setLinkmen
 * builds the adapter, confirm dialog and listeners around them. Delete requests arrive over the
 * Otto bus, registered only between onResume and onPause, into delete. delete shows the dialog and
 * keeps the id in pendingDeleteId. A positive answer starts LinkmanDeleteTask, and removeLinkman
 * drops the contact from the list and the adapter.
 */
package com.example.shoubu.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;

import com.example.shoubu.ViewBinder;
import com.example.shoubu.BusProvider;
import com.example.shoubu.HeaderView;
import com.example.shoubu.IBtnCallListener;
import com.example.shoubu.R;
import com.example.shoubu.base.BaseLoadingFrament;
import com.example.shoubu.linkman.LinkManSearchActivity;
import com.example.shoubu.linkman.adapter.ListItemContactAdapter;
import com.example.shoubu.linkman.model.ListItemLinkman;
import com.example.shoubu.linkman.task.LinkmanDeleteTask;
import com.example.shoubu.linkman.task.MyLinkmanListTask;
import com.example.shoubu.util.DialogHelper;
import com.example.shoubu.widget.LetterListView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class ContactFragment extends BaseLoadingFrament implements DialogInterface.OnClickListener,
        TextWatcher, AdapterView.OnItemClickListener,
        IBtnCallListener,LetterListView.OnLetterChangeListener {

    /**
     * Static, so it applies to every instance. While true, each onResume reloads the list; a load
     * sets it back to false.
     */
    public static boolean needsRefresh = false;

    /**
     * These three views are set by ContactFragment$$ViewInjector.inject and set back to null by
     * its reset.
     */
    LetterListView letterListView;
    StickyListHeadersListView listView;
    EditText searchBox;
    /**
     * A raw list whose elements are cast to ListItemLinkman. It is null until the first load, and
     * when it is not null, onActivityCreated rebinds without fetching again.
     */
    public ArrayList linkmen;
    private ListItemContactAdapter adapter;
    /**
     * Kept across state saves by ContactFragment$$Icicle under the key suffix flag_id.
     */
    String pendingDeleteId;

    private Dialog confirmDialog;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When contacts are already held, as on a recreated view, the adapter and listeners are
        // rebuilt from them with no new request.
        if (linkmen == null) {
            loadLinkmen();
        } else {
            confirmDialog = DialogHelper.createConfirmDialog(getActivity(), getString(R.string.text_delete_linkman), this);
            adapter = new ListItemContactAdapter(getActivity(), linkmen);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(this);
            letterListView.setLetterChangeListener(this);
            // The hint shows the contact count through a format string.
            searchBox.setHint(getActivity().getString(R.string.hint_contact_search, linkmen.size()));
        }
        ((HomeActivity) getActivity()).setCallListener(this);
    }

    private void loadLinkmen() {
        new MyLinkmanListTask(getActivity(), this).execute();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contact, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before searchBox is used below, because binding is what assigns it.
        ViewBinder.bind(this, view);
        new HeaderView(getActivity(), view).setTitle(R.string.title_contact)
                .setRightSmallIcon(R.drawable.header_search)
                .setLeftText(R.string.refresh);
        searchBox.addTextChangedListener(this);
        ((ImageButton) view.findViewById(R.id.header_right_small)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set after binding, this listener replaces any that binding put on the same
                // button; both open LinkManSearchActivity with flag 1.
                startActivity(new Intent(getActivity(), LinkManSearchActivity.class).putExtra("flag", 1));
            }
        });
    }

    public void reload() {
        loadLinkmen();
    }

    public void openSearch() {
        startActivity(new Intent(getActivity(), LinkManSearchActivity.class).putExtra("flag", 1));
    }


    @Override
    public void onResume() {
        super.onResume();
        // delete events posted while the fragment is paused are not received.
        BusProvider.register(this);
        if(needsRefresh) loadLinkmen();
    }

    @Override
    public void onPause() {
        super.onPause();
        BusProvider.unregister(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (adapter != null) {
            // Filtering waits for afterTextChanged; before the first load the adapter is null and
            // typing has no effect.
            adapter.getFilter().filter(s.toString());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onLetterChanged(CharSequence l, int flag) {
        if (adapter != null && listView != null) {
            // Jumps to the first row for the touched letter on the index bar.
            int position = adapter.getPositionForLetter(l);
            // A letter with no contacts leaves the list where it is.
            if (position < 0)
                return;
            listView.setSelection(position);
        }
    }

    
    public void setLinkmen(ArrayList ll){
        linkmen=ll;
        // A completed load clears the static flag, so later resumes do not reload until something
        // sets it again.
        needsRefresh = false;
        // Passes this fragment as the dialog's listener, so the answer arrives in onClick.
        confirmDialog = DialogHelper.createConfirmDialog(getActivity(), getString(R.string.text_delete_linkman), this);
        adapter = new ListItemContactAdapter(getActivity(), linkmen);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        letterListView.setLetterChangeListener(this);
        // The hint is refreshed with the new count on each load.
        searchBox.setHint(getActivity().getString(R.string.hint_contact_search, ll.size()));
    }
    
    /**
     * Keeps userId until the dialog is answered. confirmDialog exists only after setLinkmen or
     * the rebind in onActivityCreated.
     */
    @Subscribe
    public void delete(String userId) {
        confirmDialog.show();
        pendingDeleteId = userId;
    }

    public void removeLinkman(String id) {
        for (int i = 0; i < linkmen.size(); i++) {
            // Contacts are matched on logId, the same key the delete request carries.
            if (((ListItemLinkman) linkmen.get(i)).logId.equals(id))
                linkmen.remove(i);
        }
        // The adapter is updated separately, because it may hold its own filtered rows.
        adapter.delete(id);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button deletes; any other answer leaves pendingDeleteId in place with
        // no effect.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            new LinkmanDeleteTask(getActivity(), this).setId(pendingDeleteId).execute();
        }
    }

    @Override
    public void onCallResult(String userId, Boolean callResult) {
    }

    @Override
    public void onCallCancelled() {
    }
}
