/*
 * Shows a dialog with one button, built by SingleButtonDialogBuilder. The constructor inflates the
 * layout, binds the views, applies the content, button text, button-row gravity and divider
 * visibility, and sets the cancel rules. The button runs the listener and then closes the dialog.
 * The dialog is shown before the constructor returns.
 */
package id.melreto.salesapp.utils.dialogs;

import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.melreto.salesapp.R;
import id.melreto.salesapp.utils.widgets.CustomTextView;

public class GeneralSingleButtonDialog {

    @BindView(R.id.text_content)
    TextView textContent;
    @BindView(R.id.dialog_divider)
    View dialogDivider;
    @BindView(R.id.button_ok)
    CustomTextView buttonOk;
    @BindView(R.id.linear_button_platform)
    LinearLayout linearButtonPlatform;

    /**
     * Public, unlike the other dialogs, so it can be called with a builder directly instead of
     * through build. In both cases the dialog is shown at once.
     */
    public GeneralSingleButtonDialog(SingleButtonDialogBuilder builder) {

        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(builder.activity);
        View dialogView = builder.activity.getLayoutInflater().inflate(R.layout.general_pop_up_dialog_single_button, null);

        ButterKnife.bind(this, dialogView);

        textContent.setText(builder.content);
        // Sets where the button sits in its row. The builder default is Gravity.CENTER.
        linearButtonPlatform.setGravity(builder.gravity);
        buttonOk.setText(builder.buttonText);
        // The builder has no setter for this, so the divider stays View.VISIBLE.
        dialogDivider.setVisibility(builder.dividerVisibility);


        dialogBuilder.setView(dialogView);
        final AlertDialog dialog = dialogBuilder.create();
        // The Boolean builder values are unboxed here. Both default to true, so back presses and
        // outside taps close the dialog unless changed.
        dialog.setCancelable(builder.cancelable);
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss. Dismissing the dialog in any other way skips
                // the listener.
                builder.listener.onClick();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public interface ClickListener {
        void onClick();
    }

    /**
     * Defaults: button text from R.string.ok, empty content, cancelable both ways, a visible
     * divider, a centred button and a no-op listener.
     */
    public static class SingleButtonDialogBuilder {
        private AppCompatActivity activity;
        private String buttonText = "";
        private String content = "";
        private Boolean cancelable = true;
        private Boolean canceledOnTouchOutside = true;
        private int dividerVisibility = View.VISIBLE;
        private int gravity = Gravity.CENTER;

        private ClickListener listener = new ClickListener() {
            @Override
            public void onClick() {
            }
        };

        public SingleButtonDialogBuilder(AppCompatActivity activity) {
            this.activity = activity;
            // Replaces the "" initial value, so the button shows the ok resource unless
            // setButtonText is called.
            this.buttonText = activity.getString(R.string.ok);
        }

        public SingleButtonDialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public SingleButtonDialogBuilder setButtonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public SingleButtonDialogBuilder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public SingleButtonDialogBuilder setCancelable(Boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public SingleButtonDialogBuilder setCanceledOnTouchOutside(Boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public SingleButtonDialogBuilder setListener(ClickListener listener) {
            this.listener = listener;
            return this;
        }

        public GeneralSingleButtonDialog build() {
            return new GeneralSingleButtonDialog(this);
        }
    }

}
