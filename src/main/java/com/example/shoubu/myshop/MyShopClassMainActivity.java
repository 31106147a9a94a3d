/*
 * Shows a two-level picker: a left list of categories and a right list of the entries in the
 * selected category. Tapping an entry returns its id and name as the activity result and closes
 * the screen. onCreate binds views and restores saved state, then starts MyShopClassListTask.
 * showClasses fills both lists from a category list. subItems holds the entries shown on the right
 * and is shared by the two click listeners.
 */
package com.example.shoubu.myshop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.example.shoubu.InstanceStateHelper;
import com.example.shoubu.ViewBinder;
import com.example.shoubu.HeaderView;
import com.example.shoubu.R;
import com.example.shoubu.base.BaseLoadingActivity;
import com.example.shoubu.myshop.adapter.ListItemMyShopClassFirstListAdapter;
import com.example.shoubu.myshop.adapter.ListItemMyShopClassSecondListAdapter;
import com.example.shoubu.myshop.model.ListItemShopClass;
import com.example.shoubu.myshop.model.MyShopClassMainModel;
import com.example.shoubu.myshop.task.MyShopClassListTask;

import java.util.ArrayList;

public class MyShopClassMainActivity extends BaseLoadingActivity {

    ListView classList;
    ListView infoList;

    /**
     * Entries shown in infoList. It is replaced on each category tap, so the entry listener
     * indexes the same list the right-hand adapter shows.
     */
    public ArrayList<ListItemShopClass> subItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_shop_class);
        // Views must be bound before loadClasses, because showClasses dereferences classList and
        // infoList.
        ViewBinder.bind(this);
        restoreState(savedInstanceState);
        HeaderView headerView=new HeaderView(this);
        headerView.setTitle(R.string.class_main_title);
        loadClasses();
    }

    private void restoreState(Bundle savedInstanceState){
        InstanceStateHelper.inject(this,savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveState(this,outState);
    }

    private void loadClasses(){
        new MyShopClassListTask(this,this).execute();
    }

    /**
     * Needs a non-empty list: the first category is preselected and its entries shown, so an empty
     * list fails at get(0) with IndexOutOfBoundsException.
     */
    public void showClasses(final ArrayList<MyShopClassMainModel> classes){
        classes.get(0).selected=true;
        final ListItemMyShopClassFirstListAdapter adapter=new ListItemMyShopClassFirstListAdapter(this,classes);
        classList.setAdapter(adapter);
        subItems=classes.get(0).lists;
        ListItemMyShopClassSecondListAdapter secondAdapter=new ListItemMyShopClassSecondListAdapter(this,subItems);
        infoList.setAdapter(secondAdapter);

        classList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Leaves exactly one category selected. For example, tapping position 2 of 4 sets
                // only index 2 to true, and notifyDataSetChanged below redraws the highlight.
                for(int i=0;i<classes.size();i++){
                    if(i==position){
                        classes.get(i).selected=true;
                    }else{
                        classes.get(i).selected=false;
                    }
                }
                subItems=classes.get(position).lists;
                // A new adapter is built instead of changing the old one, because the right list
                // now has to show a different ArrayList.
                ListItemMyShopClassSecondListAdapter secondAdapter=new ListItemMyShopClassSecondListAdapter(MyShopClassMainActivity.this,subItems);
                infoList.setAdapter(secondAdapter);
                adapter.notifyDataSetChanged();
            }
        });
        infoList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent();
                // Reads from subItems, which the category listener keeps in step with infoList's
                // adapter, so position points at the entry on screen.
                intent.putExtra("id",subItems.get(position).id);
                intent.putExtra("name",subItems.get(position).name);
                // The caller gets the chosen entry's id and name under the keys "id" and "name",
                // with RESULT_OK.
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }
}
