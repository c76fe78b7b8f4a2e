/*
 * Defines an event type that has no fields and no behaviour.
 */
package id.melreto.salesapp.ui.ordermanagement.event;

public class ProductEvent {

    public ProductEvent() {
    }
}
