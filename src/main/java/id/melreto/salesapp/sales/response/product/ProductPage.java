/*
 * Holds one page of products together with its pagination state, as produced by
 * RemoteCartRepository.loadProducts. Product is a plain mutable value whose fields are copied one
 * by one from a server response item. The page keeps whatever list and ListState it is given, and
 * nothing here validates or copies them.
 */
package id.melreto.salesapp.sales.response.product;

import id.melreto.salesapp.utils.widgets.recycler.pagination.ListState;

import java.util.List;

/**
 * total is never set when the page is filled by RemoteCartRepository.loadProducts, so it stays null
 * there.
 */
public class ProductPage {

    /**
     * setProducts stores the given list reference. loadProducts passes a freshly built ArrayList.
     */
    private List<Product> products;
    private Integer total;
    /**
     * Holds the page numbers, total page and current page, as set by loadProducts.
     */
    private ListState pagination;

    public ListState getPagination() {
        return pagination;
    }

    public void setPagination(ListState pagination) {
        this.pagination = pagination;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    /**
     * cartonConversion and cartQuantity default to 0 rather than null, though their setters can
     * still store null.
     */
    public static class Product {

        /**
         * id, name, image, price, weight and partnerName come straight from the matching
         * ProductsItem getters.
         */
        private Integer id;
        private String name;
        private String image;
        /**
         * Weight is kept as text, exactly as the response supplies it.
         */
        private String weight;
        private String partnerName;
        /**
         * Filled from the response item's brand name.
         */
        private String brand;
        private Integer price;
        private Integer cartonConversion = 0;
        private Integer cartQuantity = 0;

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getPartnerName() {
            return partnerName;
        }

        public void setPartnerName(String partnerName) {
            this.partnerName = partnerName;
        }

        public Integer getPrice() {
            return price;
        }

        public void setPrice(Integer price) {
            this.price = price;
        }

        public Integer getCartonConversion() {
            return cartonConversion;
        }

        public void setCartonConversion(Integer cartonConversion) {
            this.cartonConversion = cartonConversion;
        }

        public Integer getCartQuantity() {
            return cartQuantity;
        }

        public void setCartQuantity(Integer cartQuantity) {
            this.cartQuantity = cartQuantity;
        }
    }
}
