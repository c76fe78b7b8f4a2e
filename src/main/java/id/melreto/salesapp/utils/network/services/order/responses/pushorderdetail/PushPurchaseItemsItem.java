/*
 * Has no fields, so any JSON object decoded into it yields an empty instance.
 */
package id.melreto.salesapp.utils.network.services.order.responses.pushorderdetail;

public class PushPurchaseItemsItem{
}
