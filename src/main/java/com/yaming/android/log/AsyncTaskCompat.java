package com.yaming.android.log;

import android.os.AsyncTask;

/**
 * Runs AsyncTasks in parallel on the shared thread pool rather than the serial executor.
 */
public final class AsyncTaskCompat {

    private AsyncTaskCompat() {
    }

    @SafeVarargs
    public static <P, R, T> AsyncTask<P, R, T> execute(AsyncTask<P, R, T> task, P... params) {
        if (task == null) {
            throw new IllegalArgumentException("task can not be null");
        }
        return task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
