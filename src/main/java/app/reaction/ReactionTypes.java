/*
 * Fixed reaction definitions: a grey NONE with a null type, six named reactions sharing one
 * colour, the ordered selection list, and type values treated as excluded.
 */
package app.reaction;


import com.ixrevio.R;

import reactions.Reaction;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ReactionTypes {
    public static final Reaction NONE = new Reaction(null, "#959595", R.drawable.ic_un_like);
    public static final Reaction LIKE = new Reaction("like", "#2FA829", R.drawable.ic_like);
    public static final Reaction LOVE = new Reaction("love", "#2FA829", R.drawable.ic_heart);
    public static final Reaction SAD = new Reaction("sad", "#2FA829", R.drawable.ic_sad);
    public static final Reaction CLAP = new Reaction("clap", "#2FA829", R.drawable.ic_clap);
    public static final Reaction CARE = new Reaction("care", "#2FA829", R.drawable.ic_care);
    public static final Reaction WOW = new Reaction("wow", "#2FA829", R.drawable.ic_wow);

    /**
     * NONE is left out, so positions 0 to 5 hold LIKE, LOVE, SAD, CLAP, CARE and WOW in that
     * order.
     */
    public static final List<Reaction> REACTIONS = CollectionsKt.listOf(new Reaction[]{LIKE, LOVE, SAD, CLAP, CARE, WOW});

    /**
     * Includes null as well as empty, so a missing type and a blank type both match this list.
     */
    public final static List<String> excludedTypes = CollectionsKt.listOf(new String[]{null, "", "unlike"});
}
