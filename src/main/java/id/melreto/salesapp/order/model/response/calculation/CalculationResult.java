/*
 * Carries the outcome of an order calculation for the app: bill totals plus lists of priced
 * products, discounts and promotions. OrderMapper.toCalculationResult fills every part from the
 * server reply. No method here computes or checks a value, so totals and line prices are exactly
 * what the server sent. The nested types are plain holders, and which promotion fields are set
 * depends on the promotion type.
 */
package id.melreto.salesapp.order.model.response.calculation;

import java.util.List;

public class CalculationResult {

    /**
     * Total before discounts, copied from the response.
     */
    private Integer totalBill;
    private Integer totalDiscounts;
    /**
     * Copied separately from the response; nothing here ties it to totalBill minus totalDiscounts.
     */
    private Integer totalDiscountedBill;
    /**
     * The mapper sets this as one list, and the getter returns that same list rather than a copy.
     */
    private List<CalculationProduct> products;
    private List<CalculationDiscount> discounts;
    private List<CalculationPromotion> promotions;

    public List<CalculationProduct> getProducts() {
        return products;
    }

    public void setProducts(List<CalculationProduct> products) {
        this.products = products;
    }

    public void setDiscounts(List<CalculationDiscount> discounts) {
        this.discounts = discounts;
    }

    public void setPromotions(List<CalculationPromotion> promotions) {
        this.promotions = promotions;
    }

    public Integer getTotalBill() {
        return totalBill;
    }

    public void setTotalBill(Integer totalBill) {
        this.totalBill = totalBill;
    }

    public Integer getTotalDiscounts() {
        return totalDiscounts;
    }

    public void setTotalDiscounts(Integer totalDiscounts) {
        this.totalDiscounts = totalDiscounts;
    }

    public Integer getTotalDiscountedBill() {
        return totalDiscountedBill;
    }

    public void setTotalDiscountedBill(Integer totalDiscountedBill) {
        this.totalDiscountedBill = totalDiscountedBill;
    }

    /**
     * One named discount and its amount, as listed in the reply.
     */
    public static class CalculationDiscount {
        private String name;
        private Integer amount;

        public void setName(String name) {
            this.name = name;
        }

        public void setAmount(Integer amount) {
            this.amount = amount;
        }
    }

    /**
     * One priced line of the calculation: id, name, price, carton conversion, brand, partner and
     * weight come from the reply's nested product, while quantity and totalPrice come from the
     * line itself.
     */
    public static class CalculationProduct {
        private Integer id;
        private String name;
        /**
         * Copied from the product's carton conversion value; this class does no unit conversion
         * with it.
         */
        private Integer cartonConversion;
        private Integer price;
        private String brandName;
        private String partnerName;
        private Integer quantity;
        /**
         * Line total as the server computed it, not derived here from price and quantity.
         */
        private Integer totalPrice;
        /**
         * Weight is kept as a string, in the form the server sends it.
         */
        private String weight;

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

        public Integer getCartonConversion() {
            return cartonConversion;
        }

        public void setCartonConversion(Integer cartonConversion) {
            this.cartonConversion = cartonConversion;
        }

        public Integer getPrice() {
            return price;
        }

        public void setPrice(Integer price) {
            this.price = price;
        }

        public Integer getQuantity() {
            return quantity;
        }

        public void setQuantity(Integer quantity) {
            this.quantity = quantity;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setPartnerName(String partnerName) {
            this.partnerName = partnerName;
        }

        public void setTotalPrice(Integer totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }
    }

    /**
     * One promotion entry whose type decides which fields are filled. Types 1 and 2 set amount
     * only, and type 3 sets quantity, product id, product name, image, brand, partner, carton
     * conversion and price. Any other type sets just type and name, and the remaining fields stay
     * null.
     */
    public static class CalculationPromotion {
        private Integer type;
        private String name;
        private Integer productId;
        /**
         * Set only for type 3 promotions, taken from the reply item rather than its nested
         * product.
         */
        private Integer quantity;
        /**
         * Set only for types 1 and 2, and null for type 3.
         */
        private Integer amount;
        private String image;
        private String productName;
        private Integer cartonConversion;
        private Integer price;
        private String brandName;
        private String partnerName;

        public void setType(Integer type) {
            this.type = type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setQuantity(Integer quantity) {
            this.quantity = quantity;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setAmount(Integer amount) {
            this.amount = amount;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setCartonConversion(Integer cartonConversion) {
            this.cartonConversion = cartonConversion;
        }

        public void setPartnerName(String partnerName) {
            this.partnerName = partnerName;
        }

        public void setPrice(Integer price) {
            this.price = price;
        }
    }

}
