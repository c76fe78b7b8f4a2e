/*
 * Groups the single view callback the order presenter uses to rebuild the screen.
 */
package id.melreto.salesapp.ui.ordermanagement;

public class OrderManagementContract {
    public interface Refreshable {
        void refresh();
    }
}
