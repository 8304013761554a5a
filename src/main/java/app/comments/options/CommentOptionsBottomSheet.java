/*
 * Shows a bottom sheet that lists the actions for one comment. onCreate reads four flags and a
 * share title from the fragment arguments, and onCreateView inflates a layout whose one looked-up
 * child is a RecyclerView. onViewCreated then attaches the adapter, adds dividers and submits an
 * option list built from those flags. Picking a row dismisses the sheet and hands the chosen
 * option to onOptionClick, which does nothing until a caller replaces it.
 */
package app.comments.options;

import com.ixrevio.R;
import app.chat.TaggedHolder;

import app.support.BaseBottomSheetFragment;

import androidx.viewbinding.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.ArrayList;

public final class CommentOptionsBottomSheet extends BaseBottomSheetFragment {

    /**
     * These four flags are false until onCreate reads them, and they stay false when the arguments
     * bundle or the key is missing.
     */
    public boolean showReply;
    public boolean isOwnComment;
    public boolean showTranslationOption;
    public boolean showingTranslatedComment;
    /**
     * onCreate always overwrites this, so the initial value holds only before that call.
     */
    public int shareTitleRes = 2131953113;

    public final CommentOptionsAdapter adapter;
    /**
     * The click handler casts this to Function1 before calling it, so any replacement must also
     * implement Function1, or a click throws ClassCastException.
     */
    public Lambda onOptionClick = NoOpOptionClickListener.DEFAULT_CALLBACK;

    /**
     * first holds the root layout and second holds the RecyclerView; the field is null until the
     * first onCreateView.
     */
    public TaggedHolder binding;

