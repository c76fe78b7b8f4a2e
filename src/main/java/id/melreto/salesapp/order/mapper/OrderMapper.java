/*
 * Converts between the app's order models and the network layer's body and response types for
 * RemoteOrderContract. toProductItems flattens an OrderRequest into the outgoing product list, and
 * toCalculationResult copies a calculation reply into a CalculationResult, rebuilding its product,
 * discount and promotion lists. Both are static, keep no state, and return newly built lists, and
 * promotion fields are copied selectively by promotion type.
 */
package id.melreto.salesapp.order.mapper;

import id.melreto.salesapp.order.model.request.OrderRequest;
import id.melreto.salesapp.order.model.response.calculation.CalculationResult;
import id.melreto.salesapp.utils.network.services.order.bodies.PushOrderBody;
import id.melreto.salesapp.utils.network.services.order.responses.calculation.DiscountsItem;
import id.melreto.salesapp.utils.network.services.order.responses.calculation.ProductsItem;
import id.melreto.salesapp.utils.network.services.order.responses.calculation.PromotionsItem;
import id.melreto.salesapp.utils.network.services.order.responses.calculation.ResponseCalculationOrder;

import java.util.ArrayList;
import java.util.List;

public class OrderMapper {

    /**
     * Keeps order and count: each OrderItem yields one entry with its product id and quantity,
     * duplicates are not merged, and an empty product list gives an empty list. For items (id 7,
     * qty 2) and (id 7, qty 1), the result holds two entries rather than one with quantity 3.
     */
    public static List<PushOrderBody.ProductsItem> toProductItems(OrderRequest request) {
        List<PushOrderBody.ProductsItem> productItems = new ArrayList<>();

        for (OrderRequest.OrderItem orderItem : request.getProducts()) {
            PushOrderBody.ProductsItem productItem = new PushOrderBody.ProductsItem();
            productItem.setId(orderItem.getProductId());
            productItem.setQuantity(orderItem.getQuantity());
            productItems.add(productItem);
        }

        return productItems;
    }

    /**
     * Totals are copied from the response as they are, not recomputed from the product or discount
     * lists.
     */
    public static CalculationResult toCalculationResult(ResponseCalculationOrder response) {
        CalculationResult result = new CalculationResult();
        result.setTotalBill(response.getTotalBill());
        result.setTotalDiscounts(response.getTotalDiscounts());
        result.setTotalDiscountedBill(response.getTotalDiscountedBill());

        List<CalculationResult.CalculationProduct> products = new ArrayList<>();
        for (ProductsItem item : response.getProducts()) {
            CalculationResult.CalculationProduct product = new CalculationResult.CalculationProduct();
            // Catalog attributes come from the nested product object, while quantity and total
            // price come from the line item itself.
            product.setId(item.getProduct().getId());
            product.setName(item.getProduct().getName());
            product.setPrice(item.getProduct().getPrice());
            product.setCartonConversion(item.getProduct().getCartonConversion());
            product.setQuantity(item.getQuantity());
            product.setBrandName(item.getProduct().getBrandName());
            product.setPartnerName(item.getProduct().getPartnerName());
            product.setTotalPrice(item.getTotalPrice());
            product.setWeight(item.getProduct().getWeight());
            products.add(product);
        }
        result.setProducts(products);

        // Each discount keeps only its name and amount, in reply order.
        List<CalculationResult.CalculationDiscount> discounts = new ArrayList<>();
        for (DiscountsItem item : response.getDiscounts()) {
            CalculationResult.CalculationDiscount discount = new CalculationResult.CalculationDiscount();
            discount.setName(item.getName());
            discount.setAmount(item.getAmount());
            discounts.add(discount);
        }
        result.setDiscounts(discounts);

        List<CalculationResult.CalculationPromotion> promotions = new ArrayList<>();
        for (PromotionsItem item : response.getPromotions()) {
            CalculationResult.CalculationPromotion promotion = new CalculationResult.CalculationPromotion();
            // Type and name are copied for every promotion; other fields depend on the type, and a
            // type other than 1, 2 or 3 keeps only these two.
            promotion.setType(item.getType());
            promotion.setName(item.getName());

            // product details are only filled for type 3 promotions
            if (item.getType() == 3) {
                // A type 3 promotion gets the item's quantity and the nested product's details but
                // no amount, so its amount stays null.
                promotion.setQuantity(item.getQuantity());
                promotion.setBrandName(item.getProduct().getBrandName());
                promotion.setCartonConversion(item.getProduct().getCartonConversion());
                promotion.setProductId(item.getProduct().getId());
                promotion.setImage(item.getProduct().getImage());
                promotion.setProductName(item.getProduct().getName());
                promotion.setPartnerName(item.getProduct().getPartnerName());
                promotion.setPrice(item.getProduct().getPrice());
            }

            // Types 1 and 2 carry only an amount and their product fields stay null: a type 2
            // promotion with amount 5000 maps to type 2, its name and amount 5000, and nothing
            // else.
            if (item.getType() == 1 || item.getType() == 2) {
                promotion.setAmount(item.getAmount());
            }
            promotions.add(promotion);
        }
        result.setPromotions(promotions);

        return result;
    }

}
