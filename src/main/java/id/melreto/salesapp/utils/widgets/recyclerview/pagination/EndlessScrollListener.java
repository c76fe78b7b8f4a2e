package id.melreto.salesapp.utils.widgets.recyclerview.pagination;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Calls onLoadMore when a grid is scrolled near its last item after a page has arrived. Pages are
 * counted from 0, so the first call is for page 1.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    private final GridLayoutManager layoutManager;
    private final int visibleThreshold;
    private int currentPage = 0;
    private int previousItemCount = 0;
    private boolean loading = true;

    public EndlessScrollListener(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        this.visibleThreshold = 2 * layoutManager.getSpanCount();
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int itemCount = layoutManager.getItemCount();
        if (itemCount < previousItemCount) {
            reset();
        }
        // A grown list means the page asked for has arrived.
        if (loading && itemCount > previousItemCount) {
            loading = false;
            previousItemCount = itemCount;
        }
        if (!loading && layoutManager.findLastVisibleItemPosition() + visibleThreshold >= itemCount) {
            currentPage++;
            loading = true;
            onLoadMore(currentPage, itemCount, view);
        }
    }

    /**
     * Starts counting again, for a list that was emptied.
     */
    public void reset() {
        currentPage = 0;
        previousItemCount = 0;
        loading = true;
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
