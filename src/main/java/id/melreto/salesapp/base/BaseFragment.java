package id.melreto.salesapp.base;

import android.support.v4.app.Fragment;

public abstract class BaseFragment<T> extends Fragment {

    /**
     * Unchecked cast; T must match the fragment's root view type or callers get a
     * ClassCastException.
     */
    public T getContentView() {
        return (T) n();
    }

    @Override
    public void w() {
        super.w();
    }


    @Override
    public void y() {
        super.y();
    }

}
