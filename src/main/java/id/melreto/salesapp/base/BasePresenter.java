package id.melreto.salesapp.base;

import android.util.Log;

/**
 * Base presenter holding a view reference, with a dummy view used while no view is attached.
 *
 * @param <T> View Contract
 */
public abstract class BasePresenter<T> {

    private T view;

    private T dummyView;

    /**
     * The dummy view is built once here, so createDummyView must not depend on subclass fields
     * that are still unset.
     */
    public BasePresenter() {
        this.dummyView = createDummyView();
    }

    public void attachView(T view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    /**
     * Never returns null while createDummyView returns non-null; calls made after detach go to the
     * dummy and are logged.
     */
    public T getView() {
        if (view == null) {
            Log.e(BasePresenter.class.getSimpleName(), "getView: view is null, returning dummy view.");
            return dummyView;
        }
        return view;
    }

    public abstract T createDummyView();

}
