/*
 * Holds the incentive and sales figures that Gson fills from the JSON keys "incentive" and "sales"
 * of a user performance response.
 */
package id.melreto.salesapp.utils.network.services.user.responses.userperformance;

import com.google.gson.annotations.SerializedName;

public class ResponseUserPerformance {

	/**
	 * Gson matches this field by the serialized name, and a missing key leaves it at 0.
	 */
	@SerializedName("incentive")
	private int incentive;

	@SerializedName("sales")
	private int sales;

	public void setIncentive(int incentive){
		this.incentive = incentive;
	}

	public int getIncentive(){
		return incentive;
	}

	public void setSales(int sales){
		this.sales = sales;
	}

	public int getSales(){
		return sales;
	}
}
