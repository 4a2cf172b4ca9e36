/*
 * Reads and writes the app's balance, email, balance history and payout records through one shared
 * SQLite connection. getInstance creates a single DatabaseWorker, whose constructor opens the
 * helper; on first use the helper creates the tables and seeds one info row. All later methods go
 * through the static database handles. The info table is treated as a single row: balance and
 * email updates carry no WHERE clause, and reads take the first row. History and payout methods
 * insert rows and hand back cursors that the list adapters display.
 */
package com.jalvinex.makemoney.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalvinex.makemoney.contracts.DatabaseContract.BalanceHistoryChangeEntry;
import com.jalvinex.makemoney.contracts.DatabaseContract.InfoEntry;
import com.jalvinex.makemoney.contracts.DatabaseContract.PayoutsEntry;
import com.jalvinex.makemoney.utils.DateUtils;
import com.jalvinex.makemoney.utils.LogUtils;
import com.jalvinex.makemoney.utils.TimeUtils;

public class DatabaseWorker {

    /**
     * These handles are static, so every call shares them. Only the constructor sets them.
     */
    private static OpenHelper openHelper;
    private static SQLiteDatabase writableDatabase;
    private static SQLiteDatabase readableDatabase;
    private static DatabaseWorker instance;

    /**
     * The helper keeps the Context from the first call. Later calls ignore their argument and
     * return the existing instance.
     */
    public static DatabaseWorker getInstance(Context context) {
        if (instance == null) instance= new DatabaseWorker(context);
        return instance;
    }

    private DatabaseWorker(Context context) {
        openHelper = new OpenHelper(context);
        // Opening here runs OpenHelper.onCreate on first use. SQLiteOpenHelper returns the same
        // database object for both calls unless the database can only be opened read-only.
        readableDatabase = openHelper.getReadableDatabase();
        writableDatabase = openHelper.getWritableDatabase();
    }

    /**
     * Puts the starting credits into the info row's balance on first run
     */
    public void firstRunCredits() {
        ContentValues values = new ContentValues();
        values.put(InfoEntry.COLUMN_BALANCE_STATE, "20");
        // The null WHERE clause sets the balance on every info row, which is the single seeded
        // row. The value is stored as a string, not a number.
        int rows = writableDatabase.update(InfoEntry.TABLE_NAME, values, null, null);
        LogUtils.info(rows);
    }

    public void updateBalance(String earned) {
        // The balance is stored as text, so both sides are parsed. For a balance of "7" and earned
        // "3", the stored value becomes "10". A non-integer string throws NumberFormatException;
        // this includes the empty string returned when no info row exists.
        int currentBalance = Integer.parseInt(getCurrentBalance());
        int amountEarned = Integer.parseInt(earned);

        String newBalance = String.valueOf(currentBalance + amountEarned);

        ContentValues contentValues = new ContentValues();
        contentValues.put(InfoEntry.COLUMN_BALANCE_STATE, newBalance);

        writableDatabase.update(InfoEntry.TABLE_NAME, contentValues, null, null);
    }

    public void newBalanceChange(String amount, String from) {
        String date = DateUtils.getBalanceUpdateDate(TimeUtils.now());

        // Only values above zero get a sign: "5" is stored as "+5", while "-3" and "0" are stored
        // unchanged. The parse also throws NumberFormatException for a non-integer amount.
        boolean isPositiveValue = Integer.parseInt(amount) > 0;
        amount = isPositiveValue ? "+" + amount : amount;

        ContentValues contentValues = new ContentValues();
        contentValues.put(BalanceHistoryChangeEntry.COLUMN_CHANGE, amount);
        contentValues.put(BalanceHistoryChangeEntry.COLUMN_DATE, date);
        contentValues.put(BalanceHistoryChangeEntry.COLUMN_FROM, from);

        writableDatabase.insert(BalanceHistoryChangeEntry.TABLE_NAME, null, contentValues);
    }

    public void updatePayouts(String amount) {
        String date = DateUtils.getDateAndTime(TimeUtils.now());

        ContentValues contentValues = new ContentValues();
        contentValues.put(PayoutsEntry.COLUMN_DATE, date);
        // The amount is stored with a trailing dollar sign, so "10" becomes "10$". The payouts
        // adapter then shows this text as it is.
        contentValues.put(PayoutsEntry.COLUMN_WITHDRAWN, amount + "$");

        writableDatabase.insert(PayoutsEntry.TABLE_NAME, null, contentValues);
    }

    public void updateEmail(String newEmail) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(InfoEntry.COLUMN_EMAIL, newEmail);

        // There is no WHERE clause, so this rewrites the email on all info rows.
        writableDatabase.update(InfoEntry.TABLE_NAME, contentValues, null, null);
    }

    public String getEmail() {
        String[] projection = {InfoEntry.COLUMN_EMAIL};

        Cursor cursor = readableDatabase.query(
                InfoEntry.TABLE_NAME,
                projection,
                null,
                null,
                null,
                null,
                null
        );

        // This empty value is returned when the info table has no rows.
        String email = "";

        if (cursor.moveToFirst()) {
            // The seeded row holds an empty email, so a fresh database also yields "" here.
            email = cursor.getString( cursor.getColumnIndex(InfoEntry.COLUMN_EMAIL) );
        }

        // The cursor is closed here because only the string leaves this method.
        cursor.close();

        return email;
    }

    public String getCurrentBalance() {
        String[] projection = {InfoEntry.COLUMN_BALANCE_STATE};

        Cursor cursor = readableDatabase.query(
                InfoEntry.TABLE_NAME,
                projection,
                null,
                null,
                null,
                null,
                null
        );

        String balance = "";

        if (cursor.moveToFirst()) {
            balance = cursor.getString(cursor.getColumnIndex(InfoEntry.COLUMN_BALANCE_STATE));
        }

        cursor.close();

        return balance;
    }

    /**
     * The caller owns the returned cursor and must close it or hand it to an adapter's swapCursor.
     * No ordering is requested.
     */
    public Cursor getBalanceChangeHistoryCursor() {
        String[] projection = {
                BalanceHistoryChangeEntry.COLUMN_DATE,
                BalanceHistoryChangeEntry.COLUMN_FROM,
                BalanceHistoryChangeEntry.COLUMN_CHANGE
        };

        return readableDatabase.query(
                BalanceHistoryChangeEntry.TABLE_NAME,
                projection,
                null,
                null,
                null,
                null,
                null
        );
    }

    /**
     * As with the history cursor, the caller owns this cursor. It holds only the withdrawn and
     * date columns that PayoutsHistoryAdapter looks up.
     */
    public Cursor getPayoutsHistoryCursor() {
        String[] projection = {
                PayoutsEntry.COLUMN_WITHDRAWN,
                PayoutsEntry.COLUMN_DATE
        };

        return readableDatabase.query(
                PayoutsEntry.TABLE_NAME,
                projection,
                null,
                null,
                null,
                null,
                null
        );
    }

    public void closeDatabases() {
        // Closing the helper closes the database behind both static handles.
        if (openHelper != null) openHelper.close();
    }

}
