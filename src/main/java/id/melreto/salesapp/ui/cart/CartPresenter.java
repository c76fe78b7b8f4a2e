/*
 * Drives the cart screen. It reads the stored cart items for one outlet from the transaction
 * repository, turns them into an order request, and sends that to the order router either for
 * price calculation (loadCart) or for submission (checkout). handleIntent must run first, since it
 * sets the outlet id that every later call passes on; until then outletId is 0. Calculated
 * products are kept in the items list that getItems exposes. All results reach the screen only
 * through getView() calls inside the asynchronous repository callbacks.
 */
package id.melreto.salesapp.ui.cart;

import android.content.Intent;
import android.os.Bundle;

import id.melreto.salesapp.db.model.CartItemModel;
import id.melreto.salesapp.order.contract.OrderContract;
import id.melreto.salesapp.order.contract.OrderRouter;
import id.melreto.salesapp.order.model.request.OrderRequest;
import id.melreto.salesapp.order.model.response.calculation.CalculationResult;
import id.melreto.salesapp.order.model.response.push.PushResult;
import id.melreto.salesapp.transaction.TransactionRepository;
import id.melreto.salesapp.transaction.TransactionRepositoryProxy;
import id.melreto.salesapp.ui.ordersuccess.OrderSuccessData;
import id.melreto.salesapp.ui.popupquantity.PopupQuantityKeys;
import id.melreto.salesapp.ui.popupquantity.ProductBundle;
import id.melreto.salesapp.utils.QuantityFormatter;
import id.melreto.salesapp.utils.TextFormatter;

import java.util.ArrayList;
import java.util.List;

public class CartPresenter extends CartDefaultView {
    /**
     * Never reassigned after construction, only cleared and refilled, so a caller holding the list
     * from getItems sees each new calculation in place.
     */
    private List<CartItem> items;
    private TransactionRepositoryProxy cartRepository;
    private OrderRouter orderRepository;
    private Integer outletId = 0;

    public CartPresenter(TransactionRepositoryProxy cartRepository, OrderRouter orderRepository) {
        this.cartRepository = cartRepository;
        this.orderRepository = orderRepository;
        this.items = new ArrayList<>();
    }

    @Override
    public void detachView() {
        // Sent before super.detachView runs, while the base class still holds the attached view.
        getView().hideProgress();
        super.detachView();
    }

    public void handleIntent(Intent intent) {
        // Without the outlet extra nothing is loaded; a present extra of the wrong type yields the
        // default 0.
        if (intent != null && intent.hasExtra(IntentKeys.OUTLET_ID_KEY)) {
            this.outletId = intent.getIntExtra(IntentKeys.OUTLET_ID_KEY, 0);
            loadCart();
        }
    }

    // Loads the stored cart items and has the order calculated for them
    public void loadCart() {
        getView().showProgress();
        getView().hideEmptyCart();
        cartRepository.loadItems(outletId, new TransactionRepository.ItemsCallback() {
            @Override
            public void onSuccess(List<CartItemModel> cartItems) {
                // Only product id and quantity go into the request; prices and totals come back
                // from calculateOrder.
                List<OrderRequest.OrderItem> orderItems = new ArrayList<>();
                for (CartItemModel item : cartItems) {
                    OrderRequest.OrderItem orderItem = new OrderRequest.OrderItem();
                    orderItem.setProductId(item.getProductId());
                    // intValue truncates toward zero, so if the stored quantity holds 2.5 the
                    // request carries 2.
                    orderItem.setQuantity(item.getQuantity().intValue());
                    orderItems.add(orderItem);
                }
                // An empty cart skips the calculation call and shows zero totals locally.
                if (orderItems.size() > 0) {
                    OrderRequest request = new OrderRequest(outletId, orderItems);
                    request.setOutletId(outletId);
                    orderRepository.calculateOrder(request, new OrderContract.CalculationCallback() {
                        @Override
                        public void onSuccess(CalculationResult result) {
                            // items is cleared on success or an empty cart, so a failed calculation
                            // leaves the previous list in place.
                            getView().hideProgress();
                            items.clear();
                            for (CalculationResult.CalculationProduct cartItem : result.getProducts()) {
                                CartItem item = new CartItem();
                                item.setOutletId(outletId);
                                item.setProductId(cartItem.getId());
                                item.setBrand(cartItem.getName());
                                item.setPrice(cartItem.getPrice());
                                item.setQuantity(cartItem.getQuantity());
                                item.setCartonConversion(cartItem.getCartonConversion());
                                item.setWeight(cartItem.getWeight());
                                item.setCount(QuantityFormatter.formatQuantity(cartItem.getQuantity(), cartItem.getCartonConversion()));
                                items.add(item);
                            }
                            getView().setCheckoutEnabled(true);
                            // The price label takes getTotalDiscountedBill and the bill label
                            // getTotalBill; discounts use the dash formatter, which the empty-cart
                            // branch also calls with 0.
                            getView().setTotalPrice(TextFormatter.formatPriceInteger(result.getTotalDiscountedBill()));
                            getView().refreshItems();
                            getView().setTotalDiscount(TextFormatter.formatPriceWithDash(result.getTotalDiscounts()));
                            getView().setTotalBill(TextFormatter.formatPriceInteger(result.getTotalBill()));
                        }

                        @Override
                        public void onError(String errorMessage) {
                            getView().hideProgress();
                            // Checkout is turned off on a calculation error and turned back on
                            // only by a later successful calculation.
                            getView().setCheckoutEnabled(false);
                            getView().showError(errorMessage);
                        }
                    });
                } else {
                    getView().hideProgress();
                    items.clear();
                    getView().refreshItems();
                    getView().setCheckoutEnabled(false);
                    getView().showEmptyCart();
                    getView().setTotalPrice(TextFormatter.formatPrice(0L));
                    getView().setTotalDiscount(TextFormatter.formatPriceWithDash(0));
                    getView().setTotalBill(TextFormatter.formatPrice(0L));
                }
            }
        });
    }

