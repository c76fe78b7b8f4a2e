/*
 * Sits between a RecyclerView and the rows' adapter. setAdapter gives the list a wrapper whose
 * count is the rows plus one loading row while loading is set. onScrolled sets loading once the
 * last row is visible and pages remain, then asks the PageListener for the next page. The owner
 * reports each arriving page through setState, then calls notifyLoaded, which clears loading and
 * removes the loading row. setAdapter and setPageListener must be called before the list scrolls
 * or lays out.
 */
package id.melreto.salesapp.utils.widgets.recycler.pagination;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pages a list: shows a loading row under the rows and asks for the next page when the list is
 * scrolled to its end while pages remain. The rows' own adapter is wrapped, so the owner keeps
 * notifying that adapter as usual.
 */
public class ListStateController extends RecyclerView.OnScrollListener {

    public interface PageListener {
        void onPage(Integer page);
    }

    public interface OnClearListener {
        void onClear();
    }

    /**
     * Integer.MIN_VALUE marks the loading row, so the rows' adapter must never use this view type
     * itself.
     */
    private static final int TYPE_LOADING = Integer.MIN_VALUE;

    private final RecyclerView recyclerView;
    private final View loadingView;
    private RecyclerView.Adapter adapter;
    private PageListener pageListener;
    private OnClearListener clearListener;
    /**
     * Both counters start at one page, so no page is requested until setState reports more.
     */
    private int currentPage = 1;
    private int totalPage = 1;
    /**
     * loading is true while a page is requested. It blocks further requests and adds the loading
     * row.
     */
    private boolean loading = false;

    private ListStateController(RecyclerView recyclerView, View loadingView) {
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
        // The controller registers itself here, so creating it is enough to receive scroll events.
        recyclerView.addOnScrollListener(this);
    }

    public static ListStateController create(RecyclerView recyclerView, View loadingView) {
        return new ListStateController(recyclerView, loadingView);
    }

    public void setAdapter(RecyclerView.Adapter rowsAdapter) {
        adapter = rowsAdapter;
        // The RecyclerView is given the wrapper, not rowsAdapter itself.
        recyclerView.setAdapter(new LoadingRowAdapter());
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    public void setOnClearListener(OnClearListener clearListener) {
        this.clearListener = clearListener;
    }

    /**
     * Takes the state of a page that has just arrived; a first page replaces what was listed.
     */
    public void setState(int count, ListState state) {
        // The state's page numbers are unboxed here, so a ListState with a null page or total
        // throws.
        currentPage = state.getPage();
        totalPage = state.getTotalPage();
        // For example, state page 1 of 3 clears the old rows through the listener, and pages 2 and
        // 3 are then requested as the list scrolls.
        if (currentPage == 1 && clearListener != null) {
            clearListener.onClear();
        }
    }

    public void notifyLoaded() {
        loading = false;
        // Notifying the wrapper makes its count drop the loading row.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        // The cast requires a LinearLayoutManager or a subclass of it.
        LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager();
        // For example, at page 2 of 3 with 20 rows, nothing happens until row 19, the last, is
        // visible, and then page 3 is requested.
        if (loading || currentPage >= totalPage || adapter.getItemCount() == 0
                || layoutManager.findLastVisibleItemPosition() < adapter.getItemCount() - 1) {
            return;
        }
        // loading is set before posting, so later scroll events in the same frame cannot request
        // the page twice.
        loading = true;
        // The refresh is posted because the adapter must not be notified inside a scroll callback.
        // The refresh is what shows the loading row.
        view.post(() -> {
            recyclerView.getAdapter().notifyDataSetChanged();
            // Requests the page after the last one reported through setState.
            pageListener.onPage(currentPage + 1);
        });
    }

    /**
     * The rows' adapter with the loading row after the last row while a page loads.
     */
    private class LoadingRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        LoadingRowAdapter() {
            // Only whole-list changes from the rows' adapter reach the RecyclerView; item-level
            // notifications are not passed on.
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            // The position just past the rows is the loading row. It exists only while loading
            // adds one to the count.
            return position == adapter.getItemCount() ? TYPE_LOADING : adapter.getItemViewType(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_LOADING) {
                // The single loadingView is reused for the loading row. It is detached from any
                // earlier parent first, because a view can have only one parent.
                if (loadingView.getParent() != null) {
                    ((ViewGroup) loadingView.getParent()).removeView(loadingView);
                }
                return new RecyclerView.ViewHolder(loadingView) {
                };
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The loading row needs no binding, so only row positions reach the rows' adapter.
            if (position < adapter.getItemCount()) {
                adapter.onBindViewHolder(holder, position);
            }
        }

        @Override
        public int getItemCount() {
            return adapter.getItemCount() + (loading ? 1 : 0);
        }
    }
}
