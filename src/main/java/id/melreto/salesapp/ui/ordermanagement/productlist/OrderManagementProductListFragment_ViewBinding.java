/*
 * Connects the fragment's view fields to views in its inflated layout and clears them again on
 * unbind.
 */
package id.melreto.salesapp.ui.ordermanagement.productlist;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.melreto.salesapp.R;
import id.melreto.salesapp.utils.widgets.CustomTextView;

public class OrderManagementProductListFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private OrderManagementProductListFragment target;

    @UiThread
    public OrderManagementProductListFragment_ViewBinding(OrderManagementProductListFragment target, View source) {
        this.target = target;

        // Each lookup fails when the id is missing or the view has another type; the quoted field
        // name only labels that failure message.
        target.recyclerProduct = Utils.findRequiredViewAsType(source, R.id.recycler_view_product, "field 'recyclerProduct'", RecyclerView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.progress_bar_loading, "field 'loading'", ProgressBar.class);
        target.textEmptyState = Utils.findRequiredViewAsType(source, R.id.textview_empty_state, "field 'textEmptyState'", CustomTextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.includeLayoutLoadMore = Utils.findRequiredViewAsType(source, R.id.include_layout_load_more, "field 'includeLayoutLoadMore'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        OrderManagementProductListFragment target = this.target;
        // A second call throws IllegalStateException instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the fragment holds no references to the released view
        // hierarchy.
        target.recyclerProduct = null;
        target.loading = null;
        target.textEmptyState = null;
        target.swipeRefreshLayout = null;
        target.includeLayoutLoadMore = null;
    }
}
