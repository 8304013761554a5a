/*
 * Supplies a ViewPager2 with exactly two pages from fragments held in public fields: position 0
 * gets firstFragment, and every other position gets secondFragment.
 */
package pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.consultation.ConsultationListFragment;
import app.consultation.list.OpenConsultationFragment;

// Simple ViewPagerAdapter implementation
public final class ViewPagerAdapter extends FragmentStateAdapter {

    /**
     * Both fields must be assigned before the pager first asks for a page, because createFragment
     * returns them as they are.
     */
    public ConsultationListFragment firstFragment;
    public OpenConsultationFragment secondFragment;

    public ViewPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public final int getItemCount() {
        return 2; // Number of tabs
    }

    @Override
    public final Fragment createFragment(int position) {
        // Return the appropriate fragment based on the item position
        return (position == 0) ? firstFragment : secondFragment;
    }
}