    public List<CartItem> getItems() {
        return items;
    }

    public void retry() {
        // Clears the stored cart for the outlet, then has the view close through closeCart
        // rather than calling loadCart again.
        cartRepository.clearItems(outletId, new TransactionRepository.SyncCallback() {
            @Override
            public void onDone() {
                getView().notifyCartChanged();
                getView().closeCart();
            }
        });
    }

    // Pushes the cart as an order, then clears the cart and hands the order summary back
    public void checkout() {
        getView().showProgress();
        // Reads the items again from the repository instead of using the items list, so checkout
        // sends what is stored, not what was last calculated.
        cartRepository.loadItems(outletId, new TransactionRepository.ItemsCallback() {
            @Override
            public void onSuccess(List<CartItemModel> cartItems) {
                List<OrderRequest.OrderItem> orderItems = new ArrayList<>();
                for (CartItemModel item : cartItems) {
                    OrderRequest.OrderItem orderItem = new OrderRequest.OrderItem();
                    orderItem.setProductId(item.getProductId());
                    orderItem.setQuantity(item.getQuantity().intValue());
                    orderItems.add(orderItem);
                }
                OrderRequest request = new OrderRequest(outletId, orderItems);
                request.setOutletId(outletId);
                orderRepository.pushOrder(request, new OrderContract.PushCallback() {
                    @Override
                    public void onSuccess(PushResult result) {
                        // The cart is cleared after the push succeeds and before the screen is
                        // reset, so the view changes only once the clearing reports done.
                        cartRepository.clearItems(outletId, new TransactionRepository.SyncCallback() {
                            @Override
                            public void onDone() {
                                getView().hideProgress();
                                items.clear();
                                getView().setTotalPrice(TextFormatter.formatPrice(0L));
                                getView().refreshItems();

                                // Summary fields come straight from the push result: product
                                // count, purchase total, partner image and partner message.
                                OrderSuccessData successData = new OrderSuccessData();
                                successData.setCount(result.getTotalProduct());
                                successData.setPrice(result.getTotalPurchase());
                                successData.setDistributorImageUrl(result.getPartnerImage());
                                successData.setMessage(result.getPartnerMessage());

                                Intent returnIntent = new Intent();
                                // The receiver must read this same key string to get the
                                // OrderSuccessData extra.
                                returnIntent.putExtra("success_order_bundle_key", successData);
                                getView().showOrderSuccess(returnIntent);
                            }
                        });
                    }

                    @Override
                    public void onError(String errorMessage) {
                        getView().hideProgress();
                        getView().showError(errorMessage);
                    }
                });
            }
        });
    }

    public void showQuantityPopup(CartItem item, Integer position) {
        ProductBundle productBundle = new ProductBundle();
        productBundle.setProductId(item.getProductId());
        productBundle.setProductName(item.getBrand());
        productBundle.setPrice(item.getPrice());
        productBundle.setWeight(item.getWeight());

        Bundle bundle = new Bundle();
        // position is unboxed by putInt, so a null position throws NullPointerException.
        bundle.putInt(PopupQuantityKeys.indexIdKey, position);
        bundle.putParcelable(PopupQuantityKeys.productBundleKey, productBundle);
        bundle.putInt(PopupQuantityKeys.outletIdKey, outletId);
        bundle.putInt(PopupQuantityKeys.cartonConversionKey, item.getCartonConversion());
        bundle.putInt(PopupQuantityKeys.countQuantityKey, item.getQuantity());
        getView().showQuantityDialog(bundle);
    }
}
