/*
 * One promotion the server applied to a priced cart, with its name, quantity, amount and the
 * catalogue product involved.
 */
package id.melreto.salesapp.utils.network.services.order.responses.calculation;

import com.google.gson.annotations.SerializedName;
import id.melreto.salesapp.utils.network.services.product.responses.ProductsItem;

public class PromotionsItem{

	/**
	 * type is a primitive int, so a reply without this key reads as 0 rather than null.
	 */
	@SerializedName("type")
	private int type;

	@SerializedName("name")
	private String name;

	@SerializedName("quantity")
	private Integer quantity;

	@SerializedName("amount")
	private Integer amount;

	@SerializedName("product")
	private ProductsItem product;

	public int getType(){
		return type;
	}

	public String getName(){
		return name;
	}

	public Integer getQuantity(){
		return quantity;
	}

	public Integer getAmount(){
		return amount;
	}

	public ProductsItem getProduct(){
		return product;
	}
}
