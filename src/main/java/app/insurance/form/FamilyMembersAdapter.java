/*
 * Shows a row of member initials in a RecyclerView, one item per entry in a list of MemberUser.
 * The adapter keeps the list it is given rather than copying it. Code that reaches the same list
 * through the adapter, such as MemberSelectionHandler, can add or remove members and then call the
 * notify methods to refresh the row. onCreateViewHolder inflates each item and wraps its initials
 * TextView; onBindViewHolder fills that view and sizes the text.
 */
package app.insurance.form;

import app.binding.ViewBindingHolder;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.R;
import com.ixrevio.entities.FamilyListResponse.Paging.FamilyMember.MemberUser;

import java.util.ArrayList;
import android.view.LayoutInflater;

public final class FamilyMembersAdapter extends RecyclerView.Adapter {
    public final ArrayList<MemberUser> members;

    public final class MemberViewHolder extends RecyclerView.ViewHolder {
        public final ViewBindingHolder binding;

        public MemberViewHolder(ViewBindingHolder binding) {
            super((RelativeLayout) binding.root);
            this.binding = binding;
        }
    }

    public FamilyMembersAdapter(ArrayList<MemberUser> arrayList) {
        this.members = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.members.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MemberViewHolder memberViewHolder = (MemberViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(memberViewHolder, "holder");
        Object item = this.members.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        MemberUser memberUser = (MemberUser) item;
        TextView textView = (TextView) memberViewHolder.binding.child;
        textView.setText(memberUser.getInitials());
        // Longer initials get a smaller size so they fit. "ABC" has length 3 and gets 9, while
        // "AB" gets 12. setTextSize(float) treats the value as scaled pixels.
        if (memberUser.getInitials().length() > 2) {
            textView.setTextSize(9.0f);
        } else {
            textView.setTextSize(12.0f);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflateView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_family_members, viewGroup, false);
        TextView textView = (TextView) ViewBindings.findChildViewById(inflateView, R.id.memberInitials_iflfm);
        // If the inflated layout lacks the initials view, creation fails at once with a
        // NullPointerException naming the missing resource, rather than binding a null view later.
        if (textView != null) {
            return new MemberViewHolder(new ViewBindingHolder(2, (RelativeLayout) inflateView, textView));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(R.id.memberInitials_iflfm)));
    }
}
