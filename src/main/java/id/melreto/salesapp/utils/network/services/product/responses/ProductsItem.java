/*
 * A catalogue product decoded by Gson from a product reply. The calculation and promotion replies
 * nest the same type.
 */
package id.melreto.salesapp.utils.network.services.product.responses;

import com.google.gson.annotations.SerializedName;

public class ProductsItem{

	@SerializedName("id")
	private Integer id;

	@SerializedName("name")
	private String name;

	@SerializedName("image")
	private String image;

	@SerializedName("price")
	private Integer price;

	/**
	 * carton_conversion is boxed, so it is null when the server leaves the key out.
	 */
	@SerializedName("carton_conversion")
	private Integer cartonConversion;

	/**
	 * The weight arrives as text and is kept unparsed.
	 */
	@SerializedName("weight")
	private String weight;

	@SerializedName("partner_name")
	private String partnerName;

	@SerializedName("brand_name")
	private String brandName;

	public Integer getId(){
		return id;
	}

	public String getName(){
		return name;
	}

	public String getImage(){
		return image;
	}

	public Integer getPrice(){
		return price;
	}

	public Integer getCartonConversion(){
		return cartonConversion;
	}

	public String getWeight(){
		return weight;
	}

	public String getPartnerName(){
		return partnerName;
	}

	public String getBrandName(){
		return brandName;
	}
}
