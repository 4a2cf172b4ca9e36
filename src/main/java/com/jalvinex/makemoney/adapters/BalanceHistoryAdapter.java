/*
 * Shows balance history rows from a database Cursor in a RecyclerView list. The constructor and
 * swapCursor read the column indices for date, source and change from the current cursor.
 * onBindViewHolder then moves the cursor to each list position and copies those three strings into
 * a ViewHolder whose TextViews ButterKnife fills in. The item count follows the cursor's row
 * count, and a null cursor yields an empty list.
 */
package com.jalvinex.makemoney.adapters;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvinex.makemoney.R;
import com.jalvinex.makemoney.contracts.DatabaseContract;

public class BalanceHistoryAdapter
        extends RecyclerView.Adapter<BalanceHistoryAdapter.ViewHolder> {

    private Cursor cursor;

    /**
     * These -1 values stay until a non-null cursor is given. getColumnIndex also returns -1 for a
     * column the cursor does not have.
     */
    private int datePosition = -1;
    private int fromPosition = -1;
    private int changePosition = -1;

    public BalanceHistoryAdapter(Cursor cursor) {
        this.cursor = cursor;

        populateColumnPositions();
    }

    private void populateColumnPositions() {
        // A null cursor leaves any indices read from an earlier cursor unchanged.
        if (cursor == null) return;
        datePosition = cursor.getColumnIndex(DatabaseContract.BalanceHistoryChangeEntry.COLUMN_DATE);
        fromPosition = cursor.getColumnIndex(DatabaseContract.BalanceHistoryChangeEntry.COLUMN_FROM);
        changePosition = cursor.getColumnIndex(DatabaseContract.BalanceHistoryChangeEntry.COLUMN_CHANGE);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and false takes layout params from the RecyclerView without
        // attaching the row, because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_balance_change, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (cursor == null) return;

        // If the move fails, the holder's views are not touched.
        if (cursor.moveToPosition(position)) {
            String date = cursor.getString(datePosition);
            String from = cursor.getString(fromPosition);
            String change = cursor.getString(changePosition);

            holder.dateTextView.setText(date);
            holder.fromTextView.setText(from);
            holder.changeTextView.setText(change);
        }
    }

    @Override
    public int getItemCount() {
        return cursor == null ? 0 : cursor.getCount();
    }

    /**
     * The indices are recomputed before notifyDataSetChanged, so the rebinding that follows reads
     * the new cursor's columns. Passing null empties the list.
     */
    public void swapCursor(Cursor cursor) {
        this.cursor = cursor;
        populateColumnPositions();
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.list_item_balance_date)
        TextView dateTextView;

        @BindView(R.id.list_item_balance_from)
        TextView fromTextView;

        @BindView(R.id.list_item_balance_change)
        TextView changeTextView;

        ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the matching _ViewBinding class for this holder and fills the
            // three annotated fields.
            ButterKnife.bind(this, itemView);
        }
    }
}
