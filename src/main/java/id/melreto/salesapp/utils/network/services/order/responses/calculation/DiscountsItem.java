/*
 * One named discount in the server's pricing of a cart. Gson decodes it from the keys name and
 * amount.
 */
package id.melreto.salesapp.utils.network.services.order.responses.calculation;

import com.google.gson.annotations.SerializedName;

public class DiscountsItem{

	@SerializedName("name")
	private String name;

	@SerializedName("amount")
	private Integer amount;

	public String getName(){
		return name;
	}

	public Integer getAmount(){
		return amount;
	}
}
