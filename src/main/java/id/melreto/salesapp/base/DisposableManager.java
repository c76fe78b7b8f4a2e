package id.melreto.salesapp.base;

/**
 * Utility class to manage disposable references.
 */
public class DisposableManager {

    private io.reactivex.b.a_2 disposables;

    public DisposableManager() {
        resetDisposables();
    }

    /**
     * Gives a fresh container so add works right after construction.
     */
    private void resetDisposables() {
        disposables = new io.reactivex.b.a_2();
    }

    public void add(io.reactivex.b.b disposable) {
        disposables.a(disposable);
    }

    /**
     * A container is replaced after clearing, so later adds are not dropped.
     */
    public void clear() {
        if (disposables != null) {
            disposables.a();
            disposables = new io.reactivex.b.a_2();
        }
    }

}
