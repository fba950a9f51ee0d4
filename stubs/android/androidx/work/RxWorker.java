// Stand-in for androidx.work.RxWorker (androidx.work:work-rxjava2, not served here): a
// ListenableWorker whose work is an RxJava Single, subscribed in startWork() into a future.
package androidx.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public abstract class RxWorker extends ListenableWorker {

    private Disposable mDisposable;

    public RxWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        final SettableFuture<Result> future = SettableFuture.create();
        future.addListener(() -> {
            // A cancelled future (the work was stopped) disposes the running Single.
            if (future.isCancelled() && mDisposable != null) mDisposable.dispose();
        }, getTaskExecutor().getBackgroundExecutor());
        createWork()
                .subscribeOn(getBackgroundScheduler())
                .observeOn(Schedulers.from(getTaskExecutor().getBackgroundExecutor()))
                .subscribe(new SingleObserver<Result>() {
                    @Override public void onSubscribe(@NonNull Disposable d) { mDisposable = d; }
                    @Override public void onSuccess(@NonNull Result result) { future.set(result); }
                    @Override public void onError(@NonNull Throwable e) { future.setException(e); }
                });
        return future;
    }

    /** The scheduler createWork() is subscribed on: the worker's background executor. */
    @NonNull
    protected Scheduler getBackgroundScheduler() {
        return Schedulers.from(getBackgroundExecutor());
    }

    @NonNull
    public abstract Single<Result> createWork();

    @Override
    public void onStopped() {
        super.onStopped();
        if (mDisposable != null) mDisposable.dispose();
    }
}
