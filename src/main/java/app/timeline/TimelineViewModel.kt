package app.timeline

import androidx.lifecycle.ViewModel
import app.network.ApiClient
import app.support.launchAsLiveData
import app.support.toApiResult
import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel

class TimelineViewModel : ViewModel() {
    val timelineItems: ArrayList<TimelineResponseDataModel> = arrayListOf()
    /**
     * Set only when a follow call really changes an entry; never reset here.
     */
    var hasChanges = false

    fun updateDoctorFollow(doctorId: Int, isFollowed: Int) {
        // Only doctors nested in "doctor" items; those already in the requested state are skipped.
        timelineItems.filter { it.type == "doctor" }.forEach { it.doctors.filter { it.id == doctorId && it.isFollowed != isFollowed }
                .onEach {
                    it.isFollowed = isFollowed
                }.takeIf { it.isNotEmpty() }
            ?.let {
                hasChanges = true
            }
        }
    }
    fun updateTopicFollow(topicId: Int, isFollowed: Int) {
        // Both top-level topics and topics nested in groups are updated. Skipping entries already
        // in that state means a repeated call leaves membersCount alone.
        timelineItems.filter { it.type == "topic" }.filter { it.id == topicId && it.isFollowed != isFollowed }.onEach {
            it.isFollowed = isFollowed
            // 1 means followed; any other value counts as an unfollow and lowers the count.
            it.membersCount += if (isFollowed == 1) 1 else -1
        }.takeIf { it.isNotEmpty() }?.let {
            hasChanges = true
        }
        timelineItems.filter { it.type == "group" }.forEach { it.topics.filter { it.id == topicId && it.isFollowed != isFollowed }.onEach {
                it.isFollowed = isFollowed
                it.membersCount += if (isFollowed == 1) 1 else -1
            }.takeIf { it.isNotEmpty() }?.let {
                hasChanges = true
            }
        }
    }

    /** One page of the home timeline (get-homescreen) for patientId, as an ApiResult. */
    fun list(page: Int, patientId: String?) = launchAsLiveData {
        ApiClient.getApiService().getHomeScreen(page, 0, patientId).toApiResult()
    }

    /** Joins the topic for the patient; the timeline's topic follow buttons use it. */
    fun joinTopic(topicId: Int, patientId: Int) = launchAsLiveData {
        ApiClient.getApiService().joinTopic(topicId, patientId).toApiResult()
    }

    /** Sends the outcome option the patient picked for the consultation (quick actions' outcome sheet). */
    fun submitOutcome(consultationId: String, selectedSurveyOption: String, patientId: String) = launchAsLiveData {
        FeedbackCoroutine(consultationId, selectedSurveyOption, patientId).toApiResult()
    }

    /** One drug prescription of the patient by id, as an ApiResult. */
    fun getPrescriptionInfo(id: Int, myId: String) = launchAsLiveData {
        PrescriptionInfoCoroutine(id, myId).toApiResult()
    }

    fun getLabOrderDetail(labOrderId: String, patientId: String) = launchAsLiveData {
        ApiClient.getApiService().getLabOrderDetail(
            id = labOrderId, patientId = patientId, null,
        ).toApiResult()
    }
}
