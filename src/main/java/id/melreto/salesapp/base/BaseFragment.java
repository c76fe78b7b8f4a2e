package id.melreto.salesapp.base;

import android.support.v4.app.Fragment;

public abstract class BaseFragment<T> extends Fragment {

    /**
     * Unchecked cast; T must match the activity hosting the fragment or callers get a
     * ClassCastException.
     */
    public T getHostActivity() {
        return (T) getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

}
