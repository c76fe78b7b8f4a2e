package id.melreto.salesapp.utils.widgets.recycler.pagination;

/**
 * Paging state of a loaded list page: the page it is and how many pages there are.
 */
public class ListState {

    private Integer currentPage;
    private Integer totalPage;

    public Integer getPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }
}
