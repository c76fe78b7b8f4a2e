/*
 * Mutable holder for one signed-in user's profile: identity, privilege, contact details, photo
 * reference, token and partner code. The remote login fills it from the server reply and passes it
 * on inside a LoginResult. The local store reads every field back out when it writes the user to
 * preferences. All fields start null, and no setter checks its input.
 */
package id.melreto.salesapp.domain.session;

public class UserSession {
    private String name;
    private String code;
    private String privilegeName;
    private String privilegeCode;
    private String email;
    private String image;
    /**
     * Remote login always sets this to an empty string. The local store writes it into the
     * preference it sets with setUserPhone.
     */
    private String token;
    private String partnerCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPrivilegeName() {
        return privilegeName;
    }

    public void setPrivilegeName(String privilegeName) {
        this.privilegeName = privilegeName;
    }

    public String getPrivilegeCode() {
        return privilegeCode;
    }

    public void setPrivilegeCode(String privilegeCode) {
        this.privilegeCode = privilegeCode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }
}
