/*
 * Fetches one page of products over the network and converts it into a ProductPage. loadProducts
 * puts the ItemRequest fields into a query map and enqueues ProductService.getProductList through
 * an ApiCallAdapter callback. On a response, it copies each ProductsItem into a
 * ProductPage.Product and the response pagination into a ListState, then calls onSuccess. On an
 * ApiError, only the message is forwarded to onError. The instance is created lazily in
 * getInstance.
 */
package id.melreto.salesapp.sales.cart.remote;

import com.orhanobut.logger.Logger;

import id.melreto.salesapp.transaction.TransactionRepository;
import id.melreto.salesapp.sales.request.item.ItemRequest;
import id.melreto.salesapp.sales.request.price.PriceUpdate;
import id.melreto.salesapp.sales.request.quantity.QuantityRequest;
import id.melreto.salesapp.sales.response.product.ProductPage;
import id.melreto.salesapp.utils.network.ApiClient;
import id.melreto.salesapp.utils.network.calladapter.ApiCallAdapter;
import id.melreto.salesapp.utils.network.models.ApiError;
import id.melreto.salesapp.utils.network.models.ApiResponse;
import id.melreto.salesapp.utils.network.services.product.ProductService;
import id.melreto.salesapp.utils.network.services.product.responses.ProductsItem;
import id.melreto.salesapp.utils.network.services.product.responses.ResponseProduct;
import id.melreto.salesapp.utils.widgets.recycler.pagination.ListState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * Only loadProducts does any work here. The other operations are empty and never invoke their
 * callbacks.
 */
public class RemoteCartRepository implements TransactionRepository {

    private static RemoteCartRepository instance;

    public static RemoteCartRepository getInstance() {
        if (instance == null) {
            instance = new RemoteCartRepository();
        }
        return instance;
    }

    @Override
    public void removeItem(
        QuantityRequest quantityRequest,
        SummaryCallback callback
    ) {

    }

    @Override
    public void loadItems(
        Integer outletId,
        ItemsCallback callback
    ) {

    }

    @Override
    public void clearItems(Integer outletId, SyncCallback callback) {

    }

    @Override
    public void saveItem(
        PriceUpdate priceUpdate,
        CountCallback callback
    ) {

    }

    @Override
    public void loadProducts(
        Integer outletId,
        ItemRequest request,
        final ReportCallback callback
    ) {
        ProductService client =
            ApiClient.createService(ProductService.class, true);
        // Every value is sent as a string. page goes through String.valueOf, so page 1 becomes "1"
        // and a null page becomes "null". Builder defaults send empty type, query and brand.
        Map<String, String> p = new HashMap<>();
        p.put("type", request.getType());
        p.put("query", request.getQuery());
        p.put("brand", request.getBrand());
        p.put("page", String.valueOf(request.getPage()));
        client.getProductList(p).enqueue(
            new ApiCallAdapter.Callback<ApiResponse<ResponseProduct>>() {
                @Override
                public void onResponse(
                    Response<ApiResponse<ResponseProduct>> response
                ) {
                    // body() and getData() are dereferenced without checks. A missing body or data
                    // ends in NullPointerException before either callback runs.
                    ResponseProduct responseProduct =
                        response.body().getData();
                    // Each product is copied field by field. cartQuantity is not copied, so it
                    // stays at its default of 0.
                    List<ProductPage.Product> products = new ArrayList<>();
                    for (ProductsItem productsItem :
                        responseProduct.getProducts()) {
                        // One fresh Product per response item, keeping the server's order.
                        ProductPage.Product r =
                            new ProductPage.Product();
                        r.setId(productsItem.getId());
                        r.setName(productsItem.getName());
                        r.setImage(productsItem.getImage());
                        r.setPrice(productsItem.getPrice());
                        r.setCartonConversion(
                            productsItem.getCartonConversion()
                        );
                        r.setWeight(productsItem.getWeight());
                        r.setPartnerName(productsItem.getPartnerName());
                        // The response's brand name is stored as the product's brand.
                        r.setBrand(productsItem.getBrandName());
                        products.add(r);
                    }
                    // Only the total and current page numbers are carried over from the response
                    // pagination.
                    ListState listState = new ListState();
                    listState.setTotalPage(
                        responseProduct.getPagination().getTotalPage()
                    );
                    listState.setCurrentPage(
                        responseProduct.getPagination().getCurrentPage()
                    );

                    ProductPage productPage =
                        new ProductPage();
                    productPage.setProducts(products);
                    productPage.setPagination(listState);
                    // onSuccess runs before the log call, so an exception thrown by the callback
                    // skips the log line.
                    callback.onSuccess(productPage);
                    Logger.d(response.message());
                }

                @Override
                public void onError(
                    ApiError error
                ) {
                    // Only the error's message reaches the caller. Other ApiError details are
                    // dropped here.
                    callback.onError(error.getMessage());
                    Logger.d(error.getMessage());
                }
            }
        );
    }
}
