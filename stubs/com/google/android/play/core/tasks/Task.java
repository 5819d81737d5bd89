/*
 * Stand-in for Play Core's Task (com.google.android.play:core, com.google.android.play.core.tasks). Play
 * Core's requests go to the Play Store app, which is not here (its review request never answers under
 * Robolectric), so the whole library is replaced by a plain app store that answers at once: every task
 * here has already succeeded, so success and completion listeners run (on their executor, the main thread
 * when none is given) and failure listeners never do.
 */
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public class Task<ResultT> {

    private final ResultT result;

    /** A task that has succeeded with {@code result} (made by the stand-in's managers). */
    public Task(ResultT result) {
        this.result = result;
    }

    public boolean isSuccessful() {
        return true;
    }

    public ResultT getResult() {
        return result;
    }

    public Task<ResultT> addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> listener) {
        executor.execute(() -> listener.onSuccess(result));
        return this;
    }

    public Task<ResultT> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return this;
    }

    public Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
        TaskExecutors.MAIN_THREAD.execute(() -> listener.onComplete(this));
        return this;
    }
}
