/*
 * Lists news items stored in the local database in a RecyclerView. It rebuilds the adapter from
 * the database on every resume and shows an empty view instead when there are no items. Through
 * ActionModeHandler it supports a selection mode: the title shows the checked count, one action
 * checks every row and another deletes the checked rows from both the database and the list. A
 * data observer built on this activity and a local broadcast receiver for the news action both
 * hold a reference to it, and refreshEmptyState lets other code re-run the empty-view check.
 */
package com.garvetra.sigma.activities;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.view.ActionMode;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.garvetra.sigma.school.keshod.R;

import java.util.ArrayList;

import unnamed.ActionModeHandler;
import unnamed.NewsItem;
import unnamed.NewsListAdapter;
import unnamed.NewsReceiver;
import unnamed.NotificationDataObserver;
import unnamed.SigmaDatabaseHelper;

public class NotificationActivity extends BaseActivity implements ActionModeHandler {

    private NewsListAdapter adapter;
    private Toolbar toolbar;
    private LinearLayout emptyView;
    private RecyclerView list;
    /**
     * Registered in onCreate and unregistered in onDestroy, so it stays attached for the whole
     * life of the activity, including while it is paused.
     */
    private final BroadcastReceiver newsReceiver = new NewsReceiver(this);

    public static void refreshEmptyState(NotificationActivity activity) {
        activity.updateEmptyView();
    }

    @Override
    protected int getNavItemId() {
        return navNotification;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        overridePendingTransition(0, 0);
        toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);
        emptyView = (LinearLayout) findViewById(R.id.empty_view);
        list = (RecyclerView) findViewById(R.id.notification_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setItemAnimator(new DefaultItemAnimator());

        LocalBroadcastManager.getInstance(this).registerReceiver(newsReceiver, new IntentFilter("com.garvetra.sigma.keshod.ACTION_NEWS_RECEIVED"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate means items saved while another screen was in
        // front appear when the user comes back.
        loadNotifications();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(newsReceiver);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The adapter is only created in onResume, which runs after this
        if (adapter != null) {
            adapter.onRestoreState(savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // adapter is set in loadNotifications, which onResume calls; this call needs it to be
        // non-null.
        adapter.onSaveState(outState);
    }

    /**
     * Each call builds a new adapter over a fresh database read, registers a new observer on it
     * and calls attach with this activity before handing it to the list. It then updates the empty
     * view to match.
     */
    public void loadNotifications() {
        SigmaDatabaseHelper db = new SigmaDatabaseHelper(this);
        ArrayList<NewsItem> newsItems = db.getNews();
        adapter = new NewsListAdapter(newsItems, this);
        adapter.registerAdapterDataObserver(new NotificationDataObserver(this));
        adapter.attach(this, this);
        list.setAdapter(adapter);

        updateEmptyView();
    }

    private void updateEmptyView() {
        // A count of 0 hides the list and shows the empty view; any other count does the reverse.
        if (adapter.getItemCount() == 0) {
            list.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            list.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onModeStateChanged(ActionMode mode, int position, boolean checked) {
        // With three rows checked, for example, the title reads "3 selected".
        mode.setTitle(adapter.getCheckedCount() + " selected");
    }

    @Override
    public boolean onModeCreated(ActionMode mode, MenuInflater inflater, Menu menu) {
        inflater.inflate(R.menu.menu_action, menu);
        return true;
    }

    @Override
    public boolean onModeItemClicked(ActionMode mode, MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case R.id.action_select_all:
                adapter.selectAll();
                result = true;
                break;

            case R.id.action_delete:
                SparseBooleanArray checked = adapter.getCheckedPositions();
                // Walks from the last index down to 0 so removing a row never shifts rows not yet
                // visited: with rows 1 and 3 of 5 checked, row 3 goes first and row 1 keeps index
                // 1.
                for (int i = adapter.getItemCount() - 1; i >= 0; i--) {
                    if (checked.get(i)) {
                        // The database id is read from the adapter before removeItem, while index
                        // i still refers to the checked row.
                        new SigmaDatabaseHelper(this).deleteNews(adapter.getItemId(i));
                        adapter.setItemChecked(i, false);
                        adapter.removeItem(i);
                        adapter.notifyItemChanged(i);
                        adapter.notifyDataSetChanged();
                    }
                }
                checked.clear();
                adapter.notifyDataSetChanged();
                result = true;
                break;
            default:
                // Unknown items return false, so the action mode does not report them as handled.
                result = false;
                break;
        }
        return result;
    }

    @Override
    public void onModeDestroyed() {

    }
}
