/*
 * Models one row of the comment options menu: a label, an icon drawable, a text color and an icon
 * tint. The nested final subclasses add nothing, so only the concrete type tells which action a
 * row stands for. DIFF_CALLBACK tells a RecyclerView ListAdapter how to match and compare two
 * lists of options when a new list is submitted.
 */
package app.comments.options;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.DiffUtil;

public abstract class CommentOption {

    /**
     * The label shown in the row, and also the item identity in DIFF_CALLBACK, so two options with
     * equal text are treated as the same row.
     */
    public final String text;
    public final Drawable icon;
    /**
     * Both this and iconTint are resolved color ints, not resource ids; the adapter passes them
     * straight to setTextColor and ColorStateList.valueOf.
     */
    public final int textColor;
    public final int iconTint;

    public CommentOption(String text, Drawable icon, int textColor, int iconTint) {
        this.text = text;
        this.icon = icon;
        this.textColor = textColor;
        this.iconTint = iconTint;

    }

    /**
     * None of the subclasses declare fields or methods, so the class alone tells the actions
     * apart.
     */
    public static final class EditOption extends CommentOption {
        public EditOption(String text, Drawable icon, int textColor, int iconTint) {
            super(text, icon, textColor, iconTint);

        }
    }

    public static final class DeleteOption extends CommentOption {
        public DeleteOption(String text, Drawable icon, int textColor, int iconTint) {
            super(text, icon, textColor, iconTint);

        }
    }

    public static final class ReplyOption extends CommentOption {
        public ReplyOption(String text, Drawable icon, int textColor, int iconTint) {
            super(text, icon, textColor, iconTint);

        }
    }

    public static final class ShareOption extends CommentOption {
        public ShareOption(String text, Drawable icon, int textColor, int iconTint) {
            super(text, icon, textColor, iconTint);

        }
    }

    public static final class TranslateOption extends CommentOption {
        public TranslateOption(String text, Drawable icon, int textColor, int iconTint) {
            super(text, icon, textColor, iconTint);

        }
    }

    public static final class CopyOption extends CommentOption {
        public CopyOption(String text, Drawable icon, int textColor, int iconTint) {
            super(text, icon, textColor, iconTint);

        }
    }

    public static final class ReportOption extends CommentOption {
        public ReportOption(String text, Drawable icon, int textColor, int iconTint) {
            super(text, icon, textColor, iconTint);
        }
    }

    // DiffUtil callback
    public static final DiffUtil.ItemCallback<CommentOption> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<CommentOption>() {
                @Override
                public final boolean areItemsTheSame(CommentOption oldItem, CommentOption newItem) {
                    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                    Intrinsics.checkNotNullParameter(newItem, "newItem");
                    // Identity rests on the label alone, so an option whose text changes is diffed
                    // as a removal plus an insertion, not as an update.
                    return Intrinsics.areEqual(oldItem.text, newItem.text);
                }

                @Override
                public final boolean areContentsTheSame(CommentOption oldItem, CommentOption newItem) {
                    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                    Intrinsics.checkNotNullParameter(newItem, "newItem");
                    // No class here overrides equals, so this is reference equality: a newly built
                    // option with identical fields still counts as changed, and its row is
                    // rebound.
                    return oldItem.equals(newItem);
                }
            };

}
