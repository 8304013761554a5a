/*
 * Handles every page after the first, which the scroll listener requests. It appends the
 * categories to the adapter and advances the activity's page. It then installs the layout manager
 * the server names and reports the inserted rows. ResponseHandler calls it only for a non-empty
 * successful page, after clearing the loading flag.
 */
package com.ixrevio.ui.consultation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.ButtonCardBaseBinding;

import java.util.ArrayList;
import java.util.List;

import logging.Logger2;

import app.consultation3.CategoriesAdapter;

public final class LayoutLoadCallback extends Lambda implements Function2 {
    public final ChooseDocActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String layout = (String) obj;
        List newList = (List) obj2;
        Intrinsics.checkNotNullParameter(layout, "layout");
        Intrinsics.checkNotNullParameter(newList, "newList");
        ChooseDocActivity chooseDocActivity = activity;
        CategoriesAdapter categoriesAdapter2 = chooseDocActivity.adapter;
        // Without an adapter nothing is appended and page is left unchanged.
        if (categoriesAdapter2 != null) {
            ArrayList arrayList2 = categoriesAdapter2.categories;
            // The size before appending is the first new index. With 20 items and 10 new ones,
            // rows 20 to 29 are reported as inserted.
            int size = arrayList2.size();
            arrayList2.addAll(newList);
            // The page number advances only once its categories arrive, so a failed page is asked
            // for again.
            chooseDocActivity.page = chooseDocActivity.page + 1;

            ButtonCardBaseBinding buttonCardBaseBinding18 = chooseDocActivity.binding;
            if (buttonCardBaseBinding18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                buttonCardBaseBinding18 = null;
            }

            // A new manager is installed on every page, even when the layout name has not changed;
            // "grid" gives three columns and any other value gives a vertical list.
            buttonCardBaseBinding18.listView.setLayoutManager(layout.equals("grid") ? new GridLayoutManager(chooseDocActivity, 3) : layout.equals("linear") ? new LinearLayoutManager(chooseDocActivity, 1, false) : new LinearLayoutManager(chooseDocActivity, 1, false));
            categoriesAdapter2.layoutType = layout;
            Logger2.tree.debug("layout_found: ".concat(layout));

            categoriesAdapter2.notifyItemRangeInserted(size, newList.size());
        }
        return Unit.INSTANCE;
    }

    public LayoutLoadCallback(ChooseDocActivity activity2) {
        super(2);
        this.activity = activity2;
    }
}
