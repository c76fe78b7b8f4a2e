package id.melreto.salesapp.sales.request.price;

/**
 * Holds a product id, price and stock. All are nullable and null until set.
 */
public class PriceUpdate {

    private Integer productId;
    private Integer price;
    private Integer stock;

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getStock() {
        return stock;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }
}
