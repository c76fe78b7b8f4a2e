/*
 * RecyclerView adapter for the cart list. Each row shows an item's brand, formatted price and
 * count, and a tap on the row reports the item and its position to the listener. It renders the
 * list it was given directly, so the owner must call notifyDataSetChanged after changing that
 * list.
 */
package id.melreto.salesapp.ui.cart;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.melreto.salesapp.R;
import id.melreto.salesapp.utils.TextFormatter;
import id.melreto.salesapp.utils.widgets.CustomTextView;

import java.util.List;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder> {

    private Context context;
    private List<CartItem> items;
    private OnItemClickListener listener;

    public CartAdapter(Context context, List<CartItem> items) {
        this.context = context;
        this.items = items;
    }

    public interface OnItemClickListener {
        void onItemClick(CartItem item, Integer position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because RecyclerView adds the row to the parent
        // itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cart_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CartItem item = items.get(position);
        holder.textBrand.setText(item.getBrand());
        // The price goes through TextFormatter.formatPriceInteger, while the count is already a
        // String and is set as is. An Integer passed to setText would be read as a resource ID.
        holder.textPrice.setText(TextFormatter.formatPriceInteger(item.getPrice()));
        holder.textCount.setText(item.getCount());
        // The listener is checked at bind time, so rows bound before setOnItemClickListener get no
        // click handler until they are bound again. The position passed on is the one captured at
        // bind time.
        if (listener != null) {
            holder.mainPlatform.setOnClickListener(v -> {
                listener.onItemClick(item, position);
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textview_cart_brand_item)
        CustomTextView textBrand;
        @BindView(R.id.textview_cart_price_item)
        CustomTextView textPrice;
        @BindView(R.id.textview_cart_count_item)
        CustomTextView textCount;
        @BindView(R.id.main_platform)
        ConstraintLayout mainPlatform;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
