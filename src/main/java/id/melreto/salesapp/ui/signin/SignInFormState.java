/*
 * Holds one snapshot of the sign-in form: the partner code, user code and PIN texts, each with a
 * not-empty flag and a valid flag. The validator builds one instance per field emission with only
 * that field's members set. It then copies the three into a single combined instance, which the
 * presenter keeps and reads when login is tapped.
 */
package id.melreto.salesapp.ui.signin;

public class SignInFormState {

  /**
   * Boxed Booleans stay false until a field has emitted, so loginResultSink, which unboxes them,
   * reports the first field as empty.
   */
  private Boolean partnerValid = false;
  private Boolean partnerNotEmpty = false;
  /**
   * Each text stays null until its field emits, and is set together with that field's flags.
   * performLogin copies the texts into the request as they are.
   */
  private String partnerCode;
  private Boolean userCodeValid = false;
  private Boolean userCodeNotEmpty = false;
  private String userCode;
  private Boolean pinNotEmpty = false;
  private Boolean pinValid = false;
  private String pin;

  public Boolean getPartnerValid() {
    return partnerValid;
  }

  public void setPartnerValid(Boolean partnerValid) {
    this.partnerValid = partnerValid;
  }

  public Boolean getPartnerNotEmpty() {
    return partnerNotEmpty;
  }

  public void setPartnerNotEmpty(Boolean partnerNotEmpty) {
    this.partnerNotEmpty = partnerNotEmpty;
  }

  public Boolean getUserCodeValid() {
    return userCodeValid;
  }

  public void setUserCodeValid(Boolean userCodeValid) {
    this.userCodeValid = userCodeValid;
  }

  public Boolean getUserCodeNotEmpty() {
    return userCodeNotEmpty;
  }

  public void setUserCodeNotEmpty(Boolean userCodeNotEmpty) {
    this.userCodeNotEmpty = userCodeNotEmpty;
  }

  public Boolean getPinNotEmpty() {
    return pinNotEmpty;
  }

  public void setPinNotEmpty(Boolean pinNotEmpty) {
    this.pinNotEmpty = pinNotEmpty;
  }

  public Boolean getPinValid() {
    return pinValid;
  }

  public void setPinValid(Boolean pinValid) {
    this.pinValid = pinValid;
  }

  public String getPartnerCode() {
    return partnerCode;
  }

  public void setPartnerCode(String partnerCode) {
    this.partnerCode = partnerCode;
  }

  public String getUserCode() {
    return userCode;
  }

  public void setUserCode(String userCode) {
    this.userCode = userCode;
  }

  public String getPin() {
    return pin;
  }

  public void setPin(String pin) {
    this.pin = pin;
  }
}
