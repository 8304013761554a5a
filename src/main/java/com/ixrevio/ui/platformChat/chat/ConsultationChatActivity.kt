/*
 * Shows a consultation's chat with one doctor, kept in a shared message list that is filled from
 * Firestore in two ways. A one-time query loads the 10 newest messages, and a live listener
 * reports the newest one. Both kinds of result go through parseNewChats. It replaces rows whose
 * ids are already in the list, and it converts and decrypts new documents before inserting them,
 * at the top for a loaded page and at the bottom for live messages. The list is changed on the
 * main thread while holding the activity's own monitor. onCreate must find the consultation in the
 * intent, because onPostCreate and onResume do nothing until consultationDetail is set. Audio
 * playback is tracked through currentMessage and the playback hooks of the base class.
 */
package com.ixrevio.ui.platformChat.chat

import media.AttachmentType
import chat.attachment.BaseAudioChatActivity
import chat.attachment.FileDownloadListener
import app.ui.callbacks.ActionClickListener2
import app.ui.callbacks.DispatchClickListener
import app.ui.callbacks.ActionClickListener
import app.ui.callbacks.ViewActionRunnable
import app.list.events.ChatAdapter
import app.list.events.ViewState
import app.chat.ChatMessage
import app.chat2.ChatMessageRefs
import app.shared.CallbackDispatcher as ChipCheckedListener
import com.downloader.PRDownloader
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.SetOptions
import com.ixrevio.R
import com.ixrevio.entities.OpenConsultationResponse
import com.ixrevio.firebasedb.models.locale.FirebaseMessageModel
import com.ixrevio.ui.ImageZoomActivity
import connectivity.isNetworkConnected
import app.consultation.chat.ConsultationDoctorClickListener
import app.consultation.chat.ConsultationActionClickListener
import app.consultation.chat.ChatScrollListener
import app.consultation.chat.ChatViewModel
import app.consultation.chat.fetchLabOrder
import app.consultation.chat.fetchPrescription
import app.consultation.chat.LabOrderResultHandler
import app.consultation.chat.LinkClickHandler
import app.consultation.chat.ScreenToggleClickListener
import app.consultation.chat.MessageSendCallback
import app.consultation.chat.PrescriptionResultHandler
import app.consultation.chat.TimestampSnapshotListener
import consultationchat.sendMessage
import app.consultation.detail.ConsultationFlowsKt
import app.ui.binding.ChatScreenBinding
import databinding.EmptyStateBinding
import de.hdodenhof.circleimageview.CircleImageView
import app.labs.ClickRouter
import app.ui.listeners.ActionClickListener2 as SendClickListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.QuerySnapshot
import app.support.logException
import logging.Logger2
import pool.ChatPool
import recording.RecordingController
import app.callbacks.RunnableTask
import crypto.StringUtils
import crypto.encryptText
import app.text.orDefault
import app.support.extractUrlPath
import app.support.linkifyUrls
import app.support.showActivityLoading
import app.support.showConfirmDialog
import app.support.showMessage
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Observer
import app.consultation2.BrivaLixBottomSheet
import app.consultation2.PrescriptionsSheet
import com.ixrevio.entities.PrescriptionResponse
import com.ixrevio.entities.labOrderResponse.LabOrderInfoData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.util.Date

/**
 * Recording, playback, picked-file and downloaded-file events reach this class through the
 * overridden hooks of BaseAudioChatActivity.
 */
class ConsultationChatActivity : BaseAudioChatActivity() {
    /**
     * Loads a lab order or prescription when a row or a prescriptions sheet is tapped; each call
     * returns LiveData observed with the activity as owner.
     */
    private val viewModel: ChatViewModel by viewModels()
    val consultationViewModel: ConsultationFlowsKt by viewModels()

    /**
     * This same list object goes to chatAdapter.submitList, and the adapter is notified by indexes
     * into it, so an index here is an adapter position. Changes happen on the main thread under
     * synchronized(this).
     */
    @JvmField
    val messages = ArrayList<ChatMessage>()

    /** The oldest message loaded so far; the next page of older messages starts after it. */
    @JvmField
    var oldestSnapshot: DocumentSnapshot? = null

    /**
     * Read from the "closed" and "isDeleted" extras in onCreate, defaulting to false. Each check
     * elsewhere compares with true, so null counts as not set.
     */
    @JvmField
    var isClosed: Boolean? = null
    var isDeleted: Boolean? = null

    /** When the doctor last read the chat; own messages up to it show as read. */
    @JvmField
    var lastReadTimestamp: Long = 0

