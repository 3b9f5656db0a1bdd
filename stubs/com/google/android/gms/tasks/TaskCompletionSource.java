// Stand-in for Google Play services' TaskCompletionSource (play-services-tasks, not served): only the members the app's
// code calls. Its task completes when the source is given a result or an exception; listeners added before then wait
// for it, and all run on the main thread, as with the real class.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TaskCompletionSource<TResult> {
    private final PendingTask<TResult> task = new PendingTask<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.complete(result, null);
    }

    /**
     * A null exception completes the task as a success with a null result; the real method rejects
     * null.
     */
    public void setException(Exception e) {
        task.complete(null, e);
    }

    static final class PendingTask<TResult> extends Task<TResult> {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final List<Runnable> waiting = new ArrayList<>();
        private boolean complete;
        private TResult result;
        private Exception exception;

        /**
         * A second completion throws a plain IllegalStateException; the real class throws
         * DuplicateTaskCompletionException, a subclass of it.
         */
        synchronized void complete(TResult result, Exception exception) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            for (Runnable listener : waiting) {
                handler.post(listener);
            }
            waiting.clear();
        }

        // Runs the listener once the task is complete: now if it is, else when it completes.
        private synchronized void whenComplete(Runnable listener) {
            if (complete) {
                handler.post(listener);
            } else {
                waiting.add(listener);
            }
        }

        @Override
        public synchronized TResult getResult() {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                // A failure is wrapped in IllegalStateException, where the real task throws
                // RuntimeExecutionException.
                throw new IllegalStateException(exception);
            }
            return result;
        }

        @Override
        public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
            whenComplete(() -> {
                if (exception == null) {
                    listener.onSuccess(result);
                }
            });
            return this;
        }

        @Override
        public Task<TResult> addOnFailureListener(OnFailureListener listener) {
            whenComplete(() -> {
                if (exception != null) {
                    listener.onFailure(exception);
                }
            });
            return this;
        }

        @Override
        public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
            whenComplete(() -> listener.onComplete(this));
            return this;
        }
    }
}
