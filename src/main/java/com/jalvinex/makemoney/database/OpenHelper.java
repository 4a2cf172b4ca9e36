/*
 * Creates and opens the app's SQLite database file at schema version 1. On first creation,
 * onCreate runs the three CREATE TABLE statements from DatabaseContract. It then inserts the
 * single info row that DatabaseWorker's balance and email updates and reads depend on.
 */
package com.jalvinex.makemoney.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jalvinex.makemoney.contracts.DatabaseContract.BalanceHistoryChangeEntry;
import com.jalvinex.makemoney.contracts.DatabaseContract.InfoEntry;
import com.jalvinex.makemoney.contracts.DatabaseContract.PayoutsEntry;

public class OpenHelper extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "MakeMoney.db";

    OpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(InfoEntry.SQL_CREATE_TABLE);
        db.execSQL(BalanceHistoryChangeEntry.SQL_CREATE_TABLE);
        db.execSQL(PayoutsEntry.SQL_CREATE_TABLE);

        insertBlankEmail(db);
    }

    /**
     * Seeds email "" and balance "0". This lets the first balance read parse as an integer and
     * gives the first update a row to change.
     */
    private void insertBlankEmail(SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put(InfoEntry.COLUMN_EMAIL, "");
        values.put(InfoEntry.COLUMN_BALANCE_STATE, "0");
        db.insert(InfoEntry.TABLE_NAME, null, values);
    }

    /**
     * Runs only when DATABASE_VERSION is raised above the version stored in the file. With this
     * empty body, such a change would leave the existing tables as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
