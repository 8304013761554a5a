/*
 * Supplies two CallLogsFragment pages to a ViewPager2, and tells each page its status filter
 * through the "status" argument.
 */
package app.calllog;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class CallLogPagerAdapter extends FragmentStateAdapter {
    @Override
    public final Fragment createFragment(int position) {
        // Position 0 passes a null status; position 1, or any other position, passes "4".
        if (position == 0) {
            CallLogsFragment callLogsFragment = new CallLogsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("status", null);
            callLogsFragment.setArguments(bundle);
            return callLogsFragment;
        }
        CallLogsFragment callLogsFragment2 = new CallLogsFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("status", "4");
        callLogsFragment2.setArguments(bundle2);
        return callLogsFragment2;
    }

    @Override
    public final int getItemCount() {
        // A fixed page count, so positions 0 and 1 are the only ones requested.
        return 2;
    }

    public CallLogPagerAdapter(FragmentActivity host) {
        super(host);
    }
}
