package id.melreto.salesapp.base;

/**
 * Base dialog fragment.
 */
public abstract class BaseDialogFragment<T> extends android.support.v4.app.DialogFragment {

}
