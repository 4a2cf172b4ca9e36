package com.jalvinex.makemoney;

import com.jalvinex.makemoney.database.DatabaseWorker;

import java.lang.reflect.Field;

/**
 * DatabaseWorker keeps one instance per process, while Robolectric gives every test a new app
 * directory: tests drop the instance so that each opens its own database.
 */
public final class TestSupport {

    public static void resetDatabase() throws Exception {
        Field instance = DatabaseWorker.class.getDeclaredField("instance");
        instance.setAccessible(true);
        DatabaseWorker worker = (DatabaseWorker) instance.get(null);
        if (worker != null) worker.closeDatabases();
        instance.set(null, null);
    }
}
