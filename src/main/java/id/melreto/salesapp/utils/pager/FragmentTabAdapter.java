package id.melreto.salesapp.utils.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.m;
import android.support.v4.app.q;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragments and titles are kept in parallel lists, so addFragment must always add both together.
 */
public class FragmentTabAdapter extends q {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private m fragmentManager;

    public FragmentTabAdapter(m fm) {
        super(fm);
        fragmentManager = fm;
    }

    @Override
    public Fragment a(int position) {
        return fragments.get(position);
    }

    /**
     * There is no change notification here. The caller must refresh the pager after adding.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public int b() {
        return fragments.size();
    }

    // -2 is the pager's "position none", so pages are always rebuilt
    @Override
    public int a(Object object) {
        return -2;
    }

    @Override
    public CharSequence c(int position) {
        return titles.get(position);
    }
}
