package id.melreto.salesapp.utils.network.services.outlet.responses.detail;

/**
 * The outlet's last pushed order, with the same date and total as LastPurchase.
 */
public class LastPushPurchase extends LastPurchase {
}
