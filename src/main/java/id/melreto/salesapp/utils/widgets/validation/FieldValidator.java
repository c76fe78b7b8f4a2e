package id.melreto.salesapp.utils.widgets.validation;

import android.content.Context;
import android.support.design.widget.TextInputLayout;

import id.melreto.salesapp.utils.TextFormatter;

/**
 * Checks that an input layout's field is filled, showing the given message on it when it is not.
 */
public class FieldValidator {

    private final Context context;

    public FieldValidator(Context context) {
        this.context = context;
    }

    public boolean validate(TextInputLayout inputLayout, String message) {
        if (inputLayout.getEditText() == null
                || TextFormatter.isNullOrEmpty(inputLayout.getEditText().getText())) {
            inputLayout.setErrorEnabled(true);
            inputLayout.setError(message);
            return false;
        }
        inputLayout.setError(null);
        inputLayout.setErrorEnabled(false);
        return true;
    }
}
