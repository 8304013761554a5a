package events

import kotlinx.coroutines.flow.MutableStateFlow

/** The latest FCM token App received while signed in (App.onNewFcmToken); null before one. */
object TokenEvents {
    val fcmToken = MutableStateFlow<String?>(null)
}
