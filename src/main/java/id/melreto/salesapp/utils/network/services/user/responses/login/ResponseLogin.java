/*
 * The login reply payload, which holds only the signed-in User.
 */
package id.melreto.salesapp.utils.network.services.user.responses.login;

import com.google.gson.annotations.SerializedName;

public class ResponseLogin{

	@SerializedName("user")
	private User user;

	public User getUser(){
		return user;
	}
}
