/*
 * Holds the content text and the yes and cancel buttons of a two-button dialog, filled in by
 * ButterKnife from the layout ids.
 */
package id.melreto.salesapp.utils.dialogs;

import android.widget.TextView;

import butterknife.BindView;

import id.melreto.salesapp.R;
import id.melreto.salesapp.utils.widgets.CustomTextView;

public class GeneralDoubleButtonDialog {

    @BindView(R.id.text_content) TextView textContent;
    @BindView(R.id.button_yes) CustomTextView buttonYes;
    @BindView(R.id.button_cancel) CustomTextView buttonCancel;

}
