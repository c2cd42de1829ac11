/*
 * Lets the user pick a standard and a test from two spinners, then lists the matching assignments.
 * onCreate wires up the spinners and the list, and loadStandards shows the page-level progress
 * view and requests the filter data. The listeners and callbacks receive the activity and reach
 * its adapters, spinners and view states through the static accessors. When both spinners hold a
 * real selection, loadAssignments requests the assignments for that pair and shows list progress
 * while it waits. Two independent sets of view states are kept: one at page level and one at list
 * level.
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

import unnamed.AssignmentsFirstSpinnerListener;
import unnamed.AssignmentsSecondSpinnerListener;
import unnamed.AssignmentsDataCallback;
import unnamed.AssignmentsListCallback;
import unnamed.AssignmentListAdapter;
import unnamed.SpinnerItemAdapter;
import unnamed.SpinnerOptionAdapter;
import unnamed.Standard;
import unnamed.Test;
import unnamed.ApiFactory;

public class AssignmentsActivity extends BaseActivity {

	private Toolbar toolbar;
	/**
	 * These are page-level states. progressView, emptyView and assignmentContainer are switched by
	 * showProgressView, showEmptyView and showAssignments, and each call leaves exactly one of
	 * them visible.
	 */
	private LinearLayout progressView;
	/**
	 * These list-level states sit inside the container. Together with assignmentList they are
	 * switched by showRecycler, showListEmpty and showListProgress.
	 */
	private LinearLayout listProgressView;
	private LinearLayout listEmptyView;
	private LinearLayout emptyView;
	private LinearLayout assignmentContainer;
	private MaterialSpinner standardSpinner;
	private MaterialSpinner testSpinner;
	/**
	 * Both adapters start as null and are set only through the static setters. loadAssignments
	 * reads them once a spinner position is above 0, so they must be set before then.
	 */
	private SpinnerItemAdapter standardAdapter;
	private SpinnerOptionAdapter testAdapter;
	private RecyclerView assignmentList;
	private AssignmentListAdapter assignmentAdapter;

	// Accessors used by the spinner listeners and the API callbacks
	public static AssignmentListAdapter setAssignmentAdapter(AssignmentsActivity activity, AssignmentListAdapter adapter) {
		activity.assignmentAdapter = adapter;
		return adapter;
	}

	public static SpinnerItemAdapter setStandardAdapter(AssignmentsActivity activity, SpinnerItemAdapter adapter) {
		activity.standardAdapter = adapter;
		return adapter;
	}

	public static SpinnerOptionAdapter setTestAdapter(AssignmentsActivity activity, SpinnerOptionAdapter adapter) {
		activity.testAdapter = adapter;
		return adapter;
	}

	/**
	 * Re-reads the current spinner selections. The result is either a fetch or the list-empty
	 * view.
	 */
	public static void refreshAssignments(AssignmentsActivity activity) {
		activity.loadAssignments();
	}

	public static SpinnerItemAdapter getStandardAdapter(AssignmentsActivity activity) {
		return activity.standardAdapter;
	}

	public static MaterialSpinner getStandardSpinner(AssignmentsActivity activity) {
		return activity.standardSpinner;
	}

	public static SpinnerOptionAdapter getTestAdapter(AssignmentsActivity activity) {
		return activity.testAdapter;
	}

	public static MaterialSpinner getTestSpinner(AssignmentsActivity activity) {
		return activity.testSpinner;
	}

	public static void displayAssignments(AssignmentsActivity activity) {
		activity.showAssignments();
	}

	public static void displayEmptyView(AssignmentsActivity activity) {
		activity.showEmptyView();
	}

	public static AssignmentListAdapter getAssignmentAdapter(AssignmentsActivity activity) {
		return activity.assignmentAdapter;
	}

	public static RecyclerView getAssignmentList(AssignmentsActivity activity) {
		return activity.assignmentList;
	}

	public static void displayRecycler(AssignmentsActivity activity) {
		activity.showRecycler();
	}

	public static void displayListEmpty(AssignmentsActivity activity) {
		activity.showListEmpty();
	}

	@Override
	protected int getNavItemId() {
		return navAssignments;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_assignments);
		overridePendingTransition(0, 0);
		setTitle(getString(R.string.assignments));

		toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
		setSupportActionBar(toolbar);

		progressView = (LinearLayout) findViewById(R.id.progress_view);
		listEmptyView = (LinearLayout) findViewById(R.id.list_empty_view);
		listProgressView = (LinearLayout) findViewById(R.id.list_progress_view);
		emptyView = (LinearLayout) findViewById(R.id.empty_view);
		assignmentContainer = (LinearLayout) findViewById(R.id.assignment_container);

		standardSpinner = (MaterialSpinner) findViewById(R.id.spin_standard);
		standardSpinner
				.setOnItemSelectedListener(new AssignmentsFirstSpinnerListener(this));

		testSpinner = (MaterialSpinner) findViewById(R.id.spin_test);
		testSpinner
				.setOnItemSelectedListener(new AssignmentsSecondSpinnerListener(this));

		assignmentList = (RecyclerView) findViewById(R.id.assignment_list);
		// A RecyclerView lays out nothing without a layout manager, and this one gives a vertical
		// list.
		assignmentList.setLayoutManager(new LinearLayoutManager(this));
		assignmentList.setItemAnimator(new DefaultItemAnimator());

		loadStandards();

	}

	public void loadStandards() {
		showProgressView();
		ApiFactory.createSigmaApi().getAssignmentFilters(new AssignmentsDataCallback(this));
	}

	private void loadAssignments() {
		// Position 0 is treated as a placeholder, so the adapter index is the position minus one:
		// test position 3 maps to testAdapter item 2. If either spinner is at 0, no request is
		// made and the list-empty view is shown.
		if (testSpinner.getSelectedItemPosition() > 0) {
			if (standardSpinner.getSelectedItemPosition() > 0) {
				Standard standard = standardAdapter.getItem(standardSpinner
						.getSelectedItemPosition() - 1);
				Test test = testAdapter.getItem(testSpinner
						.getSelectedItemPosition() - 1);
				fetchAssignments(standard.standardId, test.testId);
			} else {
				showListEmpty();
			}
		} else {
			showListEmpty();
		}
	}

	private void fetchAssignments(String standardId, String testId) {
		// List progress replaces the current list before the request is sent, so earlier results
		// are hidden while the new ones load.
		showListProgress();
		HashMap<String, String> map = new HashMap<String, String>();
		// std_id and test_id carry the ids of the selected Standard and Test.
		map.put("std_id", standardId);
		map.put("test_id", testId);
		ApiFactory.createSigmaApi()
				.getAssignments(map, new AssignmentsListCallback(this));
	}
	
	/**
	 * Each show method sets all three views of its level, so one call fully replaces that level's
	 * previous state.
	 */
	private void showProgressView(){
		progressView.setVisibility(View.VISIBLE);
		assignmentContainer.setVisibility(View.GONE);
		emptyView.setVisibility(View.GONE);
	}
	
	private void showEmptyView(){
		emptyView.setVisibility(View.VISIBLE);
		progressView.setVisibility(View.GONE);
		assignmentContainer.setVisibility(View.GONE);
	}
	
	private void showAssignments(){
		assignmentContainer.setVisibility(View.VISIBLE);
		emptyView.setVisibility(View.GONE);
		progressView.setVisibility(View.GONE);
	}
	
	private void showRecycler(){
		assignmentList.setVisibility(View.VISIBLE);
		listProgressView.setVisibility(View.GONE);
		listEmptyView.setVisibility(View.GONE);
	}
	
	private void showListEmpty(){
		assignmentList.setVisibility(View.GONE);
		listProgressView.setVisibility(View.GONE);
		listEmptyView.setVisibility(View.VISIBLE);
	}
	
	private void showListProgress(){
		assignmentList.setVisibility(View.GONE);
		listProgressView.setVisibility(View.VISIBLE);
		listEmptyView.setVisibility(View.GONE);
	}

}