    /**
     * Built by hand in onCreate; any use before that assignment throws, as lateinit requires.
     */
    lateinit var screen: ChatScreenBinding
    lateinit var chatAdapter: ChatAdapter
    /**
     * Set only when the intent carries the consultation. onPostCreate and onResume test
     * isInitialized and return early when it is missing.
     */
    lateinit var consultationDetail: OpenConsultationResponse.Paging.ConsultationData
    /** The audio message that is playing, or paused, or being fetched to play. */
    @JvmField
    var currentMessage: ChatMessage? = null
    /**
     * Watches the doctor's last_read document; onResume replaces it and onDestroy removes it.
     */
    var lastReadListener: ListenerRegistration? = null
    /**
     * Created once in onResume and kept across later resumes; removed in onDestroy.
     */
    var messagesListener: ListenerRegistration? = null

    /**
     * Holds the timer text that onRecordingStopped saved, for sendMediaMessage to use as the audio
     * length.
     */
    var recordingDuration = "00:00"

    /**
     * Built on first use, that is on the first getRecordingTimer call, with a header binder over
     * this activity.
     */
    private val recordingController: RecordingController by lazy {
        RecordingController(ChatHeaderBinder(this))
    }

    override fun getRecordingTimer(): RecordingController = recordingController


    /** A page of older messages is being loaded. */
    @JvmField
    @Volatile
    var isLoadingMore = false

    @Volatile
    var isInitialLoad = true

