/*
 * A user's privilege, decoded as a code and a display name.
 */
package id.melreto.salesapp.utils.network.services.user.responses.login;

import com.google.gson.annotations.SerializedName;

public class Privilege{

	@SerializedName("code")
	private String code;

	@SerializedName("name")
	private String name;

	public String getCode(){
		return code;
	}

	public String getName(){
		return name;
	}
}
