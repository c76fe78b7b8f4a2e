/*
 * Checks the quantity, price and count text formatters against fixed values.
 */
package id.melreto.salesapp.utils;

import org.junit.Test;

import id.melreto.salesapp.AppTest;

import static org.junit.Assert.assertEquals;

public class FormattersTest extends AppTest {

    @Test
    public void quantitySplitsIntoCartonsAndPieces() {
        // 25 pieces at 12 per carton are 2 cartons and 1 piece; a part that comes to zero is left
        // out.
        assertEquals("2 karton, 1 pcs", QuantityFormatter.formatQuantity(25, 12));
        assertEquals("1 karton", QuantityFormatter.formatQuantity(12, 12));
        assertEquals("11 pcs", QuantityFormatter.formatQuantity(11, 12));
    }

    @Test
    public void pricesAreGroupedRupiah() {
        // Thousands are grouped with commas after "Rp ".
        assertEquals("Rp 1,500,000", TextFormatter.formatPrice(1500000L));
        assertEquals(" - Rp 61,800", TextFormatter.formatPriceWithDash(61800));
        assertEquals("Rp 0", TextFormatter.formatPrice(0L));
    }

    @Test
    public void countsAboveNinetyNineAreCapped() {
        assertEquals("99", TextFormatter.formatCount(99));
        assertEquals("99+", TextFormatter.formatCount(100));
    }
}
