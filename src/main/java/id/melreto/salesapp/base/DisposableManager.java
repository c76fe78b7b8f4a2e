package id.melreto.salesapp.base;

/**
 * Utility class to manage disposable references.
 */
public class DisposableManager {

    private io.reactivex.disposables.CompositeDisposable disposables;

    public DisposableManager() {
        resetDisposables();
    }

    /**
     * Gives a fresh container so add works right after construction.
     */
    private void resetDisposables() {
        disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    public void add(io.reactivex.disposables.Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * A container is replaced after clearing, so later adds are not dropped.
     */
    public void clear() {
        if (disposables != null) {
            disposables.clear();
            disposables = new io.reactivex.disposables.CompositeDisposable();
        }
    }

}
