/*
 * Shows a yes/no confirmation dialog. ConfirmationDialogBuilder collects the message and optional
 * button texts. build creates the object, which inflates the layout, binds the default strings and
 * colours, lets non-empty builder values replace them, and shows the dialog right away through
 * show. The listener gets onPositive or onNegative, and the dialog cannot be dismissed any other
 * way.
 */
package id.melreto.salesapp.utils.dialogs;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.ButterKnife;

import id.melreto.salesapp.R;
import id.melreto.salesapp.utils.font.AssetFonts;
import id.melreto.salesapp.utils.widgets.CustomTextView;

public class GeneralPopUpConfirmationDialog {

    String message;
    @BindColor(R.color.red_e34225) int red;
    @BindColor(R.color.white_aa) int white;
    @BindString(R.string.yes) String stringYes;
    @BindString(R.string.no) String stringNo;
    @BindString(R.string.confirmation_title) String titleString;

    /**
     * The AlertDialog.Builder used by show. It is set in the constructor before show is called.
     */
    private AlertDialog.Builder builder;
    private View view;

    /**
     * The resource strings are bound first, then non-empty builder values replace them.
     */
    private GeneralPopUpConfirmationDialog(Activity activity, ConfirmationDialogBuilder builder, ConfirmationListener listener) {
        view = activity.getLayoutInflater().inflate(R.layout.general_confirmation_custom_dialog, null);

        // Fills the colour and string fields from resources. These are the defaults that the
        // builder checks below may replace.
        ButterKnife.bind(this, view);

        if (!builder.yesText.isEmpty()) {
            stringYes = builder.yesText;
        }
        if (!builder.noText.isEmpty()) {
            stringNo = builder.noText;
        }

        if (!builder.title.isEmpty()) {
            titleString = builder.title;
        }


        message = builder.message;

        this.builder = new AlertDialog.Builder(activity);

        // The dialog is shown from the constructor, so build returns it already on screen.
        show(listener);
    }

    public void show(ConfirmationListener listener) {
        builder.setView(view);

        CustomTextView tvTitle = view.findViewById(R.id.confirmation_dialog_title);
        CustomTextView tvContent = view.findViewById(R.id.confirmation_dialog_content);

        tvTitle.setText(titleString);

        tvContent.setText(message);

        // AlertDialog closes itself after a button click, so the positive path only calls
        // onPositive.
        builder.setPositiveButton(stringYes, (dialog, id) -> listener.onPositive());
        builder.setNegativeButton(stringNo, (dialog, id) -> {
            // The dialog is cancelled first, then onNegative runs.
            dialog.cancel();
            listener.onNegative();
        });
        AlertDialog dialog = builder.create();
        // With back and outside taps blocked, the two buttons are the only way to close the
        // dialog.
        dialog.setCancelable(false);
        dialog.show();

        // Looked up after show, because AlertDialog creates its buttons only when it is shown.
        Button positiveButton = dialog.findViewById(android.R.id.button1);
        Button negativeButton = dialog.findViewById(android.R.id.button2);

        positiveButton.setTypeface(AssetFonts.loadTypefaceFromAssets("fonts/Roboto-Bold.ttf"));
        negativeButton.setTypeface(AssetFonts.loadTypefaceFromAssets("fonts/Roboto-Bold.ttf"));

        // The positive button is red and the negative button is white_aa.
        positiveButton.setTextColor(red);
        negativeButton.setTextColor(white);


    }

    public interface ConfirmationListener {
        void onNegative();
        void onPositive();
    }

    /**
     * title has no setter, so it stays "" and the bound confirmation_title is used. Empty yes and
     * no texts likewise keep the resource strings.
     */
    public static final class ConfirmationDialogBuilder {
        private String yesText = "";
        private String noText = "";
        private String message = "";
        private String title = "";

        public ConfirmationDialogBuilder(String message) {
            this.message = message;
        }

        public ConfirmationDialogBuilder setYesText(String yesText) {
            this.yesText = yesText;
            return this;
        }

        public ConfirmationDialogBuilder setNoText(String noText) {
            this.noText = noText;
            return this;
        }

        public GeneralPopUpConfirmationDialog build(Activity activity, ConfirmationListener listener) {
            return new GeneralPopUpConfirmationDialog(activity, this, listener);
        }
    }
}
