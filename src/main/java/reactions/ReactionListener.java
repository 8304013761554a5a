package reactions;

/** Told each time a MyReactButton's current reaction is set. */
public interface ReactionListener {
    void onReaction(Reaction reaction);
}
