/*
 * Drives the order screen for outlet 1 in Robolectric. opened() builds OrderManagementActivity
 * with the outlet extra and waits for a first page of ten products. The other helpers read that
 * grid, the toolbar cart badge and the quantity popup, or work the search dialog. Each test then
 * checks that grid, badge, bottom bar and CartRepository agree after saving, resetting, searching
 * or recreating the screen.
 */
package id.melreto.salesapp.ui.ordermanagement;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import id.melreto.salesapp.AppTest;
import id.melreto.salesapp.R;
import id.melreto.salesapp.db.model.CartItemModel;
import id.melreto.salesapp.db.repository.CartRepository;
import id.melreto.salesapp.ui.cart.CartActivity;
import id.melreto.salesapp.ui.cart.IntentKeys;
import id.melreto.salesapp.ui.popupquantity.PopupQuantityFragment;
import id.melreto.salesapp.utils.pager.FragmentTabAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderManagementActivityTest extends AppTest {


    /**
     * The list is filled only if getItemsByOutlet calls back before it returns, since nothing here
     * waits for the callback.
     */
    private static List<CartItemModel> cart(int outletId) {
        List<CartItemModel> lines = new ArrayList<>();
        CartRepository.getInstance().getItemsByOutlet(outletId, lines::addAll);
        return lines;
    }

    private static OrderManagementActivity open() {
        signIn();
        return opened().get();
    }

    private static ActivityController<OrderManagementActivity> opened() {
        ActivityController<OrderManagementActivity> screen = Robolectric.buildActivity(
                OrderManagementActivity.class, new Intent().putExtra("intent_key_outlet_id", 1)).setup();
        // count() gives -1 until the product fragment has a view, so this wait keeps going instead
        // of throwing; ten is the first page, which a long scroll grows to 20.
        await(() -> count(screen.get()) == 10);
        return screen;
    }

    /** The product tab's grid, or null while its fragment has no view. */
    private static RecyclerView products(OrderManagementActivity activity) {
        ViewPager pager = activity.findViewById(R.id.view_pager_product);
        // The pager adapter's item 0 is the product grid's fragment.
        View page = ((FragmentTabAdapter) pager.getAdapter()).getItem(0).getView();
        return page == null ? null : page.findViewById(R.id.recycler_view_product);
    }

    private static int count(OrderManagementActivity activity) {
        return products(activity) == null ? -1 : products(activity).getAdapter().getItemCount();
    }

    private static View product(OrderManagementActivity activity, int position, int viewId) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so only
        // on-screen rows can be read, which here means positions 0 and 1.
        return products(activity).findViewHolderForAdapterPosition(position).itemView.findViewById(viewId);
    }

    private static String counter(OrderManagementActivity activity) {
        return text(activity.findViewById(R.id.custom_text_view_counter_icon_counter));
    }

    private static View popup(OrderManagementActivity activity, int position) {
        // The click opens PopupQuantityFragment; the always-true await gives queued work a turn so
        // the fragment, found by its class-name tag, exists before its dialog's decor view is
        // searched for the popup controls.
        product(activity, position, R.id.main_platform).performClick();
        await(() -> true);
        return ((DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(PopupQuantityFragment.class.getName())).getDialog().getWindow().getDecorView();
    }

    private static void search(OrderManagementActivity activity, String query) {
        activity.findViewById(R.id.fab_search_product).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A null query presses reset to clear the search; any other query is typed and saved.
        if (query == null) {
            dialog.findViewById(R.id.custom_alert_dialog_button_reset).performClick();
        } else {
            ((EditText) dialog.findViewById(R.id.custom_alert_dialog_input_text)).setText(query);
            dialog.findViewById(R.id.custom_alert_dialog_button_save).performClick();
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        await(() -> true);
    }

    @Test
    public void listsPagesWithCartBadgesSearchesAndRefreshes() throws Exception {
        // Only outlet 1's line counts, since the screen is for outlet 1: the badge reads 25, not
        // 32 with outlet 2's 7 added.
        store(1, 2, 25);
        store(2, 1, 7);
        OrderManagementActivity activity = open();

        assertEquals("25", text(product(activity, 1, R.id.text_view_counter)));
        assertEquals(View.GONE, product(activity, 0, R.id.text_view_counter).getVisibility());
        assertEquals("25", counter(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.constraint_bottom_platform).getVisibility());

        // A long scroll loads a second page of ten, taking the grid from 10 to 20 rows.
        products(activity).scrollBy(0, 3000);
        await(() -> count(activity) == 20);
        products(activity).scrollToPosition(0);
        // The refresh listener is read from SwipeRefreshLayout's private mListener and called as a
        // swipe would call it; the grid's parent must be that layout, and refreshing drops back to
        // the first page of 10.
        Field refresh = SwipeRefreshLayout.class.getDeclaredField("mListener");
        refresh.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) refresh.get(products(activity).getParent())).onRefresh();
        await(() -> count(activity) == 10);

        search(activity, "kopi");
        // Five products match "kopi", and the toolbar title carries the query until the search is
        // reset.
        await(() -> count(activity) == 5);
        assertEquals(activity.getString(R.string.search_merchant_result, "kopi"),
                text(activity.findViewById(R.id.text_view_toolbar_title)));
        search(activity, null);
        await(() -> count(activity) == 10);

        ImageButton filter = activity.findViewById(R.id.custom_image_button_filter);
        filter.performClick();
        // The click swaps the filter icon to its active drawable, which is checked through the
        // resource the shadow says it came from.
        assertEquals(R.drawable.ic_filter_red_active, shadowOf(filter.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void savesTwoCartonsAndOnePieceThenTypedAmountsThenTrash() {
        OrderManagementActivity activity = open();

        View popup = popup(activity, 0);
        // Two cartons and one piece save as 49, so this product's carton holds 24 pieces: 2 × 24 +
        // 1 = 49.
        popup.findViewById(R.id.imagebutton_plus_carton).performClick();
        popup.findViewById(R.id.imagebutton_plus_carton).performClick();
        popup.findViewById(R.id.imagebutton_plus_pcs).performClick();
        popup.findViewById(R.id.button_save_popup).performClick();
        await(() -> "49".equals(counter(activity)));
        assertEquals("49", text(product(activity, 0, R.id.text_view_counter)));
        assertEquals(49, (int) cart(1).get(0).getQuantity());

        View again = popup(activity, 0);
        // Reopening splits the stored 49 back into 2 cartons and 1 piece; typing 3 cartons then
        // saves 3 × 24 + 1 = 73.
        assertEquals("2", text(again.findViewById(R.id.edittext_amount_carton)));
        assertEquals("1", text(again.findViewById(R.id.edittext_amount_pcs)));
        ((EditText) again.findViewById(R.id.edittext_amount_carton)).setText("3");
        sleep(1000);
        again.findViewById(R.id.button_save_popup).performClick();
        await(() -> "73".equals(counter(activity)));

        // Trash removes the line: the badge reads 0, the repository has no line for outlet 1 and
        // the row counter is hidden again.
        popup(activity, 0).findViewById(R.id.imageview_trash).performClick();
        await(() -> "0".equals(counter(activity)));
        assertTrue(cart(1).isEmpty());
        assertEquals(View.GONE, product(activity, 0, R.id.text_view_counter).getVisibility());
    }

    @Test
    public void resetEmptiesTheOutletsCartAndRebuildsTheTabs() {
        // Outlet 2's line shows that reset empties only the open outlet's cart, and the loaded
        // second page shows the rebuild going back to 10 rows.
        store(1, 2, 25);
        store(2, 1, 7);
        OrderManagementActivity activity = open();
        products(activity).scrollBy(0, 3000);
        await(() -> count(activity) == 20);

        activity.findViewById(R.id.button_reset).performClick();

        await(() -> "0".equals(counter(activity)) && count(activity) == 10);
        assertTrue(cart(1).isEmpty());
        assertEquals(1, cart(2).size());
        assertEquals(View.GONE, activity.findViewById(R.id.constraint_bottom_platform).getVisibility());
        assertEquals("Kopi Merapi Bubuk 165 gr", text(product(activity, 0, R.id.text_view_product_name)));
    }

    @Test
    public void recreatedScreenKeepsItsTabsAndOutlet() {
        signIn();
        store(1, 2, 25);
        // recreate() rebuilds the screen from the same intent, as on a configuration change; the
        // new instance must still have two product tabs and act on outlet 1.
        OrderManagementActivity activity = opened().recreate().get();
        await(() -> true);
        assertEquals(2, ((TabLayout) activity.findViewById(R.id.tab_layout_type_product)).getTabCount());

        activity.findViewById(R.id.button_reset).performClick();
        await(() -> count(activity) == 10);
        assertTrue(cart(1).isEmpty());
    }

    @Test
    public void closedScreenNoLongerFollowsResetsAndSearches() {
        signIn();
        // This screen is closed before the others act, and its pager adapter and grid are kept to
        // show that later resets and searches no longer reach it.
        ActivityController<OrderManagementActivity> closed = opened();
        ViewPager closedPager = closed.get().findViewById(R.id.view_pager_product);
        PagerAdapter closedTabs = closedPager.getAdapter();
        RecyclerView closedProducts = products(closed.get());
        closed.pause().stop().destroy();

        store(1, 2, 25);
        OrderManagementActivity activity = opened().get();
        ViewPager pager = activity.findViewById(R.id.view_pager_product);
        PagerAdapter tabs = pager.getAdapter();
        // The reset comes from CartActivity for outlet 1 once its content is visible; the open
        // order screen must answer with a new pager adapter and 10 rows.
        CartActivity cart = Robolectric.buildActivity(CartActivity.class,
                new Intent().putExtra(IntentKeys.OUTLET_ID_KEY, 1)).setup().get();
        await(() -> cart.findViewById(R.id.constraint_cart_activity).getVisibility() == View.VISIBLE);
        cart.findViewById(R.id.button_reset).performClick();
        await(() -> pager.getAdapter() != tabs && count(activity) == 10);
        search(activity, "kopi");
        await(() -> count(activity) == 5);

        assertSame(closedTabs, closedPager.getAdapter());
        // The closed grid keeps 10 rows, not the 5 that the search gave the open screen.
        assertEquals(10, closedProducts.getAdapter().getItemCount());
    }
}
