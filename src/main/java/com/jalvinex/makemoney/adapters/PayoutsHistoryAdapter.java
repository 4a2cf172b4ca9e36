/*
 * Lists payout records from a database Cursor in a RecyclerView. Column indices for the withdrawn
 * amount and the date are read from the cursor when it is passed to the constructor or to
 * swapCursor. Each bind moves the cursor to the list position and formats the two strings through
 * string resources, using the stored Context. A null cursor gives zero items and skips binding.
 */
package com.jalvinex.makemoney.adapters;

import android.content.Context;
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

public class PayoutsHistoryAdapter
        extends RecyclerView.Adapter<PayoutsHistoryAdapter.ViewHolder> {

    private Cursor cursor;
    /**
     * This Context is used both to inflate rows and to format text, so it must stay valid for as
     * long as the adapter is in use.
     */
    private Context context;

    private int amountPosition = -1;
    private int datePosition = -1;

    public PayoutsHistoryAdapter(Context context, Cursor cursor) {
        this.context = context;
        this.cursor = cursor;

        populateColumnPositions();
    }

    /**
     * Returns early on null, which keeps the indices from any earlier cursor.
     */
    private void populateColumnPositions() {
        if (cursor == null) return;
        amountPosition = cursor.getColumnIndex(DatabaseContract.PayoutsEntry.COLUMN_WITHDRAWN);
        datePosition = cursor.getColumnIndex(DatabaseContract.PayoutsEntry.COLUMN_DATE);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.list_item_withdrawn, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (cursor == null) return;

        if (cursor.moveToPosition(position)) {
            String amount = cursor.getString(amountPosition);
            String date = cursor.getString(datePosition);

            // The raw amount is passed as the format argument of R.string.amount_withdrawn. For
            // example, "10$" as stored by DatabaseWorker.updatePayouts.
            holder.amount.setText(context.getString(R.string.amount_withdrawn, amount));
            holder.date.setText(context.getString(R.string.date_withdrawn, date));
        }
    }

    @Override
    public int getItemCount() {
        return cursor == null ? 0 : cursor.getCount();
    }

    /**
     * The new columns are read before notifyDataSetChanged, so rebinding uses the new cursor.
     * Passing null empties the list.
     */
    public void swapCursor(Cursor cursor) {
        this.cursor = cursor;
        populateColumnPositions();
        notifyDataSetChanged();
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to its adapter instance.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.list_item_withdrawn_amount_text_view)
        TextView amount;

        @BindView(R.id.list_item_withdrawn_date_text_view)
        TextView date;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
