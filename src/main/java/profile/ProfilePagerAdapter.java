/*
 * Supplies the two pages of a ViewPager2 on the profile screen, creating each page's fragment with
 * an empty arguments Bundle.
 */
package profile;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.doctors.DoctorsFragment;
import app.listeners2.UserPostsFragment;

public final class ProfilePagerAdapter extends FragmentStateAdapter {

    public ProfilePagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public final Fragment createFragment(int i) {
        Fragment fragment = null;
        // Position 0, and any position past 1, gives a UserPostsFragment; position 1 gives a
        // DoctorsFragment. getItemCount limits the pager to positions 0 and 1.
        if (i != 0) {
            if (i != 1) {
                fragment = new UserPostsFragment();
                Bundle bundle = new Bundle();

                fragment.setArguments(bundle);
            } else {
                fragment = new DoctorsFragment();
                Bundle bundle2 = new Bundle();

                fragment.setArguments(bundle2);
            }

        } else {
            fragment = new UserPostsFragment();
            Bundle bundle3 = new Bundle();

            fragment.setArguments(bundle3);
        }
        return fragment;

    }

    @Override
    public final int getItemCount() {
        // Fixed page count; changing it needs matching cases in createFragment.
        return 2;
    }
}
