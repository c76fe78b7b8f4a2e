/*
 * Carries the product search parameters that RemoteCartRepository.loadProducts turns into its
 * request map. Instances are made only through the nested builder, and the public setters keep
 * them mutable afterwards.
 */
package id.melreto.salesapp.sales.request.item;

public class ItemRequest {

    private String type;
    private String query;
    private String brand;
    private Integer page;

    /**
     * Copies the builder's values through the public setters, so fields can still change after
     * build.
     */
    private ItemRequest(ItemRequestBuilder builder) {
        setType(builder.type);
        setQuery(builder.query);
        setBrand(builder.brand);
        setPage(builder.page);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public static final class ItemRequestBuilder {

        /**
         * These defaults apply when a builder method isn't called. The builder has no brand
         * method, so brand is always "" in a built request until setBrand is used.
         */
        private String type = "";
        private String query = "";
        private String brand = "";
        private Integer page = 1;

        public ItemRequestBuilder type(String type) {
            this.type = type;
            return this;
        }

        public ItemRequestBuilder query(String query) {
            this.query = query;
            return this;
        }

        /**
         * null is accepted here and later reaches the request map as the text "null".
         */
        public ItemRequestBuilder page(Integer page) {
            this.page = page;
            return this;
        }

        public ItemRequest build() {
            return new ItemRequest(this);
        }
    }
}
