package id.melreto.salesapp.utils.network.services.order.responses.calculation;

import com.google.gson.annotations.SerializedName;

public class PromotionsItem{

	@SerializedName("type")
	private int type;

	@SerializedName("name")
	private String name;

	@SerializedName("quantity")
	private Integer quantity;

	@SerializedName("amount")
	private Integer amount;

	@SerializedName("product")
	private Product product;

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

	public Product getProduct(){
		return product;
	}
}
