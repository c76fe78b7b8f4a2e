/*
 * Collects RxJava subscriptions so they can be disposed together.
 */
package id.melreto.salesapp.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Utility class to manage disposable references.
 */
public class DisposableManager {

    private CompositeDisposable disposables;

    public DisposableManager() {
        resetDisposables();
    }

    private void resetDisposables() {
        disposables = new CompositeDisposable();
    }

    public void add(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Disposes every added subscription and swaps in a fresh CompositeDisposable, so add keeps
     * working after clear.
     */
    public void clear() {
        if (disposables != null) {
            disposables.clear();
            disposables = new CompositeDisposable();
        }
    }

}
