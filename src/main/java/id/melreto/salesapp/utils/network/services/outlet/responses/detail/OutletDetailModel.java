/*
 * The top-level body of the outlet detail reply, holding the single Outlet found under the outlet
 * key.
 */
package id.melreto.salesapp.utils.network.services.outlet.responses.detail;

import com.google.gson.annotations.SerializedName;

public class OutletDetailModel{

	@SerializedName("outlet")
	private Outlet outlet;

	public void setOutlet(Outlet outlet){
		this.outlet = outlet;
	}

	public Outlet getOutlet(){
		return outlet;
	}

	/**
	 * Nests the Outlet's own toString inside quotes, and prints null when no outlet was parsed.
	 */
	@Override
 	public String toString(){
		return 
			"OutletDetailModel{" + 
			"outlet = '" + outlet + '\'' + 
			"}";
		}
}
