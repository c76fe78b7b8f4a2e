package id.melreto.salesapp.base;

import android.support.v4.app.DialogFragment;

/**
 * Base dialog fragment.
 */
public abstract class BaseDialogFragment<T> extends DialogFragment {

}
