/*
 * Fills a RecyclerView with home-screen menu entries. Each MenuItem's string and image resource
 * ids are drawn into one inflated home_screen_menu_item row, and a tap on the row's container
 * reports the row position and the item's key to a MenuClickListener. The list and context come in
 * through the constructor, while the listener comes later through setListener. The click lambda
 * calls the listener without a null check, so setListener must run before any row can be tapped.
 */
package id.melreto.salesapp.ui.homescreen.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.melreto.salesapp.R;
import id.melreto.salesapp.ui.homescreen.model.MenuItem;
import id.melreto.salesapp.utils.widgets.CustomTextView;

import java.util.List;

public class MainMenuAdapter extends RecyclerView.Adapter<MainMenuAdapter.MenuHolder> {
    private LayoutInflater inflater;
    private Context context;
    private List<MenuItem> items;
    private MenuClickListener listener;

    /**
     * The inflater is built once from the given context and reused for every row.
     */
    public MainMenuAdapter(List<MenuItem> items, Context context) {
        this.items = items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    class MenuHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_view_icon_menu)
        AppCompatImageView menuImage;
        @BindView(R.id.text_view_menu_name)
        CustomTextView menuName;
        @BindView(R.id.constraint_menu_platform)
        ConstraintLayout menuPlatform;

        public MenuHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setListener(MenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params resolve against it.
        View view = inflater.inflate(R.layout.home_screen_menu_item, parent, false);
        return new MenuHolder(view);
    }

    @Override
    public void onBindViewHolder(MenuHolder holder, int position) {
        final MenuItem item = items.get(position);
        // getNameRes holds a string resource id, so the text is resolved here against the
        // adapter's context.
        holder.menuName.setText(context.getString(item.getNameRes()));
        holder.menuImage.setImageResource(item.getImageRes());
        // The lambda keeps the position and item from this bind, and a rebind of the holder
        // replaces the listener with fresh values.
        holder.menuPlatform.setOnClickListener(view -> listener.onMenuClick(position, item.getKey()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created or bound.
        return items != null ? items.size() : 0;
    }

    public interface MenuClickListener {
        void onMenuClick(Integer position, String menuKey);
    }
}
