// Stand-in for Android-BitmapCache's utils.AsyncTaskCompat, which the served jar (2.3) lacks, with only the
// member this app calls: run a task on the shared thread pool.
package uk.co.senab.bitmapcache.utils;

import android.os.AsyncTask;

public class AsyncTaskCompat {
    @SafeVarargs
    public static <Params> void executeParallel(AsyncTask<Params, ?, ?> task, Params... params) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
