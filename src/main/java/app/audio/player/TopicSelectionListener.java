/*
 * Callbacks for closing and for receiving a selected TopicData.
 */
package app.audio.player;

import com.ixrevio.entities.topics.TopicData;

public interface TopicSelectionListener {
    void onClose();

    void onTopicSelected(TopicData topicData);
}
