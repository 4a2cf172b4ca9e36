/*
 * Names the three SQLite tables and their columns and holds the CREATE TABLE statement for each.
 * The helper that builds the schema and the code that queries it therefore share one set of
 * strings. Every data column is TEXT, including the balance, which callers parse as an integer.
 */
package com.jalvinex.makemoney.contracts;

import android.provider.BaseColumns;

public final class DatabaseContract {

    /**
     * The constructor is private, so the class serves only as a holder of nested constants.
     */
    private DatabaseContract(){}

    public static final class InfoEntry implements BaseColumns {
        public static final String TABLE_NAME = "info";

        public static final String COLUMN_EMAIL = "email";
        public static final String COLUMN_BALANCE_STATE = "balance_state";

        /**
         * The concatenation yields "CREATE TABLE info(_id INTEGER PRIMARY KEY, email TEXT,
         * balance_state TEXT NOT NULL)", with _id taken from BaseColumns.
         */
        public static final String SQL_CREATE_TABLE =
                "CREATE TABLE " + TABLE_NAME + "("
                + _ID + " INTEGER PRIMARY KEY, "
                + COLUMN_EMAIL + " TEXT, "
                + COLUMN_BALANCE_STATE + " TEXT NOT NULL)";
    }

    public static final class BalanceHistoryChangeEntry implements BaseColumns {
        public static final String TABLE_NAME = "balance_details";

        public static final String COLUMN_CHANGE = "change";
        public static final String COLUMN_FROM = "change_source";
        /**
         * This is the same column name as PayoutsEntry.COLUMN_DATE. The two live in different
         * tables, so the names do not clash.
         */
        public static final String COLUMN_DATE = "date";

        public static final String SQL_CREATE_TABLE =
                "CREATE TABLE " + TABLE_NAME + "("
                + _ID + " INTEGER PRIMARY KEY, "
                + COLUMN_CHANGE + " TEXT NOT NULL, "
                + COLUMN_FROM + " TEXT NOT NULL, "
                + COLUMN_DATE + " TEXT NOT NULL)";
    }

    public static final class PayoutsEntry implements BaseColumns {
        public static final String TABLE_NAME = "payouts";

        public static final String COLUMN_DATE = "date";
        public static final String COLUMN_WITHDRAWN = "withdrawn";

        /**
         * The column order is withdrawn, then date. The adapters look columns up by name, so they
         * do not rely on this order.
         */
        public static final String SQL_CREATE_TABLE =
                "CREATE TABLE " + TABLE_NAME + "("
                + _ID + " INTEGER PRIMARY KEY, "
                + COLUMN_WITHDRAWN + " TEXT NOT NULL, "
                + COLUMN_DATE + " TEXT NOT NULL)";
    }
}
