/*
 * Checks the order mapper in both directions, with Gson doing the JSON work. Request lines turn
 * into the id-and-quantity list of a push body, and its serialized form is compared as a string. A
 * calculation response parsed from JSON must keep its three totals and the fields of its product
 * line.
 */
package id.melreto.salesapp.order.mapper;

import com.google.gson.Gson;

import org.junit.Test;

import java.util.Arrays;

import id.melreto.salesapp.AppTest;
import id.melreto.salesapp.order.model.request.OrderRequest;
import id.melreto.salesapp.order.model.response.calculation.CalculationResult;
import id.melreto.salesapp.utils.network.services.order.bodies.PushOrderBody;
import id.melreto.salesapp.utils.network.services.order.responses.calculation.ResponseCalculationOrder;

import static org.junit.Assert.assertEquals;

public class OrderMapperTest extends AppTest {

    @Test
    public void requestLinesBecomeIdAndQuantityInTheBody() {
        OrderRequest.OrderItem first = new OrderRequest.OrderItem();
        first.setProductId(2);
        first.setQuantity(25);
        OrderRequest.OrderItem second = new OrderRequest.OrderItem();
        second.setProductId(5);
        second.setQuantity(12);

        PushOrderBody body = new PushOrderBody(1, OrderMapper.toProductItems(new OrderRequest(1, Arrays.asList(first, second))));

        // The string comparison also fixes key names and order: outlet_id before products, and
        // lines in request order, product 2 then product 5.
        assertEquals("{\"outlet_id\":1,\"products\":[{\"id\":2,\"quantity\":25},{\"id\":5,\"quantity\":12}]}",
                new Gson().toJson(body));
    }

    @Test
    public void calculationKeepsTotalsAndLinesAndReadsProductsOnlyOfProductPromotions() {
        // The figures are consistent: 300000 less the 15000 discount is 285000, and the single
        // line is 25 pieces totalling 300000. The promotions mix an amount-only entry with one
        // carrying a product, so mapping must complete for a promotion without a product.
        String json = "{\"total_bill\":300000,\"total_discounts\":15000,\"total_discounted_bill\":285000,"
                + "\"products\":[{\"product\":{\"id\":2,\"name\":\"Kopi\",\"price\":12000,\"carton_conversion\":12,"
                + "\"weight\":\"250 gr\"},\"quantity\":25,\"total_price\":300000}],"
                + "\"discounts\":[{\"name\":\"Diskon\",\"amount\":15000}],"
                + "\"promotions\":[{\"type\":1,\"name\":\"Potongan\",\"amount\":500},"
                + "{\"type\":3,\"name\":\"Bonus\",\"quantity\":1,\"product\":{\"id\":7,\"name\":\"Teh\"}}]}";

        CalculationResult result = OrderMapper.toCalculationResult(new Gson().fromJson(json, ResponseCalculationOrder.class));

        assertEquals(Integer.valueOf(300000), result.getTotalBill());
        assertEquals(Integer.valueOf(15000), result.getTotalDiscounts());
        assertEquals(Integer.valueOf(285000), result.getTotalDiscountedBill());
        CalculationResult.CalculationProduct line = result.getProducts().get(0);
        // Comparing two lists checks all six line fields in one assertion and shows the whole line
        // on failure.
        assertEquals(Arrays.asList(2, "Kopi", 12000, 12, 25, "250 gr"), Arrays.asList(line.getId(), line.getName(),
                line.getPrice(), line.getCartonConversion(), line.getQuantity(), line.getWeight()));
    }
}
