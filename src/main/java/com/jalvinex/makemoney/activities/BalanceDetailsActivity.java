/*
 * Shows the user's balance change history as a scrolling list. onCreate binds the views, installs
 * the toolbar, builds a RecyclerView whose adapter starts without a cursor, and then starts the
 * loader. The loader runs the database worker's history query off the main thread. onLoadFinished
 * hands the resulting cursor to the adapter, and onLoaderReset detaches it. The database worker is
 * fetched in an instance initializer, so it exists before onCreate and before any loader callback.
 */
package com.jalvinex.makemoney.activities;

import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvinex.makemoney.R;
import com.jalvinex.makemoney.adapters.BalanceHistoryAdapter;
import com.jalvinex.makemoney.database.DatabaseWorker;

/**
 * Activity for balance details.
 */
public class BalanceDetailsActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor> {

    private static final int BALANCE_HISTORY_LOADER = 1;

    private DatabaseWorker databaseWorker;

    @BindView(R.id.balance_details_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private BalanceHistoryAdapter adapter;

    {
        // Runs when the activity object is constructed, ahead of onCreate, so loadInBackground can
        // always reach databaseWorker.
        databaseWorker = DatabaseWorker.getInstance(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_details);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        // The adapter must exist before the loader is started, because onLoadFinished calls
        // swapCursor on it.
        initRecyclerView();
        // restartLoader discards any earlier loader with this id and runs a fresh query, so the
        // history is re-read every time onCreate runs.
        getLoaderManager().restartLoader(BALANCE_HISTORY_LOADER, null, this);

        // getSupportActionBar is non-null here only because setSupportActionBar(toolbar) ran
        // above.
        getSupportActionBar().setTitle("Balance details");
    }

    private void initRecyclerView() {
        // Starts with a null cursor; rows appear once onLoadFinished swaps in the query result.
        adapter = new BalanceHistoryAdapter(null);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        switch (id) {
            case BALANCE_HISTORY_LOADER:
                return new CursorLoader(this) {
                    @Override
                    public Cursor loadInBackground() {
                        return databaseWorker.getBalanceChangeHistoryCursor();
                    }
                };

            default:
                // Unknown ids produce no loader; only BALANCE_HISTORY_LOADER is ever requested by
                // this activity.
                return null;
        }
    }

    @Override
    public void onLoadFinished(Loader loader, Cursor data) {
        switch (loader.getId()) {

            case BALANCE_HISTORY_LOADER:
                adapter.swapCursor(data);
                return;

            default:
                return;
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {
        switch (loader.getId()) {

            case BALANCE_HISTORY_LOADER:
                // Drops the adapter's cursor when the loader resets, so the list no longer reads
                // from data the loader has released.
                adapter.swapCursor(null);
                return;

            default:
                return;
        }
    }
}
