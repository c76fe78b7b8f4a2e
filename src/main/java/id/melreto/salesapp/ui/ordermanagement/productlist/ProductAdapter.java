/*
 * Binds products to grid cells: each cell shows the product image, name, partner name, formatted
 * unit price, weight and a cart-count badge, and reports taps with the product and its position to
 * a single listener. The list it displays is owned by the caller and read directly, so the caller
 * changes it and then notifies the adapter.
 */
package id.melreto.salesapp.ui.ordermanagement.productlist;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.melreto.salesapp.R;
import id.melreto.salesapp.sales.response.product.ProductPage;
import id.melreto.salesapp.utils.ImageLoader;
import id.melreto.salesapp.utils.TextFormatter;
import id.melreto.salesapp.utils.widgets.CustomImageView;
import id.melreto.salesapp.utils.widgets.CustomTextView;

import java.util.List;

/**
 * Class Adapter for recyclerview
 */

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Not copied: the adapter reads the current contents of the list passed in.
     */
    private List<ProductPage.Product> products;

    /**
     * Set through setListener and invoked from every cell's click handler.
     */
    private OnProductClickListener listener;

    public ProductAdapter(List<ProductPage.Product> products, Context context) {
        this.products = products;
        this.context = context;
        // The inflater is built once from the context and reused for every cell.
        inflater = LayoutInflater.from(this.context);
    }

    public ProductAdapter.ProductHolder createHolder(final ViewGroup parent, int position) {
        View view = inflater.inflate(R.layout.order_management_product_item, parent, false);
        ProductAdapter.ProductHolder pageHolder = new ProductAdapter.ProductHolder(view);
        return pageHolder;
    }

    public void bindHolder(final ProductAdapter.ProductHolder holder, final int position) {
        final ProductPage.Product product = products.get(position);
        // The price is formatted first so it can be placed into the per-piece price string
        // resource.
        final String nominalPrice = TextFormatter.formatPriceInteger(product.getPrice());

        // A new ImageLoader is built for each bind and loads the image into the holder's image
        // view.
        ImageLoader imageLoader = new ImageLoader.Builder(context).build();
        imageLoader.load(product.getImage(), holder.productImage);

        holder.productName.setText(product.getName());
        holder.distributorName.setText(product.getPartnerName());
        holder.productPrice.setText(context.getString(R.string.price_per_pcs, nominalPrice));
        holder.productWeight.setText(product.getWeight());
        holder.counterText.setText(TextFormatter.formatCount(product.getCartQuantity()));

        // The badge text is set for every product, but the badge is shown only when the cart
        // quantity is not zero.
        if (product.getCartQuantity() == 0) {
            holder.counterText.setVisibility(View.GONE);
        } else {
            holder.counterText.setVisibility(View.VISIBLE);
        }

        // The click handler captures the product and position of this bind and is replaced each
        // time the holder is rebound.
        holder.mainPlatform.setOnClickListener(v -> {
            listener.onProductClick(product, position);
        });
    }

    @NonNull
    @Override
    public ProductAdapter.ProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        return createHolder(parent, position);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductAdapter.ProductHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return products != null ? products.size() : 0;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor from the item layout.
     */
    class ProductHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_view_distributor_name)
        CustomTextView distributorName;
        @BindView(R.id.text_view_product_price)
        CustomTextView productPrice;
        @BindView(R.id.text_view_product_weight)
        CustomTextView productWeight;
        @BindView(R.id.text_view_product_name)
        CustomTextView productName;
        @BindView(R.id.image_view_product_photo)
        CustomImageView productImage;
        @BindView(R.id.main_platform)
        ConstraintLayout mainPlatform;
        @BindView(R.id.text_view_counter)
        CustomTextView counterText;

        public ProductHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    public void setListener(OnProductClickListener listener) {
        this.listener = listener;
    }

    public interface OnProductClickListener {
        void onProductClick(ProductPage.Product product, Integer index);
    }
}
