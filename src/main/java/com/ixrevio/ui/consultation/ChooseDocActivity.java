/*
 * Shows a paged list of speciality categories loaded from the server and lets the user scroll for
 * more. onCreate inflates the binding, fills the header texts, attaches listeners and sets up the
 * RecyclerView with a CategoriesAdapter and a scroll listener, then requests page 1 through
 * loadDoctors. loadDoctors observes the request's LiveData through ResponseHandler, which clears
 * the loading flag, updates the open-consultations badge and, for a non-empty successful page,
 * passes the layout name and categories to a callback. The first page goes to the lambda in
 * onCreate and later pages go to LayoutLoadCallback. The scroll listener and these callbacks share
 * the loading, page and total fields.
 */
package com.ixrevio.ui.consultation;

import com.ixrevio.R;
import app.article.detail.ActionClickListener;
import app.callbacks2.BaseActivity;
import app.ui.binding.ButtonCardBaseBinding;
import app.ui.callbacks.DispatchRunnable;
import app.listeners2.ClickDispatcher;
import app.accident.ui.DispatchingClickListener;
import app.ui.handlers.MultiClickListener;
import app.sharing.ClickHandler;
import app.consultation3.CategoriesAdapter;
import app.consultation3.ConsultationViewModel;
import app.consultation3.ScreenVisibilityTask;
import app.consultation3.SpecialityMainLambda;
import app.support.BottomSpacingDecoration;
import app.support.CommonUtilsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.entities.SpecialityMainResponse;
import com.ixrevio.ui.solbeTia.allPackages.AllPackagesNewActivity;

import java.util.ArrayList;
import java.util.List;

import logging.Logger2;

