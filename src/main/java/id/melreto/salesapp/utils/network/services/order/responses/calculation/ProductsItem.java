/*
 * One priced cart line: the catalogue product, its quantity, and the server's total price for that
 * line.
 */
package id.melreto.salesapp.utils.network.services.order.responses.calculation;

import com.google.gson.annotations.SerializedName;

public class ProductsItem{

	/**
	 * The type is fully qualified because this class has the same simple name, ProductsItem.
	 */
	@SerializedName("product")
	private id.melreto.salesapp.utils.network.services.product.responses.ProductsItem product;

	@SerializedName("quantity")
	private Integer quantity;

	@SerializedName("total_price")
	private Integer totalPrice;

	public id.melreto.salesapp.utils.network.services.product.responses.ProductsItem getProduct(){
		return product;
	}

	public Integer getQuantity(){
		return quantity;
	}

	public Integer getTotalPrice(){
		return totalPrice;
	}
}