    public CommentOptionsBottomSheet() {
        // Created along with the fragment, so the adapter and its click handler outlive any
        // recreation of the view.
        this.adapter = new CommentOptionsAdapter(new OptionClickHandler());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getArguments();
        // getBoolean returns false for a missing key, so each flag is set only if the caller put
        // it in the arguments.
        this.showReply = extras != null ? extras.getBoolean("show_reply") : false;
        Bundle extras2 = getArguments();
        this.isOwnComment = extras2 != null ? extras2.getBoolean("is_own_comment") : false;
        Bundle extras3 = getArguments();
        this.showTranslationOption = extras3 != null ? extras3.getBoolean("show_translation_option") : false;
        Bundle extras4 = getArguments();
        this.showingTranslatedComment = extras4 != null ? extras4.getBoolean("showing_translated_comment") : false;
        Bundle extras5 = getArguments();
        // The default title applies when there is no arguments bundle or no share_title key.
        this.shareTitleRes = extras5 != null ? extras5.getInt("share_title", R.string.settings_text_32) : R.string.settings_text_32;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The view tree is inflated only once; later calls return the same root that binding
        // holds.
        if (this.binding == null) {
            View scratch = layoutInflater.inflate(2131558559, viewGroup, false);
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(scratch, R.id.recycler_view_10);
            if (recyclerView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(scratch.getResources().getResourceName(2131363476)));
            }
            this.binding = new TaggedHolder(4, (LinearLayoutCompat) scratch, recyclerView);
        }
        TaggedHolder taggedHolder = this.binding;
        if (taggedHolder != null) {
            LinearLayoutCompat root = (LinearLayoutCompat) taggedHolder.first;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
        // This call always throws, so the throw below is never reached; it only closes the branch
        // for Java's flow rules.
        Intrinsics.throwUninitializedPropertyAccessException("screen");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        TaggedHolder taggedHolder = this.binding;
        if (taggedHolder != null) {
            ((RecyclerView) taggedHolder.second).setAdapter(this.adapter);
            TaggedHolder taggedHolder2 = this.binding;
            if (taggedHolder2 != null) {
                // Draws a divider between rows from a drawable resource; checkNotNull throws if
                // that drawable cannot be loaded.
                DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
                Drawable drawable = ContextCompat.getDrawable(requireContext(), 2131230928);
                Intrinsics.checkNotNull(drawable);
                itemDecoration.setDrawable(drawable);
                ((RecyclerView) taggedHolder2.second).addItemDecoration(itemDecoration);
                // Options are added in a fixed order: edit, reply, share, translate, copy, then
                // delete or report. For example, someone else's comment with reply and translation
                // enabled gets reply, share, translate, copy and report. One's own comment with
                // reply enabled gets edit, reply, share, copy and delete.
                ArrayList options = new ArrayList();
                if (this.isOwnComment) {
                    String string = getString(2131952111);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    Drawable drawable2 = ContextCompat.getDrawable(requireContext(), 2131231458);
                    int primaryColor = ContextCompat.getColor(requireContext(), 2131099857);
                    options.add(new CommentOption.EditOption(string, drawable2, primaryColor, primaryColor));
                }
                if (this.showReply) {
                    String string2 = getString(2131953001);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    Drawable drawable3 = ContextCompat.getDrawable(requireContext(), 2131231631);
                    int primaryColor2 = ContextCompat.getColor(requireContext(), 2131099857);
                    options.add(new CommentOption.ReplyOption(string2, drawable3, primaryColor2, primaryColor2));
                }
                // Share and copy are added in every case; share takes its label from
                // shareTitleRes.
                String string3 = getString(this.shareTitleRes);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                Drawable drawable4 = ContextCompat.getDrawable(requireContext(), 2131231356);
                int primaryColor3 = ContextCompat.getColor(requireContext(), 2131099857);
                options.add(new CommentOption.ShareOption(string3, drawable4, primaryColor3, primaryColor3));
                // Translation is never offered for one's own comment, even when
                // showTranslationOption is set.
                if (this.showTranslationOption && !this.isOwnComment) {
                    // Picks one of two labels, depending on whether the translated text is the one
                    // being shown.
                    String string4 = getString(this.showingTranslatedComment ? 2131953067 : 2131953221);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    Drawable drawable5 = ContextCompat.getDrawable(requireContext(), 2131231672);
                    int primaryColor4 = ContextCompat.getColor(requireContext(), 2131099857);
                    options.add(new CommentOption.TranslateOption(string4, drawable5, primaryColor4, primaryColor4));
                }
                String string5 = getString(2131952003);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                Drawable drawable6 = ContextCompat.getDrawable(requireContext(), 2131231436);
                int primaryColor5 = ContextCompat.getColor(requireContext(), 2131099857);
                options.add(new CommentOption.CopyOption(string5, drawable6, primaryColor5, primaryColor5));
                // Delete and report exclude each other: exactly one of them appears, chosen by
                // isOwnComment.
                if (this.isOwnComment) {
                    String string6 = getString(com.ixrevio.R.string.comment_option_delete);
                    Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                    Drawable drawable7 = ContextCompat.getDrawable(requireContext(), 2131231440);
                    // Delete takes its text and icon color from a different color resource than
                    // every other row.
                    int errorColor = ContextCompat.getColor(requireContext(), 2131100915);
                    options.add(new CommentOption.DeleteOption(string6, drawable7, errorColor, errorColor));
                }
                if (!this.isOwnComment) {
                    String string7 = getString(2131953004);
                    Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                    Drawable drawable8 = ContextCompat.getDrawable(requireContext(), 2131231634);
                    int primaryColor6 = ContextCompat.getColor(requireContext(), 2131099857);
                    options.add(new CommentOption.ReportOption(string7, drawable8, primaryColor6, primaryColor6));
                }
                // The ListAdapter diffs this list against the current one off the main thread,
                // then updates the rows.
                this.adapter.submitList(options);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
    }

    /**
     * Given to the adapter as onOptionSelected. As an inner class it reads onOptionClick at the
     * moment of the click, so a callback assigned after construction is still used.
     */
    private final class OptionClickHandler extends Lambda implements Function1 {
        public OptionClickHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            CommentOption option = (CommentOption) obj;
            Intrinsics.checkNotNullParameter(option, "commentOption");
            // The sheet is dismissed before the callback runs, so the callback runs while the
            // sheet is already closing.
            CommentOptionsBottomSheet.this.dismiss();
            ((Function1) CommentOptionsBottomSheet.this.onOptionClick).invoke(option);
            return Unit.INSTANCE;
        }
    }
}
