/*
 * Pager adapter with exactly seven pages, each backed by a fragment already stored in a field
 * rather than created on demand. createFragment maps positions 1 to 6 to the matching field and
 * any other position to fragment0. Each field must be assigned before the pager asks for its
 * position, since nothing here fills them.
 */
package homesearch;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class TabsPagerAdapter extends FragmentStateAdapter {
    public HomeSearchFragment fragment0;
    public HomeSearchFragment fragment1;
    public HomeSearchFragment fragment2;
    public HomeSearchFragment fragment3;
    public HomeSearchFragment fragment4;
    public HomeSearchFragment fragment5;
    public HomeSearchFragment fragment6;

    @Override
    public final Fragment createFragment(int position) {
        HomeSearchFragment fragment = fragment0;
        switch (position) {
            case 1:
                fragment = fragment1;
                break;
            case 2:
                fragment = fragment2;
                break;
            case 3:
                fragment = fragment3;
                break;
            case 4:
                fragment = fragment4;
                break;
            case 5:
                fragment = fragment5;
                break;
            case 6:
                fragment = fragment6;
                break;
            default:
                break;
        }
        return fragment;
    }

    @Override
    public final int getItemCount() {
        // Fixed at seven to match fragment0 through fragment6.
        return 7;
    }

    public TabsPagerAdapter(FragmentActivity activity) {
        super(activity);
    }
}
