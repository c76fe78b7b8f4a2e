package id.melreto.salesapp.ui.ordermanagement.event;

/**
 * Event for clearing the current search query
 */
public class ClearSearchEvent {

    public ClearSearchEvent() {
    }
}
