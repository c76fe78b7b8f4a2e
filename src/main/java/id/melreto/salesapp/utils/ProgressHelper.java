/*
 * Keeps one shared, non-cancelable wait dialog for the app: show opens it unless it is already
 * visible, dismiss closes it, and isShowing reports its state.
 */
package id.melreto.salesapp.utils;

import android.app.ProgressDialog;
import android.content.Context;

import id.melreto.salesapp.R;

public class ProgressHelper {

    private static ProgressHelper instance;

    private ProgressDialog progressDialog = null;
    private Context context;

    public static ProgressHelper getInstance() {
        if (instance == null) {
            instance = new ProgressHelper();
        }
        return instance;
    }

    public void show(Context context) {
        // The context is replaced even when the visible dialog is reused, so a later dismiss
        // clears this newer reference.
        this.context = context;
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }

        progressDialog = new ProgressDialog(this.context);
        progressDialog.setMessage(this.context.getResources().getString(R.string.progress_wait));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public void dismiss() {
        // Dismissing can throw if the dialog's window is already gone; the error is only logged,
        // and context stays set when nothing was showing.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                context = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isShowing() {
        return (progressDialog != null && progressDialog.isShowing());
    }

}
