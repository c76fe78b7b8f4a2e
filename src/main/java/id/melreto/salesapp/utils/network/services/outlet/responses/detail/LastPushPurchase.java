package id.melreto.salesapp.utils.network.services.outlet.responses.detail;

import com.google.gson.annotations.SerializedName;

public class LastPushPurchase{

	@SerializedName("date")
	private String date;

	@SerializedName("total")
	private Integer total;

	public String getDate(){
		return date;
	}

	public Integer getTotal(){
		return total;
	}
}
