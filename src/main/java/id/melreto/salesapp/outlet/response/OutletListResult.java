/*
 * Bundles one page of outlet summaries with that page's pagination state. The nested summary type
 * holds the per-outlet fields a list entry carries. Both levels are plain mutable beans filled
 * through setters.
 */
package id.melreto.salesapp.outlet.response;

import id.melreto.salesapp.utils.widgets.recycler.pagination.ListState;

import java.util.List;

public class OutletListResult {
    /**
     * Static nested, so summaries can be created without an enclosing result, as the remote loader
     * does for each outlet.
     */
    public static class OutletSummary {
        private Integer id;
        private String image;
        private String address;
        private String district;
        private String name;
        /**
         * Stays null when the outlet has no recorded last purchase, because the remote loader sets
         * it only when one exists.
         */
        private String lastPurchaseDate;

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLastPurchaseDate() {
            return lastPurchaseDate;
        }

        public void setLastPurchaseDate(String lastPurchaseDate) {
            this.lastPurchaseDate = lastPurchaseDate;
        }
    }

    private ListState pagination;
    private List<OutletSummary> outlets;

    public ListState getPagination() {
        return pagination;
    }

    public void setPagination(ListState pagination) {
        this.pagination = pagination;
    }

    public List<OutletSummary> getOutlets() {
        return outlets;
    }

    /**
     * The list is stored by reference and not copied, so later changes to it by the caller show
     * through.
     */
    public void setOutlets(List<OutletSummary> outlets) {
        this.outlets = outlets;
    }
}