public final class ChooseDocActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public ButtonCardBaseBinding binding;
    /**
     * True only when the launching intent carries the boolean extra "from" set to true; in that
     * case the header text highlights the "docName" extra.
     */
    public boolean fromIntent;
    /**
     * Prevents overlapping page requests. It is set to true before each request, in onCreate for
     * the first page and in the scroll listener for later ones. ResponseHandler clears it when any
     * result arrives, whether success or error.
     */
    public boolean loading;
    /**
     * Read from the "rcType" intent extra, defaulting to 0 when the intent or extra is missing.
     */
    public int rcType;
    public CategoriesAdapter adapter;
    /**
     * This field and visibleItemCount are refreshed on each downward scroll to decide whether the
     * end of the list is on screen.
     */
    public int totalItemCount;
    public int visibleItemCount;
    /**
     * Category count reported by the server, set by ResponseHandler from each successful page;
     * paging stops once the adapter holds this many.
     */
    public int total;
    /**
     * Number of the last page appended. It is set to 1 in onCreate and raised only by
     * LayoutLoadCallback when a later page's data arrives.
     */
    public int page;
    /**
     * Resolved lazily on the first getValue call, from the activity's view model store, default
     * factory and default creation extras.
     */
    public final ViewModelLazy viewModel$delegate;

    public final DispatchingClickListener clickHandler;

    public ChooseDocActivity() {
        final class ChooseDocActivity$viewModel$2 extends Lambda implements Function0 {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                return ChooseDocActivity.this.getDefaultViewModelProviderFactory();
            }

            ChooseDocActivity$viewModel$2() {
                super(0);
            }
        }

        final class ChooseDocActivity$viewModel$1 extends Lambda implements Function0 {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                return ChooseDocActivity.this.getViewModelStore();
            }

            ChooseDocActivity$viewModel$1() {
                super(0);
            }
        }

        final class ChooseDocActivity$viewModel$3 extends Lambda implements Function0 {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                return ChooseDocActivity.this.getDefaultViewModelCreationExtras();
            }

            ChooseDocActivity$viewModel$3() {
                super(0);
            }
        }

        // ViewModelLazy takes the store producer, then the factory producer, then the extras
        // producer, which is why the local classes are passed in the order 1, 2, 3.
        this.viewModel$delegate = new ViewModelLazy<ConsultationViewModel>(Reflection.getOrCreateKotlinClass(ConsultationViewModel.class), (Function0) new ChooseDocActivity$viewModel$1(), (Function0) new ChooseDocActivity$viewModel$2(), (Function0) new ChooseDocActivity$viewModel$3());
        this.clickHandler = new DispatchingClickListener(this, 4);
    }

    /**
     * Requests page i for the app's patient id and observes the resulting LiveData with this
     * activity as lifecycle owner, so updates stop once it is destroyed. Each call adds its own
     * observer and ResponseHandler. The handler calls loadedCallback with the layout name and
     * category list only for a non-empty page with status 200. Callers set loading before calling.
     */
    public final void loadDoctors(int i, Function2<? super String, ? super List<SpecialityMainResponse.Paging.SpecialityMainCategory>, Unit> loadedCallback) {
        ConsultationViewModel viewModel = (ConsultationViewModel) this.viewModel$delegate.getValue();
        String patientId = getApp().getPatientId();
        // Throws at once if the app returns no patient id, before any request is launched.
        Intrinsics.checkNotNullParameter(patientId, "patientId");
        LiveData data2 = CommonUtilsKt.launchAsLiveData(new SpecialityMainLambda(i, patientId, null));
        ResponseHandler callback = new ResponseHandler(this, loadedCallback);
        data2.observe(this, new LiveDataObserver(callback));
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding is inflated only when not already set, so one assigned earlier is kept.
        if (this.binding == null) {
            LayoutInflater layoutInflater = getLayoutInflater();
            int zeroIndex = ButtonCardBaseBinding.ZERO_INDEX;

            ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, 2131558445, (ViewGroup) null, false, null);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            this.binding = (ButtonCardBaseBinding) inflate;
        }
        ButtonCardBaseBinding buttonCardBaseBinding = this.binding;
        // Every read of binding repeats this check. A null binding throws
        // UninitializedPropertyAccessException, so the null assignment after it is never reached.
        if (buttonCardBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            buttonCardBaseBinding = null;
        }
        setContentView(buttonCardBaseBinding.getRoot());

        DispatchingClickListener dispatchingClickListener = this.clickHandler;
        ButtonCardBaseBinding buttonCardBaseBinding2 = this.binding;
        if (buttonCardBaseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            buttonCardBaseBinding2 = null;
        }
        buttonCardBaseBinding2.setClickListener(dispatchingClickListener);

        Intent intent = getIntent();
        // A missing intent or extra falls back to false here and to 0 for rcType.
        this.fromIntent = intent != null ? intent.getBooleanExtra("from", false) : false;
        Intent intent2 = getIntent();
        this.rcType = intent2 != null ? intent2.getIntExtra("rcType", 0) : 0;
        if (this.fromIntent) {
            Intent intent3 = getIntent();
            String stringExtra = "";
            // docName falls back to an empty string when the extra is absent. indexOf then returns
            // 0, and the color span has zero length.
            if (intent3 != null && (stringExtra = intent3.getStringExtra("docName")) == null) {
                stringExtra = "";
            }
            String string = getString(2131951996, stringExtra);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // Finds where the name sits in the formatted text so that only the name is colored.
            // For example, a 6-character name at offset 12 gets a span from 12 to 18.
            int indexOf = StringsKt.indexOf(string, stringExtra, 0, false);
            ButtonCardBaseBinding buttonCardBaseBinding3 = this.binding;
            if (buttonCardBaseBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                buttonCardBaseBinding3 = null;
            }
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append((CharSequence) string);
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so the color does not extend to text inserted
            // at either edge of the name.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, 2131099682)), indexOf, stringExtra.length() + indexOf, 33);
            buttonCardBaseBinding3.valueText.setText((CharSequence) new SpannedString(spannableStringBuilder));
        }

        ButtonCardBaseBinding buttonCardBaseBinding4 = this.binding;
        if (buttonCardBaseBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            buttonCardBaseBinding4 = null;
        }
        ((MaterialTextView) buttonCardBaseBinding4.viewHelper.visiting).setText(getString(R.string.title_text_text_2));
        ButtonCardBaseBinding buttonCardBaseBinding5 = this.binding;
        if (buttonCardBaseBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            buttonCardBaseBinding5 = null;
        }

        ActionClickListener actionClickListener = new ActionClickListener(this, 15);

        buttonCardBaseBinding5.closeButton.setOnClickListener(actionClickListener);
        ButtonCardBaseBinding buttonCardBaseBinding6 = this.binding;
        if (buttonCardBaseBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            buttonCardBaseBinding6 = null;
        }
        buttonCardBaseBinding6.countText.setText(getString(2131952362, getApp().getUserName()));
        // The list starts as a vertical list; the load callbacks may swap in a three-column grid
        // when the server names that layout.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager((Context) this, 1, false);
        ButtonCardBaseBinding buttonCardBaseBinding7 = this.binding;
        if (buttonCardBaseBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            buttonCardBaseBinding7 = null;
        }
        buttonCardBaseBinding7.listView.setLayoutManager(linearLayoutManager);
        ButtonCardBaseBinding buttonCardBaseBinding8 = this.binding;
        if (buttonCardBaseBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            buttonCardBaseBinding8 = null;
        }
        BottomSpacingDecoration bottomSpacingDecoration = new BottomSpacingDecoration(getResources().getDimensionPixelOffset(2131165195));
        RecyclerView recyclerView = buttonCardBaseBinding8.listView;
        recyclerView.addItemDecoration(bottomSpacingDecoration);
        // The adapter starts empty, and each loaded page is appended to adapter.categories by the
        // callbacks.
        ArrayList arrayList = new ArrayList();
        // Item clicks go to a function reference bound to this activity, which only logs the
        // position and category.
        ItemClickLogger function22 = new ItemClickLogger(2, this, ChooseDocActivity.class, "onItemClick", "onItemClick(ILcom/ixrevio/entities/SpecialityMainResponse$Paging$SpecialityMainCategory;)V", 0);

        // The last argument is called by the adapter to open AllPackagesNewActivity.
        CategoriesAdapter categoriesAdapter = new CategoriesAdapter(getGlideRequests(), arrayList, function22, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                ChooseDocActivity context = ChooseDocActivity.this;
                context.startActivity(new Intent(context, AllPackagesNewActivity.class));
                return Unit.INSTANCE;
            }
        });
        this.adapter = categoriesAdapter;
        ButtonCardBaseBinding buttonCardBaseBinding9 = this.binding;
        if (buttonCardBaseBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            buttonCardBaseBinding9 = null;
        }
        buttonCardBaseBinding9.listView.setAdapter(categoriesAdapter);

        ButtonCardBaseBinding buttonCardBaseBinding10 = this.binding;
        if (buttonCardBaseBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            buttonCardBaseBinding10 = null;
        }
        // Requests the next page once the end of the loaded list comes into view.
        RecyclerView.OnScrollListener anonymousClass2 = new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView2, int i, int i2) {
                Intrinsics.checkNotNullParameter(recyclerView2, "recyclerView");
                super.onScrolled(recyclerView2, i, i2);
                // Only downward scrolls (positive dy) can trigger a page request.
                if (i2 > 0) {
                    ChooseDocActivity chooseDocActivity = ChooseDocActivity.this;
                    ButtonCardBaseBinding buttonCardBaseBinding = chooseDocActivity.binding;
                    if (buttonCardBaseBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        buttonCardBaseBinding = null;
                    }
                    chooseDocActivity.visibleItemCount = buttonCardBaseBinding.listView.getChildCount();
                    ButtonCardBaseBinding buttonCardBaseBinding2 = chooseDocActivity.binding;
                    if (buttonCardBaseBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        buttonCardBaseBinding2 = null;
                    }
                    RecyclerView.LayoutManager layoutManager = buttonCardBaseBinding2.listView.getLayoutManager();
                    // Throws if the list has no layout manager.
                    Intrinsics.checkNotNull(layoutManager);

                    chooseDocActivity.totalItemCount = layoutManager.getItemCount();
                    // The cast holds for both managers the callbacks install, since
                    // GridLayoutManager extends LinearLayoutManager.
                    int findFirstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    // Triggers when the last on-screen child reaches the end. For example, 5
                    // children shown from position 15 out of 20 items gives 5 + 15 >= 20. The
                    // loading check stops further scroll events from issuing a second request
                    // before the first is answered.
                    if (!chooseDocActivity.loading && chooseDocActivity.visibleItemCount + findFirstVisibleItemPosition >= chooseDocActivity.totalItemCount) {
                        CategoriesAdapter categoriesAdapter2 = chooseDocActivity.adapter;
                        int itemCount = (categoriesAdapter2 != null && categoriesAdapter2.categories != null) ? categoriesAdapter2.categories.size() : 0;
                        int i3 = chooseDocActivity.total;
                        // Stops once the adapter holds total categories. While total is still 0,
                        // before any successful page, no further page is requested.
                        if (itemCount < i3) {
                            int i4 = chooseDocActivity.page + 1;
                            chooseDocActivity.loading = true;

                            // Requests page + 1, but page itself changes only when
                            // LayoutLoadCallback receives data, so a failed request is retried
                            // with the same number.
                            chooseDocActivity.loadDoctors(i4, new LayoutLoadCallback(chooseDocActivity));
                        }
                    }
                }
            }
        };
        buttonCardBaseBinding10.listView.addOnScrollListener(anonymousClass2);

        ButtonCardBaseBinding buttonCardBaseBinding11 = this.binding;
        if (buttonCardBaseBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            buttonCardBaseBinding11 = null;
        }
        ClickDispatcher clickDispatcher = new ClickDispatcher(this, 10);

        buttonCardBaseBinding11.cardView.setOnClickListener(clickDispatcher);

        ButtonCardBaseBinding buttonCardBaseBinding12 = this.binding;
        if (buttonCardBaseBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            buttonCardBaseBinding12 = null;
        }
        ClickHandler clickHandler = new ClickHandler(this, 14);

        buttonCardBaseBinding12.cancelButton.setOnClickListener(clickHandler);
        ButtonCardBaseBinding buttonCardBaseBinding13 = this.binding;
        if (buttonCardBaseBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            buttonCardBaseBinding13 = null;
        }
        MultiClickListener multiClickListener = new MultiClickListener(this, 7);

        buttonCardBaseBinding13.descText.setOnClickListener(multiClickListener);
        // Both fields are set before the first request, so the scroll listener cannot request page
        // 2 while page 1 is pending.
        this.page = 1;
        this.loading = true;

        // Callback for the first page. It hides the spinner and posts one of two tasks depending
        // on whether anything is listed. It then appends the categories, installs the layout
        // manager named by the server and reports the inserted range. Unlike LayoutLoadCallback,
        // it leaves page at 1.
        final class ChooseDocActivity$onCreate$5 extends Lambda implements Function2 {
            @Override // kotlin.jvm.functions.Function2
            public final Object invoke(Object obj, Object obj2) {
                String layout = (String) obj;
                List newList = (List) obj2;
                Intrinsics.checkNotNullParameter(layout, "layout");
                Intrinsics.checkNotNullParameter(newList, "newList");
                ChooseDocActivity chooseDocActivity = ChooseDocActivity.this;
                ButtonCardBaseBinding buttonCardBaseBinding14 = chooseDocActivity.binding;
                ButtonCardBaseBinding buttonCardBaseBinding15 = null;
                if (buttonCardBaseBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    buttonCardBaseBinding14 = null;
                }
                buttonCardBaseBinding14.spinner.setVisibility(View.GONE);
                CategoriesAdapter categoriesAdapter2 = chooseDocActivity.adapter;
                if (categoriesAdapter2 != null) {
                    ArrayList arrayList2 = categoriesAdapter2.categories;
                    int size = arrayList2.size();
                    // When the existing and new lists are both empty, a DispatchRunnable is posted
                    // on the pool view; otherwise a ScreenVisibilityTask is posted on the list.
                    // Both run later from the main thread's message queue.
                    if (newList.size() + size == 0) {
                        ButtonCardBaseBinding buttonCardBaseBinding16 = chooseDocActivity.binding;
                        if (buttonCardBaseBinding16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        } else {
                            buttonCardBaseBinding15 = buttonCardBaseBinding16;
                        }
                        ((LinearLayout) buttonCardBaseBinding15.viewHelper.pool).post(new DispatchRunnable(chooseDocActivity, 22));
                    } else {
                        ButtonCardBaseBinding buttonCardBaseBinding17 = chooseDocActivity.binding;
                        if (buttonCardBaseBinding17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        } else {
                            buttonCardBaseBinding15 = buttonCardBaseBinding17;
                        }
                        RecyclerView recyclerView2 = buttonCardBaseBinding15.listView;
                        ScreenVisibilityTask screenVisibilityTask = new ScreenVisibilityTask(chooseDocActivity, 0);
                        recyclerView2.post(screenVisibilityTask);

                    }
                    arrayList2.addAll(newList);
                    ButtonCardBaseBinding buttonCardBaseBinding18 = chooseDocActivity.binding;
                    if (buttonCardBaseBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        buttonCardBaseBinding15 = buttonCardBaseBinding18;
                    }
                    // "grid" yields a three-column grid; "linear" and any other value give a
                    // vertical list.
                    buttonCardBaseBinding15.listView.setLayoutManager(layout.equals("grid") ? new GridLayoutManager(chooseDocActivity, 3) : layout.equals("linear") ? new LinearLayoutManager(chooseDocActivity, 1, false) : new LinearLayoutManager(chooseDocActivity, 1, false));
                    categoriesAdapter2.layoutType = layout;
                    Logger2.tree.debug("layout_found: ".concat(layout));
                    // size was taken before appending, so the reported insertion starts at the
                    // first new index.
                    categoriesAdapter2.notifyItemRangeInserted(size, arrayList2.size());
                }
                return Unit.INSTANCE;
            }

            ChooseDocActivity$onCreate$5() {
                super(2);
            }
        }
        loadDoctors(1, new ChooseDocActivity$onCreate$5());
    }

}
