/*
 * A bottom-sheet picker that shows CountryItem values passed in through the fragment arguments and
 * reports the one the user taps. onCreate reads the "countries" list from the arguments,
 * onCreateView inflates the layout once and builds the binding, and onViewCreated attaches the
 * adapter and submits the list. A tap reaches CountrySelectionHandler through the adapter, which
 * dismisses the sheet and then forwards the item to onCountrySelected. Callers assign
 * onCountrySelected to receive the choice; until they do, a no-op listener absorbs it.
 */
package app.countries;

import kotlin.Unit;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.CountryPickerBinding;
import app.support.BaseBottomSheetFragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.R;
import com.ixrevio.entities.country.CountryItem;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CountryPickerDialog extends BaseBottomSheetFragment {
    /**
     * Built on the first onCreateView call and kept afterwards, so later calls return the same
     * root view without inflating again.
     */
    public CountryPickerBinding screen;
    /**
     * Starts empty; onCreate replaces it with the argument list, and onViewCreated submits
     * whatever it then holds.
     */
    public ArrayList<CountryItem> countries = new ArrayList<>();
    /**
     * Created once in the constructor with a handler bound to this dialog instance, so taps on
     * rows come back through this dialog.
     */
    public final CountryAdapter adapter;
    /**
     * Starts as the shared no-op instance, so a selection made before a caller assigns a listener
     * is dropped instead of hitting a null.
     */
    public Lambda onCountrySelected = NoOpCountryListener.INSTANCE;

    /**
     * Default listener: it checks that the item is non-null and returns Unit without doing
     * anything else.
     */
    public static final class NoOpCountryListener extends Lambda implements Function1 {
        public static final NoOpCountryListener INSTANCE = new NoOpCountryListener(1);

        public NoOpCountryListener(int arity) {
            super(arity);
        }

        @Override
        public final Object invoke(Object obj) {
            Intrinsics.checkNotNullParameter((CountryItem) obj, "it");
            return Unit.INSTANCE;
        }
    }

    public CountryPickerDialog() {
        this.adapter = new CountryAdapter(new CountrySelectionHandler());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        ArrayList<CountryItem> countries;
        if (arguments != null) {
            // API 33 adds the class-typed getParcelableArrayList overload, which is reached
            // through IntentExtras; older releases use the untyped call with an unchecked cast.
            if (Build.VERSION.SDK_INT >= 33) {
                countries = IntentExtras.getCountriesArg(arguments);
            } else {
                countries = (ArrayList) arguments.getParcelableArrayList("countries");
            }
            // Missing arguments and a missing key both fall through to a new empty list, so the
            // list set here is never null.
            if (countries != null) {
                this.countries = countries;
                return;
            }
        }
        this.countries = new ArrayList<>();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflation and view lookup run only while screen is unset; otherwise the method goes
        // straight to returning the existing root.
        if (this.screen == null) {
            final View rootView = getLayoutInflater().inflate(2131558571, null, false);
            // missingId is updated before each lookup, so the exception below reports the id held
            // at the step where the lookup stopped.
            int missingId = R.id.country_list;
            final RecyclerView countryList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.country_list);
            if (countryList != null) {
                missingId = R.id.dialog_title;
                final AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.title_view_5);
                if (titleView != null) {
                    missingId = R.id.handle_bar;
                    final View handleBar = ViewBindings.findChildViewById(rootView, R.id.child_view_2);
                    if (handleBar != null) {
                        this.screen = new CountryPickerBinding((LinearLayoutCompat) rootView, countryList, handleBar);
                    }
                }
            }
            // Reached when any of the three lookups returned null, because the binding is built
            // only when all of them succeed.
            if (this.screen == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
            }
        }
        LinearLayoutCompat root = (LinearLayoutCompat) this.screen.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Lets a back press or a touch outside the sheet dismiss it.
        setCancelable(true);
        ((RecyclerView) this.screen.listView).setAdapter(this.adapter);
        ((RecyclerView) this.screen.listView).setVisibility(0);
        // Submits the list chosen in onCreate, which is empty when no countries were passed.
        this.adapter.submitList(this.countries);
    }

    /**
     * Given to the adapter as its selection callback and called with the tapped CountryItem.
     */
    public final class CountrySelectionHandler extends Lambda implements Function1 {
        public CountrySelectionHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            CountryItem countryItem = (CountryItem) obj;
            Intrinsics.checkNotNullParameter(countryItem, "country");
            // The sheet is dismissed before the listener runs, so it is already closing even if
            // the listener throws.
            CountryPickerDialog.this.dismiss();
            ((Function1) CountryPickerDialog.this.onCountrySelected).invoke(countryItem);
            return Unit.INSTANCE;
        }
    }
}
