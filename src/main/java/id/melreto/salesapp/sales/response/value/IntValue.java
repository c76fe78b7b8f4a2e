/*
 * Wraps one Integer fixed at construction. LocalCartRepository.saveItem always passes 0.
 */
package id.melreto.salesapp.sales.response.value;

public class IntValue {

    private Integer value;

    public IntValue(
        Integer value
    ) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
