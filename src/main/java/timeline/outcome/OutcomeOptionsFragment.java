/*
 * Bottom sheet that lists outcome options passed in its arguments and shows a message built from a
 * user name and a session id. onCreate copies the options and both strings out of the arguments
 * bundle. onCreateView inflates the layout only while no view holder exists and keeps the one it
 * builds. onViewCreated then hands the copied list to the adapter, sets the message text and
 * attaches the action button's click listener. The selection callback field starts as a listener
 * that does nothing.
 */
package timeline.outcome;

import com.ixrevio.R;

import app.support.BaseBottomSheetFragment;

import app.ui.binding.EmptyStateHolder;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.entities.timelineResponse.quickAction.data.extraData.OutcomeOption;

import java.util.ArrayList;
import java.util.Collection;

import app.calllog.CallLogClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import extras.ParcelableExtras;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import androidx.viewbinding.ViewBindings;

public final class OutcomeOptionsFragment extends BaseBottomSheetFragment {
    /**
     * Null until the first onCreateView builds it; later calls reuse it.
     */
    public EmptyStateHolder binding;
    /**
     * Filled in onCreate and then handed to the adapter as its list.
     */
    public final ArrayList<OutcomeOption> outcomeOptions = new ArrayList<>();
    public final OutcomeOptionAdapter adapter = new OutcomeOptionAdapter(OutcomeOption.Companion.getDiffUtil());

    /**
     * Both strings stay empty when the arguments lack their keys.
     */
    public String userName = "";
    public String sessionId = "";

    /**
     * Starts as the shared no-op listener, so it holds a callable value from construction on.
     */
    public Lambda onOptionSelected = NoOpOptionListener.INSTANCE;

    public OutcomeOptionsFragment() {
        // -1 marks that no option has been recorded as selected, so the first checked option bound
        // has nothing to uncheck.
        adapter.selectedPosition = -1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        Collection options;
        if (args != null) {
            // API 33 and later read the list through the ParcelableExtras helper; earlier versions
            // read it with getParcelableArrayList under the key outcome_options.
            if (Build.VERSION.SDK_INT >= 33) {
                options = ParcelableExtras.getOutcomeOptions(args);
            } else {
                options = args.getParcelableArrayList("outcome_options");
            }
            // A missing list, or missing arguments, becomes an empty list, so addAll below never
            // receives null.
            if (options == null) {
                options = EmptyList.INSTANCE;
            }
        } else {
            options = EmptyList.INSTANCE;
        }
        // The options are appended to the list; the list object itself is never replaced.
        outcomeOptions.addAll(options);
        String name = args != null ? args.getString("user_name") : null;
        // A missing user_name gives an empty string rather than null, and session_id is handled
        // the same way below.
        userName = name == null ? "" : name;
        String session = args != null ? args.getString("session_id") : null;
        sessionId = session != null ? session : "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflation and view lookups happen only while binding is null; otherwise the stored
        // container is returned.
        if (binding == null) {
            View root = inflater.inflate(2131558558, container, false);
            // id of the first required view that is not found
            int missingId = 2131362096;
            AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.first_button_3);
            if (actionButton != null) {
                missingId = 2131363438;
                RecyclerView optionList = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recycler_view_2);
                if (optionList != null) {
                    missingId = 2131363997;
                    MaterialTextView messageText = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.text_title);
                    if (messageText != null) {
                        binding = new EmptyStateHolder((LinearLayoutCompat) root, actionButton, optionList, messageText);
                    }
                }
            }
            // binding is still null only when one of the three lookups failed, and the exception
            // then names the first id that was not found.
            if (binding == null) {
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // container is the LinearLayoutCompat root passed first to EmptyStateHolder.
        return binding.container;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((RecyclerView) binding.dividerView).setAdapter(adapter);
        // submitList receives the fragment's own ArrayList, which the adapter diffs with the
        // callback it was created with.
        adapter.submitList(outcomeOptions);
        ((MaterialTextView) binding.messageText).setText(getString(2131952598, userName, sessionId));
        // The listener is given this fragment and the value 6, and CallLogClickListener decides
        // what a click does.
        binding.actionButton.setOnClickListener(new CallLogClickListener(this, 6));
    }

    /** Default selection callback that does nothing. */
    public static final class NoOpOptionListener extends Lambda<Unit> implements Function1<OutcomeOption, Unit> {
        /**
         * Single shared instance with arity 1, used as the default value of onOptionSelected.
         */
        public static final NoOpOptionListener INSTANCE = new NoOpOptionListener(1);

        public NoOpOptionListener(int arity) {
            super(arity);
        }

        @Override
        public Unit invoke(OutcomeOption option) {
            // A null option throws, with the parameter named it in the message; otherwise nothing
            // happens.
            Intrinsics.checkNotNullParameter(option, "it");
            return Unit.INSTANCE;
        }
    }
}
