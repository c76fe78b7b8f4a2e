/*
 * Shows a text input dialog built by InputDialogBuilder. The builder holds defaults and callbacks.
 * Building calls the private constructor, which inflates the layout, binds the views, applies the
 * builder values, wires the buttons and shows the dialog at once. Save and the keyboard action
 * both pass through validateInput, and onSave gets the text only when the input passes.
 */
package id.melreto.salesapp.utils.dialogs;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.melreto.salesapp.R;
import id.melreto.salesapp.utils.widgets.ClearableEditText;
import id.melreto.salesapp.utils.widgets.CustomInputLayout;
import id.melreto.salesapp.utils.widgets.CustomTextView;
import id.melreto.salesapp.utils.widgets.validation.FieldValidator;

public class GeneralInputDialog {

    @BindView(R.id.custom_alert_dialog_input_text)
    ClearableEditText inputText;
    @BindView(R.id.input_layout_input_text)
    CustomInputLayout inputLayout;
    @BindView(R.id.custom_alert_dialog_button_cancel)
    CustomTextView btnCancel;
    @BindView(R.id.custom_alert_dialog_button_save)
    CustomTextView btnSave;
    @BindView(R.id.textview_title)
    CustomTextView titleText;
    @BindView(R.id.custom_alert_dialog_button_reset)
    CustomTextView btnReset;


    /**
     * Private, so the only way in is InputDialogBuilder.build. The dialog is shown before the
     * constructor returns.
     */
    private GeneralInputDialog(final InputDialogBuilder builder) {
        AlertDialog.Builder builderDialog = new AlertDialog.Builder(builder.context);
        View v = builder.context.getLayoutInflater().inflate(R.layout.general_input_custom_dialog, null);

        // Must run before any field is used, because the view fields stay null until they are
        // bound.
        ButterKnife.bind(this, v);

        inputText.setHint(builder.hint);
        inputText.setText(builder.text);
        titleText.setText(builder.title);
        inputText.setImeOptions(builder.imeOptions);
        inputText.setRawInputType(builder.inputType);

        // Puts the caret after the initial text. For the default "" that is position 0, and a null
        // text skips the call.
        if (builder.text != null) inputText.setSelection(builder.text.length());

        // The reset button is shown only when a ResetListener was set.
        if (builder.resetListener == null){
            btnReset.setVisibility(View.GONE);
        } else {
            btnReset.setVisibility(View.VISIBLE);
        }

        // An empty title hides the title view. The default is "".
        if (builder.title.isEmpty()){
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setVisibility(View.VISIBLE);
        }

        btnSave.setText(builder.saveText);
        btnCancel.setText(builder.cancelText);

        builderDialog.setView(v);
        // Created before the listeners are set, because each lambda captures dialog so that it can
        // dismiss it.
        AlertDialog dialog = builderDialog.create();

        // Only the keyboard action the input was given submits; other actions fall through to
        // normal handling.
        inputText.setOnEditorActionListener((textView, actionId, event) -> {
            // The builder leaves imeOptions at IME_ACTION_DONE, so only the Done action submits.
            if (actionId == builder.imeOptions) {
                if (validateInput(builder.context)) {
                    builder.listener.onSave(inputText.getText().toString());
                    dialog.dismiss();
                }

                // Returns true even when validation fails, so the action is used up and the dialog
                // stays open.
                return true;
            }
            return false;
        });

        // Cancel does no validation. onCancel runs first and then the dialog closes.
        btnCancel.setOnClickListener(button -> {
            builder.listener.onCancel();
            dialog.dismiss();
        });

        // Same path as the keyboard action: onSave runs and the dialog closes only when
        // validateInput returns true.
        btnSave.setOnClickListener(button -> {
            if (validateInput(builder.context)) {
                builder.listener.onSave(inputText.getText().toString());
                dialog.dismiss();
            }
        });

        // Dismisses before calling onReset. The reset button is visible only when resetListener is
        // non-null.
        btnReset.setOnClickListener(button->{
            dialog.dismiss();
            builder.resetListener.onReset();
        });

        dialog.show();
    }

    /**
     * Makes a new FieldValidator on each call and checks inputLayout with the field_is_required
     * message. The boolean it returns decides whether onSave runs.
     */
    private boolean validateInput(Context context) {
        String message = context.getString(R.string.field_is_required);

        FieldValidator validator = new FieldValidator(context);
        return validator.validate(inputLayout, message);
    }

    public interface InputListener {
        void onSave(String result);
        void onCancel();
    }

    public interface ResetListener {
        void onReset();
    }

    /**
     * Defaults: cancel text "Batal", save text "Ok", empty hint, text and title, no reset
     * listener, and a text input type.
     */
    public static class InputDialogBuilder {
        private final AppCompatActivity context;
        private String cancelText = "Batal";
        private String saveText = "Ok";
        private String hint = "";
        private String text = "";
        private String title = "";
        private ResetListener resetListener;
        private int imeOptions = EditorInfo.IME_ACTION_DONE;
        private int inputType = InputType.TYPE_CLASS_TEXT;

        /**
         * A no-op listener, so Save and Cancel work even when setListener is never called.
         */
        private InputListener listener = new InputListener() {
            @Override
            public void onSave(String result) {
            }

            @Override
            public void onCancel() {

            }
        };


        public InputDialogBuilder(AppCompatActivity context) {
            this.context = context;
        }

        public InputDialogBuilder setSaveText(String saveText) {
            this.saveText = saveText;
            return this;
        }

        public InputDialogBuilder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public InputDialogBuilder setText(String text) {
            this.text = text;
            return this;
        }

        public InputDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }


        /**
         * The Integer is unboxed into the int field.
         */
        public InputDialogBuilder setInputType(Integer inputType) {
            this.inputType = inputType;
            return this;
        }

        public InputDialogBuilder setListener(InputListener listener) {
            this.listener = listener;
            return this;
        }

        public InputDialogBuilder setResetListener(ResetListener listener) {
            this.resetListener = listener;
            return this;
        }

        /**
         * Constructing the dialog also shows it. The returned object holds no reference to the
         * AlertDialog.
         */
        public GeneralInputDialog build() {
            return new GeneralInputDialog(this);
        }
    }
}
