/*
 * Carries the partner code, username and PIN that the remote login puts into its request body; the
 * partner code is also copied into the resulting session.
 */
package id.melreto.salesapp.domain.login;

public class LoginRequest {
    private String partnerCode;
    private String username;
    private String pin;

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
