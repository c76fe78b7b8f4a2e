/*
 * The signed-in user from a login reply. Any field whose key is missing stays null, including the
 * nested Privilege.
 */
package id.melreto.salesapp.utils.network.services.user.responses.login;

import com.google.gson.annotations.SerializedName;

public class User{

	@SerializedName("code")
	private String code;

	@SerializedName("name")
	private String name;

	@SerializedName("email")
	private String email;

	@SerializedName("image")
	private String image;

	@SerializedName("privilege")
	private Privilege privilege;

	public String getCode(){
		return code;
	}

	public String getName(){
		return name;
	}

	public String getEmail(){
		return email;
	}

	public String getImage(){
		return image;
	}

	public Privilege getPrivilege(){
		return privilege;
	}
}
