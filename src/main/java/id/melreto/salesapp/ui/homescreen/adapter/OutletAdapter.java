/*
 * Shows a list of outlet summaries in a RecyclerView, one inflated home_screen_outlet_item row per
 * OutletSummary. Binding a row sets the name, loads the photo through an ImageLoader shared by all
 * rows, builds a location text from address and district, and shows the formatted last purchase
 * date, or a dash when there is none. A tap on the row's container sends the outlet id to the
 * OutletClickListener given through setListener, which must be set before rows can be tapped.
 */
package id.melreto.salesapp.ui.homescreen.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.melreto.salesapp.R;
import id.melreto.salesapp.outlet.response.OutletListResult;
import id.melreto.salesapp.utils.ImageLoader;
import id.melreto.salesapp.utils.TextFormatter;
import id.melreto.salesapp.utils.widgets.CustomImageView;
import id.melreto.salesapp.utils.widgets.CustomTextView;

import java.util.List;

public class OutletAdapter extends RecyclerView.Adapter<OutletAdapter.MerchantViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<OutletListResult.OutletSummary> items;
    private ImageLoader imageLoader;
    private OutletClickListener listener;

    public OutletAdapter(List<OutletListResult.OutletSummary> items, Context context) {
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
        // One loader is built per adapter and shared by every bound row.
        imageLoader = new ImageLoader.Builder(context).build();
    }

    class MerchantViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.custom_image_merchant_photo)
        CustomImageView photo;
        @BindView(R.id.text_view_merchant_name)
        CustomTextView name;
        @BindView(R.id.text_view_location_merchant)
        CustomTextView location;
        @BindView(R.id.text_view_last_order_value)
        CustomTextView lastOrder;
        @BindView(R.id.constraint_merchant_item)
        ConstraintLayout constraintMerchantItem;

        public MerchantViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setListener(OutletClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MerchantViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.home_screen_outlet_item, viewGroup, false);
        return new MerchantViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MerchantViewHolder holder, int position) {
        final OutletListResult.OutletSummary outlet = items.get(position);
        holder.name.setText(outlet.getName());

        // The photo is loaded into the holder's image view each time the row is bound, so a
        // recycled row gets the image of its new outlet.
        imageLoader.load(outlet.getImage(), holder.photo);

        // Show whichever of address and district is present, both when both are.
        if (outlet.getDistrict().isEmpty() && outlet.getAddress().isEmpty()) {
            // Both empty, for example address "" and district "": the row shows the dash string.
            holder.location.setText(context.getString(R.string.dash));
        } else if (!outlet.getAddress().isEmpty() && outlet.getDistrict().isEmpty()) {
            holder.location.setText(outlet.getAddress());
        } else if (!outlet.getDistrict().isEmpty() && outlet.getAddress().isEmpty()) {
            holder.location.setText(outlet.getDistrict());
        } else {
            // Both present: the outlet_address_district format receives the address as its first
            // argument and the district as its second.
            holder.location.setText(context.getString(R.string.outlet_address_district, outlet.getAddress(), outlet.getDistrict()));
        }

        // A null date gives a dash instead of a formatted date.
        if (outlet.getLastPurchaseDate() != null) {
            holder.lastOrder.setText(TextFormatter.formatDate(true, outlet.getLastPurchaseDate()));
        } else {
            holder.lastOrder.setText(context.getString(R.string.dash));
        }

        // The lambda captures this bind's outlet, so the id sent is the one for the outlet
        // currently shown in the row.
        holder.constraintMerchantItem.setOnClickListener(view -> listener.onOutletClick(outlet.getId()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }

    public interface OutletClickListener {
        void onOutletClick(Integer outletId);
    }
}
