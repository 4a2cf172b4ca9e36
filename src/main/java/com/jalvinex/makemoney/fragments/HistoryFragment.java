package com.jalvinex.makemoney.fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvinex.makemoney.R;
import com.jalvinex.makemoney.adapters.PayoutsHistoryAdapter;
import com.jalvinex.makemoney.database.DatabaseWorker;

/**
 * Second page of PayoutsFragment: lists the payouts made. The pager keeps this page alive beside
 * the withdrawal page, so the list is read again each time the page is shown.
 */
public class HistoryFragment extends Fragment {

	private PayoutsHistoryAdapter adapter;
	private Cursor cursor;

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater,
							 ViewGroup container,
							 Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_history, container, false);
		RecyclerView recyclerView = v.findViewById(R.id.history_recycler_view);
		adapter = new PayoutsHistoryAdapter(getActivity(), null);
		recyclerView.setAdapter(adapter);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		loadPayouts();
		return v;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Called by the pager when this page becomes the shown one; before onCreateView there is
		// no list to refresh yet.
		if (isVisibleToUser && adapter != null)
			loadPayouts();
	}

	// The adapter leaves the previous cursor open, so it is closed here after the swap.
	private void loadPayouts() {
		Cursor old = cursor;
		cursor = DatabaseWorker.getInstance(getActivity()).getPayoutsHistoryCursor();
		adapter.swapCursor(cursor);
		if (old != null) old.close();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		adapter = null;
		if (cursor != null) cursor.close();
		cursor = null;
	}
}