    /**
     * The lock covers only the launching of the coroutines; the partition and the list changes
     * inside them take the same monitor again when they run. fromServer is true for a loaded page
     * and false for the live listener.
     */
    @Synchronized
    fun parseNewChats(snapshots: List<DocumentSnapshot>, fromServer: Boolean) {
        // An empty batch returns before anything runs, so an empty listener event does not update
        // last read.
        if (snapshots.isEmpty()) return

        try {
            // Splitting and converting run off the main thread; the conversion includes decryption
            // and link detection.
            lifecycleScope.launch(Dispatchers.Default) {
                val (chatSnapshots, newChatSnapshots) = synchronized(this@ConsultationChatActivity) {
                    // First part: snapshots whose id is already in messages (changed documents).
                    // Second part: ids not yet shown.
                    snapshots.partition { snapshot ->
                        val index = indexOfSnapshot(snapshot)
                        index > -1
                    }
                }

                // Documents that fail to convert come back null and are dropped, so they never
                // reach the list.
                val newChats = newChatSnapshots.mapNotNull { toChatMessage(it) }

                // Known messages are rebuilt on Default; persistSnapshots then moves to the UI
                // thread itself to swap the rows.
                lifecycleScope.launch(Dispatchers.Main) {
                    synchronized(this@ConsultationChatActivity) {
                        if (chatSnapshots.isNotEmpty())
                            lifecycleScope.launch(Dispatchers.Default) {
                                persistSnapshots(chatSnapshots)
                            }
                    }
                }

                lifecycleScope.launch(Dispatchers.Main) {
                    // update the last read
                    if (!fromServer) {
                        if (newChats.isEmpty())
                            updateLastRead(Date().time)
                        else
                            updateLastRead(newChats[0].timestamp)
                    }

                    // snapshots arrive newest first, the list shows oldest first
                    // (a chat that another batch added since the check above is left out)
                    val reversedChats = newChats.asReversed().filter { chat -> messages.none { it.id == chat.id } }
                    synchronized(this@ConsultationChatActivity) {
                        if (reversedChats.isNotEmpty()) {
                            // Example: a page arriving newest first as [c, b, a] is reversed to
                            // [a, b, c] and inserted at positions 0 to 2, before the messages
                            // already shown.
                            if (fromServer) {
                                messages.addAll(0, reversedChats)
                                chatAdapter.notifyItemRangeInserted(0, reversedChats.size)
                            } else {
                                // The old size is taken before adding. With 12 messages and 1 live
                                // arrival, the insert is reported at index 12 with count 1.
                                val itemCount = messages.size
                                messages.addAll(reversedChats)
                                chatAdapter.notifyItemRangeInserted(
                                    itemCount,
                                    reversedChats.size
                                )

                                // Posted to the list so it runs after the RecyclerView has handled
                                // the insertion.
                                screen.chatList.post(
                                    ViewActionRunnable(
                                        this@ConsultationChatActivity,
                                        17
                                    )
                                )
                            }
                            Logger2.tree.debug("New Messages: $reversedChats")

                            // Once messages exist, the empty-state banner is hidden.
                            if (messages.isNotEmpty()) {
                                screen.banner.root.visibility = View.GONE
                            } else
                                showEmptyMessage(getString(R.string.say_hi))
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Posting to the banner root makes the update run on the UI thread, after work already queued
     * there.
     */
    @Synchronized
    fun showEmptyMessage(message: String) {
        screen.banner.root.post(RunnableTask(11, this, message))
    }

    /**
     * messages.indexOf finds the row because persistSnapshots repoints currentMessage at any
     * replacement row. The bounds check skips the refresh when the message is not in the list. The
     * "audio_playing" payload lets the adapter do a partial rebind.
     */
    override fun onPlaybackStarted() {
        currentMessage?.let {
            synchronized(this) {
                it.isPlaying = true
                val index = messages.indexOf(it)
                if (index >= 0 && index < chatAdapter.itemCount)
                    chatAdapter.notifyItemChanged(
                        index,
                        "audio_playing"
                    )
            }
        }
    }

    /**
     * Clearing currentMessage makes the next tap on any audio row start a fresh download instead
     * of resuming.
     */
    override fun onPlaybackStopped() {
        currentMessage?.let { notifyAudioStopped(it) }
        currentMessage = null
    }

    /**
     * Also called directly when a document is already cached. The content URI uses the packageName
     * + ".fileprovider" authority, and the read grant lets the viewing app open it. If no
     * installed app handles the intent, a message names the file instead.
     */
    override fun onDownloadedFile(file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        val uri = FileProvider.getUriForFile(
            this,
            "${packageName}.fileprovider",
            file
        )
        intent.data = uri
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (intent.resolveActivity(packageManager) != null)
            startActivity(intent)
        else
            showMessage("failed to open ${file.name}", false, false)
    }

    /**
     * The timer text is saved before it is reset to "00:00". sendMediaMessage sends it only for
     * audio, and only when it is not blank and not "00:00".
     */
    override fun onRecordingStopped() {
        // The order matters: the text is read here before the next line resets it.
        recordingDuration = screen.timerText.text.toString()
        screen.timerText.text = "00:00"
        screen.timerText.visibility = View.GONE
        screen.messageInput.visibility = View.VISIBLE
        screen.micButton.visibility = View.VISIBLE
        screen.menuToggle.visibility = View.VISIBLE
        screen.recordingView.visibility = View.INVISIBLE
        screen.sendButton.visibility = View.INVISIBLE
    }

    /**
     * The upload is keyed by the consultation's id field, not its consultationId, and the type is
     * given here.
     */
    override fun onRecordedFile(file: File) {
        uploadMedia(consultationDetail.id.toString(), file, AttachmentType.Document)
    }

    /**
     * A picked file is uploaded as an image, under the same id as recorded files.
     */
    override fun onPickedFile(file: File) {
        uploadMedia(consultationDetail.id.toString(), file, AttachmentType.Image)
    }

    /**
     * Builds the screen from the inflated layout, reads the consultation from the intent, and
     * wires the controls that do not depend on messages. The rest of the setup waits for
     * onPostCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(2131558453, null, false)
        // Fails fast: a missing child throws with the resource name of its id. Lookups whose
        // result is dropped only check that the view exists.
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(id)
                )
        requireChild<RelativeLayout>(2131362161)
        val filterChips = requireChild<ChipGroup>(2131362166)
        requireChild<HorizontalScrollView>(2131362167)
        val overlay = requireChild<ConstraintLayout>(2131362218)
        requireChild<Chip>(2131362236)
        val labsCount = requireChild<Chip>(2131362237)
        requireChild<Chip>(2131362239)
        val prescriptionsCount = requireChild<Chip>(2131362240)
        requireChild<MaterialCardView>(2131362260)
        val messageInput = requireChild<AppCompatEditText>(2131362417)
        val selectionBar = requireChild<AppCompatImageView>(2131362639)
        val emptyStateBinding = EmptyStateBinding.bind(requireChild<View>(2131362648))
        val menuToggle = requireChild<AppCompatImageView>(2131362783)
        val backButton = requireChild<AppCompatImageView>(2131362793)
        val jumpButton = requireChild<ImageView>(2131362683)
        val recordingView = requireChild<AppCompatImageView>(2131362808)
        val scrollButton = requireChild<ImageView>(2131362697)
        val attachButton = requireChild<ImageView>(2131362707)
        val micButton = requireChild<AppCompatImageView>(2131362847)
        val sendButton = requireChild<AppCompatImageView>(2131362757)
        val inputBar = requireChild<LinearLayout>(2131362908)
        val menuLayout = requireChild<MaterialCardView>(2131363095)
        val screenToggle = requireChild<LinearLayoutCompat>(2131363135)
        val offlineBanner = requireChild<ProgressBar>(2131363215)
        val doctorAvatar = requireChild<CircleImageView>(2131363294)
        val chatList = requireChild<RecyclerView>(2131363454)
        val closedBanner = requireChild<MaterialTextView>(2131363814)
        val consultationIdText = requireChild<AppCompatTextView>(2131363992)
        requireChild<AppCompatTextView>(2131363858)
        requireChild<RelativeLayout>(2131363859)
        requireChild<TextView>(2131363869)
        val titleText = requireChild<MaterialTextView>(2131364050)
        val timerText = requireChild<TextView>(2131364079)
        // Throws ClassCastException if the layout root is not a CoordinatorLayout.
        val rootLayout = root as CoordinatorLayout
        screen = ChatScreenBinding(
            rootLayout, filterChips, overlay, labsCount, prescriptionsCount,
            messageInput, selectionBar, emptyStateBinding, menuToggle, backButton, jumpButton,
            recordingView, scrollButton, attachButton, micButton, sendButton,
            inputBar, menuLayout, screenToggle, offlineBanner, doctorAvatar,
            chatList, closedBanner, consultationIdText, titleText, timerText
        )
        setContentView(rootLayout)
        // The adapter is created only once. Each row action it reports goes to onChatAction.
        if (!::chatAdapter.isInitialized) {
            val userId = app.userId
            chatAdapter = ChatAdapter(userId) { action -> onChatAction(action) }
        }
        screen.backButton.setOnClickListener(ConsultationActionClickListener(this, 0))

        // Back first leaves selection mode: if any row is selected, the flags are cleared and the
        // header is restored instead of finishing. The header is switched at once, while the rows
        // are refreshed in a coroutine.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (chatAdapter.currentList.any { it.isSelected }) {
                    lifecycleScope.launch {
                        messages.forEachIndexed { i, msg ->
                            if (msg.isSelected) {
                                msg.isSelected = false
                                withContext(Dispatchers.Main) {
                                    chatAdapter.notifyItemChanged(i, "select")
                                }
                            }
                        }
                    }
                    screen.doctorAvatar.visibility = View.VISIBLE
                    screen.consultationIdText.visibility = View.VISIBLE
                    screen.selectionBar.visibility = View.GONE
                    screen.titleText.text = consultationDetail.doctorData.name
                } else
                    finish()
            }
        })

        // API 33 and later use the typed getParcelableExtra; older versions use the untyped one.
        val consultation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra(
                "consultationDetail",
                OpenConsultationResponse.Paging.ConsultationData::class.java
            )
        } else
            intent?.getParcelableExtra<OpenConsultationResponse.Paging.ConsultationData>("consultationDetail")

        // Returning here leaves consultationDetail unset, which makes onPostCreate and onResume
        // skip their work; the dialog's button finishes the activity.
        if (consultation == null) {
            showConfirmDialog(
                title = getString(R.string.message_not_available),
                message = getString(R.string.ok),
                onPositiveClick = { finish() }
            )
            return
        }
        consultationDetail = consultation
        // For example, consultationId "123" shows as "CID: #123".
        screen.consultationIdText.text = "CID: #" + consultationDetail.consultationId

        isClosed = intent?.getBooleanExtra("closed", false)
        isDeleted = intent?.getBooleanExtra("isDeleted", false)

        screen.messageInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The text is trimmed, so input of only spaces counts as empty and shows the mic
                // button rather than send.
                val message = s?.trim()
                if (!message.isNullOrEmpty()) {
                    screen.micButton.visibility = View.INVISIBLE
                    screen.sendButton.visibility = View.VISIBLE
                } else {
                    screen.micButton.visibility = View.VISIBLE
                    screen.sendButton.visibility = View.INVISIBLE
                }
            }
        })

        // Each ACTION_DOWN on the overlay is consumed. If the menu card is visible, the tap clicks
        // menuToggle, whose listener onPostCreate sets. Other touch actions are not consumed.
        screen.overlay.setOnTouchListener { v, event ->
            if (event != null && event.action == MotionEvent.ACTION_DOWN) {
                if (v != null && v.id == screen.overlay.id) {
                    if (screen.menuLayout.visibility == View.VISIBLE)
                        screen.menuToggle.performClick()
                }
                true
            } else
                false
        }

        // The count both selects the plural form and fills the number, so counts of 1 and 3 can
        // use different wordings.
        screen.labsCount.text = resources.getQuantityString(
            R.plurals.labs_count,
            consultationDetail.laboratoryCount,
            consultationDetail.laboratoryCount
        )

        screen.prescriptionsCount.text = resources.getQuantityString(
            R.plurals.prescriptions_count,
            consultationDetail.prescriptionCount,
            consultationDetail.prescriptionCount
        )

        screen.filterChips.setOnCheckedChangeListener(ChipCheckedListener(this, 9))

        screen.doctorAvatar.setOnClickListener(ConsultationDoctorClickListener(this, 0))

        screen.screenToggle.setOnClickListener(ScreenToggleClickListener(this, 0))
    }

    /**
     * Three row actions: a plain tap starts a selection, a flagged tap toggles a selection or
     * opens the content, and a model action plays or pauses audio.
     */
    private fun onChatAction(action: ViewState) {
        when (action) {
            is ViewState.IndexItem -> {
                // Ignored while any row is selected; otherwise the tapped row becomes the first
                // selected one.
                if (messages.any { it.isSelected }) return
                toggleSelection(action.index)
            }

            is ViewState.IndexFlagItem -> {
                val message = messages[
                    action.index
                ]
                // While a selection exists, only the current user's own messages toggle. Anyone
                // else's message falls through and opens its content when action.enabled is false.
                if (
                    message.senderId == app.userId &&
                    messages.any { it.isSelected }
                ) {
                    toggleSelection(action.index)
                } else {
                    if (!action.enabled) {
                        when (message.type) {
                            // image
                            2 -> {
                                val intent = Intent(this, ImageZoomActivity::class.java)
                                intent.putExtra("url", message.url())
                                startActivity(intent)
                            }

                            // document
                            3 -> {
                                val url = message.url()
                                // Documents are cached under
                                // <cacheDir>/Ixrevio/Chats/<chatId>/Sent for own messages and
                                // .../Received for others. A file already there opens without a
                                // download.
                                val consultationId = ChatMessageRefs.chatRoomId(receiverId, app.userId)
                                val isMine = message.senderId == app.userId
                                val absolutePath = cacheDir?.absolutePath
                                    ?: throw IOException("Failed to get Directory Access")
                                val separator = File.separator
                                val dirPath = if (isMine)
                                    "$absolutePath${separator}Ixrevio${separator}Chats$separator$consultationId${separator}Sent"
                                else
                                    "$absolutePath${separator}Ixrevio${separator}Chats$separator$consultationId${separator}Received"
                                // The file name comes from the URL, so the same URL always maps to
                                // the same cached file, which is what lets the exists check skip a
                                // second download.
                                val fileName = extractUrlPath(url)
                                val callback = ChatActionCallback(this, action)
                                val file = File(dirPath, fileName)
                                if (file.exists()) {
                                    onDownloadedFile(file)
                                } else {
                                    callback.onConfirm()
                                    // Downloads the URL into dirPath under fileName;
                                    // FileDownloadListener is given the callback and the target
                                    // file.
                                    PRDownloader.download(url, dirPath, fileName)
                                        .build()
                                        .start(FileDownloadListener(callback, this, file))
                                }
                            }

                            // lab order
                            6 -> {
                                val labOrderId = message.labOrderId
                                // The loading indicator is shown before the request. Each tap adds
                                // a new observer, which passes each emitted value to the result
                                // handler.
                                showActivityLoading()
                                val onResult = LabOrderResultHandler(this)
                                viewModel.fetchLabOrder(
                                    labOrderId,
                                    app.userId
                                ).observe(this) { onResult(it) }
                            }

                            // prescription
                            5 -> {
                                val prescriptionId = message.prescriptionId
                                showActivityLoading()
                                val onResult = PrescriptionResultHandler(this)
                                viewModel.fetchPrescription(
                                    prescriptionId,
                                    app.userId
                                ).observe(this) { onResult(it) }
                            }
                        }
                    }
                }
            }

            is ViewState.ModelItem -> {
                // Audio rows are matched by pairId. With nothing current, the audio is downloaded.
                // A tap on the current message pauses or resumes it. A tap on a different message
                // stops the current one first.
                val message = action.model
                val position = action.position
                // An active recording is stopped before any playback starts.
                if (recorder != null) {
                    stopRecording()
                }
                val playing = currentMessage
                if (playing == null) {
                    downloadAudio(
                        consultationDetail.consultationId,
                        message.pairId,
                        message.senderId == app.userId,
                        MessageSendCallback(this, position, message)
                    )
                } else if (playing.pairId == message.pairId) {
                    player?.let {
                        if (it.isPlaying) {
                            it.pause()
                            // Pausing leaves currentMessage set, so the next tap on the same row
                            // resumes playback instead of downloading again.
                            currentMessage?.let { current -> notifyAudioStopped(current) }
                        } else {
                            it.start()
                            onPlaybackStarted()
                        }
                    }
                } else {
                    // currentMessage is assigned after stopPlayback, so the tapped message is
                    // current while its audio is fetched.
                    stopPlayback()
                    currentMessage = message
                    downloadAudio(
                        consultationDetail.consultationId,
                        message.pairId,
                        message.senderId == app.userId,
                        ChatPool(this, position)
                    )
                }
            }
        }
    }

    /**
     * An out-of-range position changes no row but still refreshes the header. The header shows the
     * selected count, for example "2" with two rows selected, and returns to the doctor's name
     * when none remain.
     */
    fun toggleSelection(position: Int) {
        if (position >= 0 && position < messages.size) {
            messages[position].isSelected = !messages[position].isSelected
            chatAdapter.notifyItemChanged(position, "select")
        }
        if (messages.any { it.isSelected }) {
            screen.doctorAvatar.visibility = View.GONE
            screen.consultationIdText.visibility = View.GONE
            screen.selectionBar.visibility = View.VISIBLE
            screen.titleText.text = messages.count { it.isSelected }.toString()
        } else {
            screen.doctorAvatar.visibility = View.VISIBLE
            screen.consultationIdText.visibility = View.VISIBLE
            screen.selectionBar.visibility = View.GONE
            screen.titleText.text = consultationDetail.doctorData.name
        }
    }

    /**
     * The recording view's tap: stops the voice recording and sends it (the timer's last text is
     * its duration).
     */
    fun sendRecording() {
        // The recording at lastName is sent as Audio only if its file exists after stopRecording.
        stopRecording()
        val file = File(lastName)
        if (file.exists())
            uploadMedia(consultationDetail.id.toString(), file, AttachmentType.Audio)
    }

    /**
     * Runs only when onCreate found the consultation. It sets the header, then either shows the
     * blocked dialog or attaches the adapter and controls and starts the first page load.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (!::consultationDetail.isInitialized) return
        // When isClosed is true it takes precedence. Both flags hide the input bar, but only the
        // deleted state replaces the banner text.
        if (isClosed == true) {
            screen.inputBar.visibility = View.INVISIBLE
            screen.closedBanner.visibility = View.VISIBLE
        } else if (isDeleted == true) {
            screen.inputBar.visibility = View.INVISIBLE
            screen.closedBanner.visibility = View.VISIBLE
            screen.closedBanner.text = getString(R.string.this_consultation_has_been_deleted)
        }

        // The doctor's image loads into the avatar, and ic_avatar shows until it arrives.
        glideRequests.load(consultationDetail.doctorData.profileImage)
            .placeholder(R.drawable.ic_avatar)
            .into(screen.doctorAvatar)
        screen.titleText.text = consultationDetail.doctorData.name
        // receiverId holds the doctor id. It is used as the partner id in message refs and as
        // the receiver when sending.
        receiverId = consultationDetail.doctorData.id.toString()

        // When the doctor id is in blockedUserIds, only the dialog is shown. No adapter, listeners
        // or message query are set up.
        if (blockedUserIds.contains(receiverId)) {
            showConfirmDialog(
                title = getString(R.string.consultation_closed_message),
                message = getString(R.string.ok),
                onPositiveClick = { finish() }
            )
        } else {
            // The adapter gets the shared list before any load completes, so later inserts index
            // into the same list.
            screen.chatList.adapter = chatAdapter
            chatAdapter.submitList(messages)
            screen.selectionBar.setOnClickListener(ConsultationActionClickListener(this, 1))
            screen.sendButton.setOnClickListener(DispatchClickListener(this, 23))
            screen.recordingView.setOnClickListener(ConsultationDoctorClickListener(this, 1))
            screen.menuToggle.setOnClickListener(ScreenToggleClickListener(this, 1))
            screen.micButton.setOnClickListener(ClickRouter(this, 20))

            screen.chatList.addOnScrollListener(ChatScrollListener(this))

            screen.jumpButton.setOnClickListener(ActionClickListener(this, 27))

            screen.attachButton.setOnClickListener(ActionClickListener2(this, 24))

            screen.scrollButton.setOnClickListener(SendClickListener(this, 16))

            if (!isNetworkConnected())
                screen.offlineBanner.visibility = View.GONE

            // The initial load takes the 10 newest messages by timestamp. The result goes to
            // onMessagesLoaded, as a page of older messages does.
            ChatMessageRefs.conversationMessages(
                consultationDetail.consultationId,
                receiverId,
                app.userId
            )
                .orderBy("timestamp", Query.Direction.DESCENDING)
                .limit(10L)
                .get()
                .addOnCompleteListener { task -> onMessagesLoaded(task) }
        }
    }

    /**
     * The last-read listener is removed and re-added on each resume, so only one is ever
     * registered. It watches messages/<consultationId>/last_read/<doctorId>, and
     * TimestampSnapshotListener handles its events.
     */
    override fun onResume() {
        super.onResume()
        if (!::consultationDetail.isInitialized) return
        lastReadListener?.remove()
        lastReadListener = null

        lastReadListener = ChatMessageRefs.messages
            .document(consultationDetail.consultationId)
            .collection("last_read")
            .document(consultationDetail.doctorData.id.toString())
            .addSnapshotListener { snapshot, error ->
                TimestampSnapshotListener(this).onEvent(snapshot, error)
            }

        // The ?: keeps an existing listener, so resuming does not add a second one. Its first
        // event usually carries the newest message. If the first page already holds that message,
        // it is replaced in place; if not, it is appended, and the page that loads later is
        // prepended around it.
        messagesListener =
            messagesListener ?: ChatMessageRefs.conversationMessages(
                consultationDetail.consultationId,
                receiverId,
                app.userId
            )
                .orderBy("timestamp", Query.Direction.DESCENDING)
                .limit(1L)
                .addSnapshotListener { snapshot, error ->
                    // A listener error is shown; each new snapshot goes to the bottom of the list.
                    if (error != null)
                        showMessage(error.message ?: getString(R.string.msg_something_went_wrong_with_res), true, true)
                    else if (snapshot != null)
                        parseNewChats(snapshot.documents, false)
                }
    }

    /**
     * Both registrations are removed and nulled before the base class tears down.
     */
    override fun onDestroy() {
        lastReadListener?.remove()
        lastReadListener = null
        messagesListener?.remove()
        messagesListener = null
        super.onDestroy()
    }

    /**
     * A page of messages has loaded, newest first: the first page, or an older one that
     * ChatScrollListener asked for. The paging cursor moves to the page's oldest message; a page
     * with no messages, or a failed one, leaves it null so no further page is asked for. A
     * failure is shown in a dialog whose button closes the chat.
     */
    @Synchronized
    fun onMessagesLoaded(task: Task<QuerySnapshot>) {
        // The loading flag clears for every outcome, and the cursor is reset before the result is
        // checked.
        isLoadingMore = false
        oldestSnapshot = null
        // An incomplete task returns with the cursor already null.
        if (!task.isComplete) return
        val error = task.exception
        if (error != null) {
            showConfirmDialog(
                message = error.message ?: getString(R.string.message_string_5),
                negativeButtonText = getString(R.string.action),
                onNegativeClick = FinishAction(this)
            )
            logException(error)
            return
        }
        val documents = task.result?.documents.orEmpty()
        if (documents.isNotEmpty()) {
            // Results are newest first, so the last document is the oldest. A page with timestamps
            // 100 down to 91 leaves the cursor at 91.
            oldestSnapshot = documents.last()
            parseNewChats(documents, true)
        }
    }

    /**
     * A linear search by document id that returns -1 when absent; parseNewChats calls it while
     * holding the activity's monitor.
     */
    fun indexOfSnapshot(snapshot: DocumentSnapshot): Int {
        messages.forEachIndexed { i, msg ->
            if (snapshot.id == msg.id) return i
        }
        return -1
    }

    /**
     * Snapshots of messages already in the list (a change made to them, such as a deletion) replace
     * their rows. The row keeps its selection and playback state. Runs off the main thread; the
     * list is changed on it.
     */
    fun persistSnapshots(snapshots: List<DocumentSnapshot>) {
        // Conversion runs on the caller's thread, Default in parseNewChats, and documents that
        // fail are dropped.
        val updated = snapshots.mapNotNull { snapshot -> toChatMessage(snapshot) }
        runOnUiThread {
            synchronized(this) {
                updated.forEach { chat ->
                    val index = messages.indexOfFirst { it.id == chat.id }
                    // A message that left the list after the partition gives -1 and is skipped.
                    if (index > -1) {
                        val old = messages[index]
                        chat.isSelected = old.isSelected
                        chat.isPlaying = old.isPlaying
                        chat.isUploading = old.isUploading
                        messages[index] = chat
                        // The identity check repoints currentMessage at the new row, so playback
                        // updates still find it with indexOf.
                        if (currentMessage === old) currentMessage = chat
                        chatAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * Returns null when the document has no data or when any step throws. The message id is taken
     * from the document id.
     */
    private fun toChatMessage(snapshot: DocumentSnapshot): ChatMessage? {
        try {
            val model = snapshot.toObject(FirebaseMessageModel::class.java)
            if (model != null) {
                return ChatMessage(model).also {
                    it.id = snapshot.id
                    // True only for the current user's own message whose timestamp is not after
                    // readTimestamp. With lastReadTimestamp 1000, an own message at 900 gives true and
                    // one at 1100 gives false. lastReadTimestamp starts at 0.
                    it.isRead =
                        it.senderId == app.userId &&
                        it.timestamp <= lastReadTimestamp

                    it.prepare()
                    val text = it.text
                    // A failed decrypt leaves the message with
                    // empty text instead of dropping it. A null chatKey is passed as an empty
                    // string.
                    val decrypted = try {
                        StringUtils.getDecryptedString(text, consultationDetail.chatKey.orDefault(""))
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        ""
                    }
                    it.text = decrypted
                    // Links in the decrypted text get spans with a click handler. hasLinks is true
                    // only when at least one URLSpan was added, so plain text gives false.
                    val linkClickHandler = LinkClickHandler(this)
                    it.spanned = SpannableStringBuilder(decrypted).apply {
                        linkifyUrls(this, decrypted, linkClickHandler)

                        it.hasLinks =
                            getSpans(0, length, URLSpan::class.java).isNotEmpty()
                    }

                    // Their values are dropped. They are read here, during conversion, which
                    // parseNewChats runs on Dispatchers.Default.
                    it.url()
                    it.timeText
                    it.fileName.value
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }

    /**
     * The body is a fixed word for the type, encrypted with the chat key, and any other type gets
     * an empty body. fileUrlEndPoint becomes the url field.
     */
    fun sendMediaMessage(fileUrlEndPoint: String, attachment: AttachmentType) {
        val msgBody = when (attachment) {
            AttachmentType.Image -> encryptText(
                "Image",
                consultationDetail.chatKey
            )

            AttachmentType.Document -> encryptText(
                "Document",
                consultationDetail.chatKey
            )

            AttachmentType.Audio -> encryptText(
                "Audio",
                consultationDetail.chatKey
            )

            else -> ""
        }

        // Ids are parsed from strings, and a non-numeric value becomes 0. A missing receiver
        // locale defaults to "en". The sender and receiver ids also go into doctorId and
        // paitentId, as a text message's do.
        val model = com.ixrevio.firebasedb.models.remote.FirebaseMessageModel(
            messageId = "",
            message = msgBody,
            type = attachment.code,
            senderId = app.userId.toIntOrNull() ?: 0,
            receiverId = receiverId.toIntOrNull() ?: 0,
            url = fileUrlEndPoint,
            timestamp = System.currentTimeMillis(),
            doctorId = app.userId.toIntOrNull() ?: 0,
            paitentId = receiverId.toIntOrNull() ?: 0,
            consultationId = consultationDetail.consultationId,
            audioTime = if (attachment == AttachmentType.Audio &&
                !recordingDuration.isBlank() &&
                recordingDuration != "00:00"
            ) recordingDuration else "",
            receiver_device_id = consultationDetail.receiver_device_token ?: "",
            sender_name = app.name2,
            receiver_locale = consultationDetail.receiverLocale ?: "en",
            consultationPrimaryID = consultationDetail.id.toString(),
            family = app.isSwitchedProfile
        )
        // The send is launched in the activity's lifecycleScope.
        lifecycleScope.launch {
            sendMessage(this@ConsultationChatActivity, model)
        }
    }

    @Synchronized
    fun updateLastRead(timestamp: Long) {
        ChatMessageRefs.messages
            .document(consultationDetail.consultationId)
            .collection("last_read")
            .document(app.userId)
            .set(
                mapOf("timestamp" to timestamp),
                SetOptions.merge()
            )
    }

    @Synchronized
    fun notifyAudioStopped(message: ChatMessage) {
        message.isPlaying = false
        val index = messages.indexOf(message)
        if (index >= 0 && index < chatAdapter.itemCount)
            chatAdapter.notifyItemChanged(
                index,
                "audio_stopped"
            )
    }

    /** Closes the chat; the button of the dialogs that report a failed message listener. */
    class FinishAction(private val activity: ConsultationChatActivity) : () -> Unit {
        /**
         * Given as the negative button's action in onMessagesLoaded, so that dialog's button
         * finishes the activity.
         */
        override fun invoke() = activity.finish()
    }

    /** Hands each value the observed LiveData emits to the given handler. */
    class LiveDataObserver(private val handler: (Any?) -> Any?) : Observer<Any?> {
        /**
         * The value is passed through unchanged, and the handler's return value is dropped.
         */
        override fun onChanged(value: Any?) {
            handler(value)
        }
    }

    /**
     * The lab orders chip: the consultation's lab orders open in a sheet that pages through the
     * rest (total is the server's count) and unchecks the chip when it closes. With none to show
     * the chip is unchecked at once.
     */
    class LabExamsHandler(
        private val activity: ConsultationChatActivity,
        private val group: ChipGroup,
    ) : (List<LabOrderInfoData>, Int) -> Unit {
        /**
         * The chip is unchecked only when the list is empty. Otherwise ChipGroupResetAction(group)
         * goes to the sheet, and a null isClosed counts as open.
         */
        override fun invoke(labOrders: List<LabOrderInfoData>, total: Int) {
            if (labOrders.isEmpty()) {
                group.clearCheck()
                return
            }
            // The orders are copied into a new ArrayList before the sheet gets them.
            val sheet = BrivaLixBottomSheet(
                ArrayList(labOrders), activity.consultationDetail, activity.isClosed == true,
                ChipGroupResetAction(group),
            )
            sheet.total = total
            // The orders are the first page (CallbackDispatcher asks for page 1), so the sheet's
            // scrolling asks for page 2 next.
            sheet.page = 1
            sheet.show(activity.supportFragmentManager, "lab_orders")
        }
    }

    /**
     * The prescriptions chip: the consultation's prescriptions open in a sheet, where a tap loads
     * that prescription and opens it as a prescription message does. The chip is unchecked so it
     * can be picked again.
     */
    class PrescriptionsHandler(
        private val activity: ConsultationChatActivity,
        private val group: ChipGroup,
    ) : (List<PrescriptionResponse.Paging.PrescriptionData>, Int) -> Unit {
        /**
         * Unlike the lab orders chip, the check is cleared first, so it is cleared even when a
         * sheet opens.
         */
        override fun invoke(prescriptions: List<PrescriptionResponse.Paging.PrescriptionData>, total: Int) {
            group.clearCheck()
            if (prescriptions.isEmpty()) return
            PrescriptionsSheet(ArrayList(prescriptions)) { _, prescription ->
                activity.showActivityLoading()
                val onResult = PrescriptionResultHandler(activity)
                // The prescription id is turned into a string and loaded with the same result
                // handler that a tapped prescription message uses.
                activity.viewModel.fetchPrescription(prescription.id.toString(), activity.app.userId)
                    .observe(activity) { onResult(it) }
            }.show(activity.supportFragmentManager, "prescriptions")
        }
    }
}
