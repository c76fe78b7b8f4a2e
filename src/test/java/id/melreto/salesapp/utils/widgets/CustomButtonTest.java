/*
 * Checks two CustomButton behaviours in Robolectric. The endDrawable and underDrawable attributes
 * place their drawables on the button's sides, and a touch release leaves the background and its
 * colour filter alone.
 */
package id.melreto.salesapp.utils.widgets;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import org.junit.Test;
import org.robolectric.Robolectric;

import id.melreto.salesapp.AppTest;
import id.melreto.salesapp.R;
import id.melreto.salesapp.ui.signin.SignInActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class CustomButtonTest extends AppTest {

    @Test
    public void endAndBottomDrawablesTakeTheirOwnSides() {
        SignInActivity activity = Robolectric.setupActivity(SignInActivity.class);
        CustomButton button = new CustomButton(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.endDrawable, "@drawable/ic_plus")
                .addAttribute(R.attr.underDrawable, "@drawable/ic_minus").build());

        // getCompoundDrawables is ordered left, top, right, bottom, so index 2 holds the end
        // drawable and index 3 the under one.
        Drawable[] sides = button.getCompoundDrawables();
        assertEquals(R.drawable.ic_plus, shadowOf(sides[2]).getCreatedFromResId());
        assertEquals(R.drawable.ic_minus, shadowOf(sides[3]).getCreatedFromResId());
    }

    @Test
    public void releaseLeavesTheBackgroundAsItIs() {
        CustomButton button = Robolectric.setupActivity(SignInActivity.class).findViewById(R.id.button_login);
        MotionEvent release = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0);
        // A release with no background must go through without an exception before the filtered
        // background is tried.
        button.setBackground(null);
        button.dispatchTouchEvent(release);

        ColorDrawable background = new ColorDrawable(Color.RED);
        background.setColorFilter(Color.BLUE, PorterDuff.Mode.SRC_ATOP);
        button.setBackground(background);
        button.dispatchTouchEvent(release);
        // The blue filter set before the release must still be there afterwards.
        assertNotNull(background.getColorFilter());
    }
}
