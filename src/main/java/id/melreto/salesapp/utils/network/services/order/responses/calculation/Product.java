package id.melreto.salesapp.utils.network.services.order.responses.calculation;

import com.google.gson.annotations.SerializedName;

public class Product{

	@SerializedName("id")
	private Integer id;

	@SerializedName("name")
	private String name;

	@SerializedName("image")
	private String image;

	@SerializedName("price")
	private Integer price;

	@SerializedName("carton_conversion")
	private Integer cartonConversion;

	@SerializedName("weight")
	private String weight;

	@SerializedName("brand_name")
	private String brandName;

	@SerializedName("partner_name")
	private String partnerName;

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

	public String getBrandName(){
		return brandName;
	}

	public String getPartnerName(){
		return partnerName;
	}
}
