/*
 * Empty argument for the performance lookup; it carries no data.
 */
package id.melreto.salesapp.domain.login;

public class PerformanceRequest {

    public PerformanceRequest(){

    }
}
