/*
 * Exercises cart rules without any screen. The quantity popup presenter converts a stored piece
 * count into cartons and pieces. The repository proxy merges a remote product page with the
 * outlet's stored cart quantities. The remaining checks cover the lookup of one product's line and
 * the total over all lines. The presenter is restored from the argument bundle its screen would
 * receive, and the proxy gets a remote stub that answers at once, so results are read right after
 * each call returns.
 */
package id.melreto.salesapp.sales.cart;

import android.os.Bundle;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import id.melreto.salesapp.AppTest;
import id.melreto.salesapp.db.model.CartItemModel;
import id.melreto.salesapp.provider.SessionProvider;
import id.melreto.salesapp.sales.cart.local.LocalCartRepository;
import id.melreto.salesapp.sales.cart.lookup.CartLookup;
import id.melreto.salesapp.sales.cart.lookup.LookupResult;
import id.melreto.salesapp.sales.cart.remote.RemoteCartRepository;
import id.melreto.salesapp.sales.cart.totals.CartTotals;
import id.melreto.salesapp.sales.request.item.ItemRequest;
import id.melreto.salesapp.sales.response.product.ProductPage;
import id.melreto.salesapp.transaction.TransactionRepository;
import id.melreto.salesapp.transaction.TransactionRepositoryProxy;
import id.melreto.salesapp.ui.popupquantity.PopupQuantityKeys;
import id.melreto.salesapp.ui.popupquantity.PopupQuantityPresenterImpl;
import id.melreto.salesapp.ui.popupquantity.ProductBundle;
import id.melreto.salesapp.utils.widgets.recycler.pagination.ListState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The cart rules the order screen rests on: quantity split, page merge, lookup and totals. */
public class CartRulesTest extends AppTest {

    /**
     * Builds a presenter as its popup would. The bundle carries an empty product, index 0, outlet
     * 1, the carton size and the stored piece count, and restoreState reads them back.
     */
    private static PopupQuantityPresenterImpl quantity(int storedPieces, int cartonConversion) {
        Bundle args = new Bundle();
        args.putParcelable(PopupQuantityKeys.productBundleKey, new ProductBundle());
        args.putInt(PopupQuantityKeys.indexIdKey, 0);
        args.putInt(PopupQuantityKeys.outletIdKey, 1);
        args.putInt(PopupQuantityKeys.cartonConversionKey, cartonConversion);
        args.putInt(PopupQuantityKeys.countQuantityKey, storedPieces);
        PopupQuantityPresenterImpl presenter = new PopupQuantityPresenterImpl(SessionProvider.provide());
        presenter.restoreState(args);
        return presenter;
    }

    private static CartItemModel line(int productId, int quantity) {
        CartItemModel line = new CartItemModel();
        line.setProductId(productId);
        line.setQuantity(quantity);
        return line;
    }

    private static ProductPage.Product product(int id) {
        ProductPage.Product product = new ProductPage.Product();
        product.setId(id);
        return product;
    }

    @Test
    public void storedPiecesSplitIntoCartonsAndPiecesAndAddUpAgain() {
        // 25 pieces at 12 per carton is 2 cartons and 1 piece. Each decrement removes one carton,
        // taking 25 to 13 to 1, and the third decrement stops at 0 cartons, leaving the single
        // piece.
        PopupQuantityPresenterImpl twoCartonsOnePiece = quantity(25, 12);
        assertEquals(25, (int) twoCartonsOnePiece.getTotalQuantity());
        twoCartonsOnePiece.decrement(1);
        assertEquals(13, (int) twoCartonsOnePiece.getTotalQuantity());
        twoCartonsOnePiece.decrement(1);
        twoCartonsOnePiece.decrement(1);
        assertEquals(1, (int) twoCartonsOnePiece.getTotalQuantity());

        // 5 pieces is 0 cartons and 5 pieces, so a decrement leaves 5, while an increment adds a
        // full carton of 12 for 17.
        PopupQuantityPresenterImpl belowACarton = quantity(5, 12);
        belowACarton.decrement(1);
        assertEquals(5, (int) belowACarton.getTotalQuantity());
        belowACarton.increment(1);
        assertEquals(17, (int) belowACarton.getTotalQuantity());

        // With a carton conversion of 0, an increment leaves the 7 pieces as they were.
        PopupQuantityPresenterImpl noConversion = quantity(7, 0);
        noConversion.increment(1);
        assertEquals(7, (int) noConversion.getTotalQuantity());
    }

    @Test
    public void reportPageGetsTheOutletsCartQuantitiesAndTotal() {
        // Outlet 1 gets product 2 with 25, product 40 with 3 and product 1 with 0; the line for
        // outlet 2 must not leak into outlet 1's figures.
        store(1, 2, 25);
        store(1, 40, 3);
        store(1, 1, 0);
        store(2, 1, 7);
        ProductPage page = new ProductPage();
        page.setProducts(Arrays.asList(product(1), product(2)));
        page.setPagination(new ListState());
        // The remote stub hands back the same page object synchronously, so the proxy's merge runs
        // before loadProducts returns.
        TransactionRepositoryProxy proxy = TransactionRepositoryProxy.getInstance(new RemoteCartRepository() {
            @Override
            public void loadProducts(Integer outletId, ItemRequest request, ReportCallback callback) {
                callback.onSuccess(page);
            }
        }, LocalCartRepository.getInstance());

        List<ProductPage> merged = new ArrayList<>();
        proxy.loadProducts(1, new ItemRequest.ItemRequestBuilder().build(), new TransactionRepository.ReportCallback() {
            public void onSuccess(ProductPage result) {
                merged.add(result);
            }

            public void onError(String error) {
                throw new AssertionError(error);
            }
        });

        // Product 1's stored 0 reads as 0 and product 2 gets its 25. The total of 28 is 25 plus 3
        // from product 40, which is not on the page, and it excludes outlet 2's 7. The pagination
        // object passes through unchanged.
        assertEquals(0, (int) merged.get(0).getProducts().get(0).getCartQuantity());
        assertEquals(25, (int) merged.get(0).getProducts().get(1).getCartQuantity());
        assertEquals(28, (int) merged.get(0).getTotal());
        assertSame(page.getPagination(), merged.get(0).getPagination());
    }

    @Test
    public void lookupTakesTheFirstLineOfTheProductAndTotalsAddEveryLine() {
        // Product 2 has two lines, 5 then 9. The lookup returns the first one's 5, not their sum,
        // while the total adds every line: 4 + 5 + 9 = 18. A missing product gives found false
        // with 0, and an empty list totals 0.
        List<CartItemModel> lines = Arrays.asList(line(1, 4), line(2, 5), line(2, 9));

        LookupResult found = CartLookup.findItem(2, lines);
        assertTrue(found.getFound());
        assertEquals(5, (int) found.getTotal());
        LookupResult missing = CartLookup.findItem(3, lines);
        assertFalse(missing.getFound());
        assertEquals(0, (int) missing.getTotal());

        assertEquals(18, (int) CartTotals.getInstance().calculateTotal(lines));
        assertEquals(0, (int) CartTotals.getInstance().calculateTotal(new ArrayList<>()));
    }
}
