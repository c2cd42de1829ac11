/*
 * Lets the user pick a standard and lists the papers for it, in two loading stages. Creation shows
 * a full-screen progress view and calls the subjects API with PapersSubjectCallback. Choosing a
 * spinner entry then requests papers for that standard's id with PapersCallback, and during that
 * request only the list area shows progress. The callbacks and the spinner listener reach the
 * private adapters, views and state methods through the static accessors, and refreshPapers
 * re-runs the selection check. The outer views (progress, empty, container) and the inner list
 * views each have show methods that leave exactly one of their group visible.
 */
package com.garvetra.sigma.activities;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import com.jenish.khanpara.utilities.MaterialSpinner;
import com.garvetra.sigma.school.keshod.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiFactory;
import unnamed.AssignmentListAdapter;
import unnamed.PapersCallback;
import unnamed.PapersSpinnerListener;
import unnamed.PapersSubjectCallback;
import unnamed.SpinnerItemAdapter;
import unnamed.Standard;

public class PapersActivity extends BaseActivity {

    private Toolbar toolbar;
    private LinearLayout progressView;
    private LinearLayout listEmptyView;
    private LinearLayout listProgressView;
    private MaterialSpinner standardSpinner;
    private RecyclerView paperList;
    private LinearLayout emptyView;
    private LinearLayout paperContainer;
    /**
     * Assigned only through setStandardAdapter; onStandardSelected reads standards from it.
     */
    private SpinnerItemAdapter standardAdapter;
    /**
     * Assigned only through setPaperAdapter; this class never reads it except in getPaperAdapter.
     */
    private AssignmentListAdapter paperAdapter;

    @Override
    protected int getNavItemId() {
        return navPapers;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_papers);
        overridePendingTransition(0, 0);
        setTitle("PAPERS");
        toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);
        progressView = (LinearLayout) findViewById(R.id.progress_view);
        listEmptyView = (LinearLayout) findViewById(R.id.list_empty_view);
        listProgressView = (LinearLayout) findViewById(R.id.list_progress_view);
        emptyView = (LinearLayout) findViewById(R.id.empty_view);
        paperContainer = (LinearLayout) findViewById(R.id.paper_container);
        standardSpinner = (MaterialSpinner) findViewById(R.id.spin_standard);
        standardSpinner.setOnItemSelectedListener(new PapersSpinnerListener(this));
        paperList = (RecyclerView) findViewById(R.id.paper_list);
        paperList.setLayoutManager(new LinearLayoutManager(this));
        paperList.setItemAnimator(new DefaultItemAnimator());
        // First request; the paper container stays hidden behind progressView until one of the
        // outer show methods is called.
        reloadPapers();
    }

    /**
     * Public so it can be called again from outside; each call resets the screen to the full
     * progress view before the subjects request.
     */
    public void reloadPapers() {
        showProgressView();
        ApiFactory.createSigmaApi().getSubjects(new PapersSubjectCallback(this));
    }

    private void onStandardSelected() {
        // Spinner position 0 counts as no standard chosen and shows the empty list; any other
        // position p maps to adapter item p - 1, so position 3 loads the standard at index 2.
        if (standardSpinner.getSelectedItemPosition() > 0) {
            // standardAdapter must already be set through setStandardAdapter before a standard can
            // be picked, or this read fails.
            Standard std = standardAdapter.getItem(standardSpinner.getSelectedItemPosition() - 1);
            loadPapers(std.standardId);
        } else {
            showListEmptyView();
        }
    }

    /**
     * Sends the id as the single std_id parameter; each call builds a new map and a new API
     * object.
     */
    private void loadPapers(String standardId) {
        showListProgressView();
        Map<String, String> params = new HashMap<>();
        params.put("std_id", standardId);
        ApiFactory.createSigmaApi().getPapers(params, new PapersCallback(this));
    }

    /**
     * Outer state: while progress or empty is shown the whole paper container is hidden, so the
     * inner list state is kept but not visible.
     */
    private void showProgressView() {
        progressView.setVisibility(View.VISIBLE);
        paperContainer.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
    }

    private void showEmptyState() {
        emptyView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
        paperContainer.setVisibility(View.GONE);
    }

    private void showPaperContainer() {
        paperContainer.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        progressView.setVisibility(View.GONE);
    }

    /**
     * Inner state inside paperContainer; it shows on screen only after showPaperContainer has made
     * the container visible.
     */
    private void showListView() {
        paperList.setVisibility(View.VISIBLE);
        listProgressView.setVisibility(View.GONE);
        listEmptyView.setVisibility(View.GONE);
    }

    private void showListEmptyView() {
        paperList.setVisibility(View.GONE);
        listProgressView.setVisibility(View.GONE);
        listEmptyView.setVisibility(View.VISIBLE);
    }

    private void showListProgressView() {
        paperList.setVisibility(View.GONE);
        listProgressView.setVisibility(View.VISIBLE);
        listEmptyView.setVisibility(View.GONE);
    }

    /**
     * Stores the adapter and returns it, so a caller can assign and use it in one expression;
     * setStandardAdapter works the same way.
     */
    public static AssignmentListAdapter setPaperAdapter(PapersActivity activity, AssignmentListAdapter paperAdapter) {
        activity.paperAdapter = paperAdapter;
        return paperAdapter;
    }

    public static SpinnerItemAdapter setStandardAdapter(PapersActivity activity, SpinnerItemAdapter standardAdapter) {
        activity.standardAdapter = standardAdapter;
        return standardAdapter;
    }

    /**
     * Re-runs the spinner check, which either loads papers for the selected standard or shows the
     * empty list.
     */
    public static void refreshPapers(PapersActivity activity) {
        activity.onStandardSelected();
    }

    public static SpinnerItemAdapter getStandardAdapter(PapersActivity activity) {
        return activity.standardAdapter;
    }

    public static MaterialSpinner getStandardSpinner(PapersActivity activity) {
        return activity.standardSpinner;
    }

    public static void showPaperContainer(PapersActivity activity) {
        activity.showPaperContainer();
    }

    public static void showEmptyView(PapersActivity activity) {
        activity.showEmptyState();
    }

    public static AssignmentListAdapter getPaperAdapter(PapersActivity activity) {
        return activity.paperAdapter;
    }

    public static RecyclerView getPaperList(PapersActivity activity) {
        return activity.paperList;
    }

    public static void showListView(PapersActivity activity) {
        activity.showListView();
    }

    public static void showListEmptyView(PapersActivity activity) {
        activity.showListEmptyView();
    }
}
