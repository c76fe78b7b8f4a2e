/*
 * Gson fills each field from its snake_case key. A key the server leaves out leaves that field
 * null, lists included.
 */
package id.melreto.salesapp.utils.network.services.order.responses.calculation;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The server's pricing of a cart: its lines, the bill, the discounts and the bill less them.
 */
public class ResponseCalculationOrder{

	/**
	 * The totals are boxed Integers, so callers check for null before doing arithmetic on them.
	 */
	@SerializedName("total_bill")
	private Integer totalBill;

	@SerializedName("total_discounts")
	private Integer totalDiscounts;

	@SerializedName("total_discounted_bill")
	private Integer totalDiscountedBill;

	@SerializedName("products")
	private List<ProductsItem> products;

	@SerializedName("discounts")
	private List<DiscountsItem> discounts;

	/**
	 * Promotions are listed apart from discounts, each entry as a PromotionsItem.
	 */
	@SerializedName("promotions")
	private List<PromotionsItem> promotions;

	public Integer getTotalBill(){
		return totalBill;
	}

	public Integer getTotalDiscounts(){
		return totalDiscounts;
	}

	public Integer getTotalDiscountedBill(){
		return totalDiscountedBill;
	}

	public List<ProductsItem> getProducts(){
		return products;
	}

	public List<DiscountsItem> getDiscounts(){
		return discounts;
	}

	public List<PromotionsItem> getPromotions(){
		return promotions;
	}
}
