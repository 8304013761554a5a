package app.audio.player;

/**
 * The host of the partner's toolbar page (ToolbarFragment): the page's back button asks it to
 * bring back the profile page. The insurance partner and lab detail screens implement it.
 */
public interface AudioPlayer {
    void openProfile();
}
