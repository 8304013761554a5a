/*
 * Robolectric tests that drive the app from its launcher as a signed-in user through the
 * discussion forum's groups, topics, posts, comments and replies, and through articles and their
 * comments. Each test seeds or edits JSON records in app.server's store, walks screens with
 * AppDriver (each app.next call returns the screen the previous one started), acts on real views,
 * then checks both the records the app wrote back and what the screens show. Helpers chain these
 * walks: timeline() leads to allGroups(), followedTopic(), openPost() and openArticle(). The
 * private view helpers shown, row, tap and withText find list rows by their exact text, scrolling
 * each list so its rows are laid out. With the main looper paused, posted and delayed main-thread
 * work runs only when the driver waits, settles or idles it, so every check on asynchronous work
 * goes through app.waitUntil or a polling loop.
 */
package com.ixrevio.start;

import static com.ixrevio.start.AppDriver.click;
import static com.ixrevio.start.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.article.detail.CommentAdapter;
import app.timeline.TimelineFragment;
import app.translation.TranslationService;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.ixrevio.ui.adminProfile.AdminProfileActivity;
import com.ixrevio.ui.discussionForum.group.AllGroupsActivity;
import com.ixrevio.R;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.ui.discussionForum.post.createEditPost.WriteANewPostActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;
import com.ixrevio.ui.discussionForum.topic.TopicListingActivity;
import com.ixrevio.ui.discussionForum.topic.followingTopics.FollowingTopicsActivity;
import com.ixrevio.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The forum's and the articles' jobs (jobs.md "Discussion forum", "Articles"), each from the
 * launcher as a signed-in user against the backend stand-in and its seed: topic 52 "Blood pressure"
 * of group 51 "Heart health" holds posts 55 and 56.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ForumJobsTest {
    /**
     * The driver for the running test: startSignedIn creates a new one before each test and
     * stopBackend stops it afterwards. Every helper reaches the store, the context and the screens
     * through it.
     */
    private AppDriver app;
    /**
     * The signed-in user's record as addUser returned it. Its "id" is read as a string wherever it
     * is compared with follower arrays, reaction maps or authors;
     * aPatientCommentersMiniProfileOpensForAViewerWhoMayCall changes this record and then calls
     * signedIn again.
     */
    private JsonObject user;

    @Before
    public void startSignedIn() throws Exception {
        // These steps run before every test, before any screen is launched, so each test starts
        // past the first run with a fresh user signed in.
        app = new AppDriver();
        app.firstRunDone();
        // Adds the user from a country code, a local number and a password; the record that comes
        // back is kept for the id and name checks below.
        user = app.addUser("+237", "690000002", "Secret123");
        app.signedIn(user);
        // The details asked once a day before joining a topic were asked today.
        app.context.getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE).edit()
                .putLong("topic_info_validation_time", System.currentTimeMillis()).commit();
    }

    @After
    public void stopBackend() {
        // JUnit runs this after every test, failing ones included, so each test's driver is
        // stopped.
        app.stop();
    }

    /**
     * Launches the app, takes HomeActivity as the next screen and returns its timeline fragment
     * once the feed has rows. Callers can then tap rows at once without racing the first load.
     */
    private TimelineFragment timeline() {
        HomeActivity home = app.next(app.launch(), HomeActivity.class);
        TimelineFragment timeline = home.getProfileFragmentHolder();
        // The adapter is null until the list is first set up; a count above zero means the feed's
        // first answer has been bound.
        app.waitUntil("the timeline", () -> timeline.binding.recyclerView.getAdapter() != null
                && timeline.binding.recyclerView.getAdapter().getItemCount() > 0);
        return timeline;
    }

    /**
     * Reaches the groups list through the timeline's add button. The activity comes from the
     * timeline's host, the screen that starts it.
     */
    private AllGroupsActivity allGroups() {
        TimelineFragment timeline = timeline();
        click(timeline.binding.addButton);
        return app.next(timeline.requireActivity(), AllGroupsActivity.class);
    }

    /** The user follows topic 52 and opens it from the followed topics. */
    private PostListingActivity followedTopic() {
        // Adding the user's id to topic 52's followers before the launch is what lists the topic
        // under the followed topics. The id is added as a string primitive because Gson's
        // JsonPrimitive equality tells a string from a number, and aTopicOfAGroupIsJoined checks
        // the same array with contains on a string primitive.
        followers(52).add(new JsonPrimitive(user.get("id").getAsString()));
        AllGroupsActivity groups = allGroups();
        // On the groups screen, labsButton opens FollowingTopicsActivity, as the next line
        // expects.
        click(groups.screen.labsButton);
        FollowingTopicsActivity following = app.next(groups, FollowingTopicsActivity.class);
        tap(following, following.screen.recyclerView, "Blood pressure");
        PostListingActivity posts = app.next(following, PostListingActivity.class);
        // Returns only once the topic's first posts are bound, so callers can look for a post's
        // row straight away.
        app.waitUntil("the topic's posts", () -> posts.adapter.getItemCount() > 0);
        return posts;
    }

    /**
     * Walks every group's "topics" array for the record with topicId and returns that record's
     * live "followers" array, so any change a caller makes lands in the store itself. If no group
     * holds the topic, it throws an AssertionError naming the id.
     */
    private com.google.gson.JsonArray followers(int topicId) {
        for (JsonElement group : app.server.store().list("groups")) {
            for (JsonElement topic : group.getAsJsonObject().getAsJsonArray("topics")) {
                JsonObject record = topic.getAsJsonObject();
                if (record.get("id").getAsInt() != topicId) continue;
                // A topic seeded without followers is given an empty array that is attached to the
                // record first, so the array returned is the record's own and not a detached one.
                if (!record.has("followers")) record.add("followers", new com.google.gson.JsonArray());
                return record.getAsJsonArray("followers");
            }
        }
        throw new AssertionError("no topic " + topicId);
    }

    /**
     * Each of the four tests that call AppDriver.contrast runs in Robolectric's native graphics
     * mode.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTopicOfAGroupIsJoined() {
        AllGroupsActivity groups = allGroups();
        tap(groups, groups.screen.recycler, "Heart health");
        TopicListingActivity topics = app.next(groups, TopicListingActivity.class);
        // Position 0 is the group's own row (the group's name), so at least two rows are needed
        // before the first topic, at position 1, can be checked.
        app.waitUntil("the group's topics", () -> topics.adapter.getItemCount() > 1);
        assertEquals("Blood pressure", topics.items.get(1).getName());
        // Scrolling and then laying out the list makes sure position 1 has a bound holder; without
        // the layout pass findViewHolderForAdapterPosition can return null.
        topics.binding.recyclerView.scrollToPosition(1);
        AppDriver.laidOut(topics.binding.recyclerView);
        TopicListingActivity.TopicAdapter.TopicViewHolder row =
                (TopicListingActivity.TopicAdapter.TopicViewHolder) topics.binding.recyclerView.findViewHolderForAdapterPosition(1);
        // The load hides its loader, not the screen: the group's name, Share group and the rows stay shown.
        assertTrue(topics.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.isShown()
                && topics.binding.actionButton.isShown() && row.itemView.isShown());
        // The join label must reach a contrast of at least 3 against its card, as
        // AppDriver.contrast measures it.
        assertTrue("Join reads on its card", AppDriver.contrast(row.itemBinding.joinText) >= 3);
        click(row.itemBinding.joinLayout);

        // The first wait proves the join reached the store; the second proves the screen's own
        // model took it in (isJoin of 1). A row can change on screen without a stored join, so
        // both are checked.
        app.waitUntil("the join", () -> followers(52).contains(new JsonPrimitive(user.get("id").getAsString())));
        app.waitUntil("the joined row", () -> topics.items.get(1).isJoin() == 1);
        // The row's title opens the topic.
        tap(topics, topics.binding.recyclerView, "Blood pressure");
        // getIntExtra falls back to 0, so a missing TopicId extra fails the check instead of
        // throwing.
        assertEquals(52, app.next(topics, PostListingActivity.class).getIntent().getIntExtra("TopicId", 0));
    }

    @Test
    public void aSharedGroupOpensItsTopics() {
        AllGroupsActivity groups = allGroups();
        tap(groups, groups.screen.recycler, "Parents");
        TopicListingActivity topics = app.next(groups, TopicListingActivity.class);
        // Its topic with one post reads 1 Post, as others read 2 Posts and 1 Member.
        shown(topics.binding.recyclerView, "1 Post");
        click(topics.binding.actionButton);
        // A chooser carries the intent it offers in EXTRA_INTENT; its EXTRA_TEXT is the shared
        // text, which the next lines treat as a link.
        String text = shareSheet(topics).<android.content.Intent>getParcelableExtra(android.content.Intent.EXTRA_INTENT).getStringExtra(android.content.Intent.EXTRA_TEXT);
        // The text opened as a link from another app: the screen the manifest names for it opens the group's topics.
        android.content.Intent view = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(text)).addCategory(android.content.Intent.CATEGORY_BROWSABLE);
        // With flags 0 the package manager returns the best-matching activity for a browsable VIEW
        // of that link, or null when no activity declares it, which the assert reports with the
        // text itself.
        android.content.pm.ResolveInfo found = app.context.getPackageManager().resolveActivity(view, 0);
        assertNotNull("nothing opens " + text, found);
        // setClassName makes the intent explicit to the activity found, so the test opens exactly
        // what the package manager would pick. That screen must then lead on to
        // TopicListingActivity for the Parents group.
        android.app.Activity splash = app.open(view.setClassName(found.activityInfo.packageName, found.activityInfo.name));
        shown(app.next(splash, TopicListingActivity.class).binding.recyclerView, "Vaccinations");
    }

    @Test
    public void aGroupWithNoTopicsSaysSo() {
        // This group has no "topics" key at all, not an empty array, and the screen must still say
        // there are none.
        JsonObject group = new JsonObject();
        // The id comes from the store's nextId; the group is added to the store's list before the
        // launch so the groups screen loads it.
        group.addProperty("id", app.server.store().nextId());
        group.addProperty("name", "Skin care");
        app.server.store().list("groups").add(group);
        AllGroupsActivity groups = allGroups();
        tap(groups, groups.screen.recycler, "Skin care");
        TopicListingActivity topics = app.next(groups, TopicListingActivity.class);
        // The message is searched across the whole window, as it need not be a row of the list.
        app.waitUntil("the words for no topics", () -> AppDriver.find(topics.getWindow().getDecorView(), "No topics yet") != null);
    }

    @Test
    public void aGroupsEleventhTopicComesWithTheSecondPage() {
        // Eleven topics, one more than the ten that the first page brings, as the wait on the
        // first page below shows.
        JsonObject group = new JsonObject();
        group.addProperty("id", app.server.store().nextId());
        group.addProperty("name", "Skin care");
        com.google.gson.JsonArray topics = new com.google.gson.JsonArray();
        for (int i = 1; i <= 11; i++) {
            JsonObject topic = new JsonObject();
            topic.addProperty("id", app.server.store().nextId());
            topic.addProperty("name", "Skin topic " + i);
            topics.add(topic);
        }
        group.add("topics", topics);
        app.server.store().list("groups").add(group);
        AllGroupsActivity groups = allGroups();
        tap(groups, groups.screen.recycler, "Skin care");
        TopicListingActivity list = app.next(groups, TopicListingActivity.class);
        // The group's row and the first page's ten topics.
        app.waitUntil("the first page", () -> list.adapter.getItemCount() == 11);
        RecyclerView rows = list.binding.recyclerView;
        // scrollUntil keeps scrolling until the second page has come: isLoading is false and there
        // are 12 rows. Checking isLoading as well makes sure the page's load has ended, not only
        // that a row was added.
        app.scrollUntil("the second page", rows, () -> !list.isLoading && list.adapter.getItemCount() == 12);
        // Index 11 is the eleventh topic because index 0 holds the group's row: 1 group row, then
        // topics 1 to 11 at indices 1 to 11.
        assertEquals("Skin topic 11", list.items.get(11).getName());
    }

    @Test
    public void aFollowedTopicShowsItsPosts() {
        PostListingActivity posts = followedTopic();
        shown(posts.binding.rvPosts, "Less salt");
        shown(posts.binding.rvPosts, "Morning or evening readings?");
        // Topic 52 holds exactly the seeded posts 55 and 56, so exactly two rows are expected.
        assertEquals(2, posts.adapter.getItemCount());
    }

    @Test
    public void aPostIsWrittenInTheTopic() {
        PostListingActivity posts = followedTopic();
        // The floating button opens the editor for this topic; on the editor, buttonsContainer is
        // the view that sends the post.
        click(posts.binding.fabButton);
        WriteANewPostActivity write = app.next(posts, WriteANewPostActivity.class);
        type(write.binding.etPostDesc, "Does coffee raise blood pressure?");
        click(write.binding.buttonsContainer);

        // The wait looks the post up by its description as the app sent it; the assert then reads
        // that same record's topic_id.
        app.waitUntil("the new post", () -> app.server.store().find("posts", "description", "Does coffee raise blood pressure?") != null);
        assertEquals(52, app.server.store().find("posts", "description", "Does coffee raise blood pressure?").get("topic_id").getAsInt());
    }

    @Test
    public void aNewPostFromTheTimelineGoesInTheTopicPicked() {
        TimelineFragment timeline = timeline();
        click(timeline.binding.fab);
        WriteANewPostActivity write = app.next(timeline.requireActivity(), WriteANewPostActivity.class);
        // Here buttonSubmit is tapped before any text is typed, and the sheet shown under the
        // fragment tag "topics" is then used to pick the topic.
        click(write.binding.buttonSubmit);
        // The list of topics inside that sheet is found by id in the sheet's own view, not in the
        // activity.
        tap(write, ((app.topics.TopicBottomSheetFragment) write.getSupportFragmentManager().findFragmentByTag("topics"))
                .requireView().findViewById(R.id.rvTopics), "Vaccinations");
        assertEquals("Vaccinations", write.binding.tvTopicName.getText().toString());
        type(write.binding.etPostDesc, "Is the measles vaccine given at nine months?");
        click(write.binding.buttonsContainer);

        app.waitUntil("the new post", () -> app.server.store().find("posts", "description", "Is the measles vaccine given at nine months?") != null);
        // The stored topic_id must be the one the test expects for Vaccinations, the topic picked
        // in the sheet and not the followed topic 52.
        assertEquals(54, app.server.store().find("posts", "description", "Is the measles vaccine given at nine months?").get("topic_id").getAsInt());
    }

    @Test
    public void aPostIsReactedTo() {
        PostListingActivity posts = followedTopic();
        // The "Less salt" card belongs to post 56, as the reaction check below shows.
        PostListingActivity.PostAdapter.PostViewHolder row = row(posts.binding.rvPosts, "Less salt");
        click(row.binding.reactButton);

        // reacted looks for the user's id under record 56 in the store's "post_reactions"; the
        // like count is then checked to have gone from zero to 1.
        app.waitUntil("the reaction", () -> reacted("post_reactions", "56"));
        assertEquals(1, app.server.store().find("posts", "id", "56").get("likes_count").getAsInt());
    }

    @Test
    public void aPostIsReported() {
        PostListingActivity posts = followedTopic();
        PostListingActivity.PostAdapter.PostViewHolder row = row(posts.binding.rvPosts, "Less salt");
        // The card's report action is found by its text from the post_card_report resource, then
        // its nearest view is clicked.
        click(withText(row.itemView, posts.getString(R.string.post_card_report)));
        // ShadowDialog.getLatestDialog returns the last dialog shown in the test, here the report
        // dialog just opened.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the report dialog", dialog);
        type(dialog.findViewById(R.id.etReportReason), "Selling a remedy.");
        click(dialog.findViewById(R.id.report_sheet_submit));

        app.waitUntil("the report", () -> app.server.store().find("reports", "content_id", "56") != null);
        // Report records are found by content_id, which for a post is the post's id as a string.
        assertEquals("Selling a remedy.", app.server.store().find("reports", "content_id", "56").get("description").getAsString());

        // From a post's own screen, its author blocked too.
        tap(posts, posts.binding.rvPosts, "Morning or evening readings?");
        PostDetailActivity post = app.next(posts, PostDetailActivity.class);
        app.waitUntil("the post", () -> "Morning or evening readings?".equals(post.postDetail.getData().getTitle()));
        // On the post's own screen, imageLeft opens a different report dialog, with its own input,
        // block toggle and submit ids.
        click(post.binding.imageLeft);
        dialog = ShadowDialog.getLatestDialog();
        type(dialog.findViewById(R.id.commentInput), "Spam.");
        // anonymousContainer is the toggle that sets block_user, which is checked to be 1 on the
        // stored report.
        click(dialog.findViewById(R.id.anonymousContainer));
        click(dialog.findViewById(R.id.submitButton));
        app.waitUntil("the post's report", () -> app.server.store().find("reports", "content_id", "55") != null);
        assertEquals(1, app.server.store().find("reports", "content_id", "55").get("block_user").getAsInt());
    }

    @Test
    public void aPostsTranslationIsShownFromTheTopicsPosts() {
        // Giving post 56's author a French locale is what makes its card offer a translation.
        app.server.store().find("posts", "id", "56").getAsJsonObject("author").addProperty("locale", "fr");
        PostListingActivity posts = followedTopic();
        PostListingActivity.PostAdapter.PostViewHolder row = row(posts.binding.rvPosts, "Less salt");
        // Before the tap, the authorName view shows the tv_translate_text_3 string; after it, the
        // tv_translate_text_2 string.
        assertEquals(posts.getString(R.string.tv_translate_text_3), row.binding.authorName.getText().toString());
        click(row.binding.authorName);

        // getAbsoluteAdapterPosition maps the row back to its item, whose translation state must
        // now say that translated content is shown.
        assertTrue(posts.adapter.items.get(row.getAbsoluteAdapterPosition()).getContentTranslation().showingTranslatedContent);
        assertEquals(posts.getString(R.string.tv_translate_text_2), row.binding.authorName.getText().toString());
    }

    @Test
    public void aPostsLatestCommenterOpensFromTheTopicsPosts() {
        JsonObject comment = new JsonObject();
        // A comment by a doctor author (id 11, is_doctor 1) on post 56, added before the launch so
        // it comes with the post's list as its latest comment.
        comment.addProperty("id", 9101);
        comment.addProperty("post_id", 56);
        comment.addProperty("comment", "Try herbs and lemon instead.");
        JsonObject author = new JsonObject();
        author.addProperty("id", 11);
        author.addProperty("name", "Dr. Amina Diallo");
        author.addProperty("is_doctor", 1);
        comment.add("author", author);
        app.server.store().list("forum_comments").add(comment);
        PostListingActivity posts = followedTopic();
        PostListingActivity.PostAdapter.PostViewHolder row = row(posts.binding.rvPosts, "Less salt");
        // On this card, likeIcon opens the latest commenter's page; a doctor author leads to
        // DoctorDetailActivity.
        click(row.binding.likeIcon);

        DoctorDetailActivity doctor = app.next(posts, DoctorDetailActivity.class);
        // The (Object) cast picks assertEquals(Object, Object), so the boxed 11 is compared by
        // equals with what getId returns.
        assertEquals((Object) 11, ((com.ixrevio.entities.DoctorsResponse.Paging.DoctorData) doctor.getIntent().getParcelableExtra("doctor")).getId());
    }

    @Test
    public void aPatientCommentersMiniProfileOpensForAViewerWhoMayCall() {
        // can_call set to 1 on the user, then signed in again so the app takes up the changed
        // record.
        user.addProperty("can_call", 1);
        app.signedIn(user);
        PostDetailActivity post = openPost("Morning or evening readings?");
        PostDetailActivity.PostDetailAdapter.CommentViewHolder row = row(post.binding.commentList, "In the morning, before coffee.");
        View picture = row.binding.commentView.footerText;
        while (!picture.hasOnClickListeners()) picture = (View) picture.getParent();
        click(picture);

        // The mini profile is looked up by the fragment tag the screen gives it, and must be
        // present at once after the tap.
        app.patientprofile.PatientProfileDialog profile = (app.patientprofile.PatientProfileDialog)
                post.getSupportFragmentManager().findFragmentByTag("patient_mini_profile_91");
        assertNotNull("the mini profile", profile);
        // The name loads after the dialog opens, so it is waited for; the phone text is then
        // checked right away.
        app.waitUntil("the mini profile's name", () -> "Moussa Traore".contentEquals(profile.binding.nameText.getText()));
        assertEquals("+237690000001", profile.binding.phoneText.getText().toString());
    }

    /** Opens the post with the title from the followed topic's list and waits for it to load. */
    private PostDetailActivity openPost(String title) {
        // Opens the post from the followed topic 52, so only the titles of posts in that topic can
        // be opened this way.
        PostListingActivity posts = followedTopic();
        tap(posts, posts.binding.rvPosts, title);
        PostDetailActivity post = app.next(posts, PostDetailActivity.class);
        // getData() of postDetail holds the loaded post; its title matching proves the right post
        // came.
        app.waitUntil("the post", () -> title.equals(post.postDetail.getData().getTitle()));
        // The post's first page of comments replaces the list once it comes.
        app.waitUntil("the comments", () -> !post.isLoading);
        return post;
    }

    /** Types the text into the post's comment field, then taps Dr. Amina Diallo in the doctors it offers to tag. */
    private void tagAmina(PostDetailActivity post, String text) {
        // Typing the at sign and the start of a name asks the screen to offer doctors in a popup
        // window.
        type(post.binding.mentionEditText, text);
        app.waitUntil("the doctors to tag", () -> {
            // Robolectric's shadow of the application keeps the latest popup window shown; the
            // wait passes once it lists the seeded doctor.
            android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf((android.app.Application) app.context).getLatestPopupWindow();
            return popup != null && withText(popup.getContentView(), "Dr. Amina Diallo") != null;
        });
        // The popup is read again after the wait, as the lambda cannot hand back its local.
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf((android.app.Application) app.context).getLatestPopupWindow();
        View doctor = withText(popup.getContentView(), "Dr. Amina Diallo");
        while (!doctor.hasOnClickListeners()) doctor = (View) doctor.getParent();
        click(doctor);
    }

    /** A post in topic 52 written by the signed-in user, as create_post keeps it. */
    private JsonObject myPost(String title, String text) {
        // A post record in topic 52 whose author id and name are copied from the signed-in user,
        // which is what lets the post screen treat it as the user's own.
        JsonObject post = new JsonObject();
        // nextId gives the post its id; the record is returned so a test can read that id later,
        // as myPostIsDeleted does.
        post.addProperty("id", app.server.store().nextId());
        post.addProperty("topic_id", 52);
        post.addProperty("type", "post");
        post.addProperty("title", title);
        post.addProperty("description", text);
        post.addProperty("topic_name", "Blood pressure");
        JsonObject author = new JsonObject();
        author.add("id", user.get("id"));
        author.add("name", user.get("name"));
        author.addProperty("is_patient", 1);
        post.add("author", author);
        post.addProperty("likes_count", 0);
        post.addProperty("comments_count", 0);
        post.addProperty("is_liked", 0);
        post.addProperty("banner_images", "");
        post.addProperty("created_at", "2026-12-10T09:00:00.000000Z");
        // Added to the store before openPost launches the app, so the topic's list shows it.
        app.server.store().list("posts").add(post);
        return post;
    }

    @Test
    public void aPostIsCommentedOn() {
        PostDetailActivity post = openPost("Less salt");
        type(post.binding.mentionEditText, "I use lemon instead.");
        // imageRight sends the comment typed in mentionEditText.
        click(post.binding.imageRight);

        app.waitUntil("the comment", () -> app.server.store().find("forum_comments", "comment", "I use lemon instead.") != null);
        // The comment must be stored under post 56 and then also appear in the post's list.
        assertEquals(56, app.server.store().find("forum_comments", "comment", "I use lemon instead.").get("post_id").getAsInt());
        shown(post.binding.commentList, "I use lemon instead.");
    }

    @Test
    public void aBlankCommentIsRefused() {
        PostDetailActivity post = openPost("Less salt");
        // Three spaces only, so a check that trims the text is what refuses it.
        type(post.binding.mentionEditText, "   ");
        click(post.binding.imageRight);

        assertEquals(post.getString(R.string.comment_should_not_empty), AppDriver.toast());
        // The store's "forum_comments" keeps its one seeded comment, so a size of 1 means nothing
        // was sent.
        assertEquals(1, app.server.store().list("forum_comments").size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCommentOnAPostIsRepliedTo() {
        PostDetailActivity post = openPost("Morning or evening readings?");
        shown(post.binding.commentList, "In the morning, before coffee.");
        // Row 0 is the seeded comment just shown; tapping its card opens its replies.
        click(post.binding.commentList.findViewHolderForAdapterPosition(0).itemView);
        CommentRepliesActivity replies = app.next(post, CommentRepliesActivity.class);
        // The comment's like count reads on its reaction button, scrolled to as a user scrolls.
        app.waitUntil("the comment's likes", () -> replies.screen.reactButton.length() > 0);
        app.waitUntil("the like button in its window", () -> {
            // requestRectangleOnScreen asks the button's parents to scroll it into view, as a user
            // scrolling would. It is asked again on each try, since the layout may still change.
            replies.screen.reactButton.requestRectangleOnScreen(new android.graphics.Rect(0, 0, replies.screen.reactButton.getWidth(), replies.screen.reactButton.getHeight()), true);
            // getGlobalVisibleRect returns true only when some part of the laid-out button lies
            // inside the window.
            return AppDriver.laidOut(replies.screen.reactButton).getGlobalVisibleRect(new android.graphics.Rect());
        });
        assertTrue("the like count reads on its button", AppDriver.contrast(replies.screen.reactButton) >= 3);
        type(replies.screen.commentInput, "Thank you, I will try that.");
        // On the replies screen, moreOptionsIcon sends the typed reply.
        click(replies.screen.moreOptionsIcon);

        app.waitUntil("the reply", () -> app.server.store().find("forum_comments", "comment", "Thank you, I will try that.") != null);
        // The reply's comment_id links it to the comment replied to, comment 58 in the store.
        assertEquals(58, app.server.store().find("forum_comments", "comment", "Thank you, I will try that.").get("comment_id").getAsInt());
    }

    @Test
    public void aRepliesContactPopupOpensTheContactScreenAlone() {
        // The backend answers the reply with its popup and a contact button.
        JsonObject popup = app.server.store().object("comment_popup");
        popup.addProperty("show_popup", true);
        popup.addProperty("contact_btn", true);
        popup.addProperty("message", "Talk to us about this.");
        PostDetailActivity post = openPost("Morning or evening readings?");
        shown(post.binding.commentList, "In the morning, before coffee.");
        click(post.binding.commentList.findViewHolderForAdapterPosition(0).itemView);
        CommentRepliesActivity replies = app.next(post, CommentRepliesActivity.class);
        type(replies.screen.commentInput, "Thank you, I will try that.");
        click(replies.screen.moreOptionsIcon);

        String contact = replies.getString(R.string.fab_anonymous_consultation);
        // A one-element array lets the wait's lambda hand back the button it found.
        View[] button = new View[1];
        app.waitUntil("the popup's contact button", () -> {
            // Every fragment the screen holds is checked, and only an ErrorDialogFragment that has
            // a view can hold the button.
            for (androidx.fragment.app.Fragment shown : replies.getSupportFragmentManager().getFragments()) {
                if (shown instanceof app.callbacks2.ErrorDialogFragment && shown.getView() != null) button[0] = withText(shown.getView(), contact);
            }
            return button[0] != null;
        });
        // What the screen started before (its permission prompts) is passed over.
        while (org.robolectric.Shadows.shadowOf(replies).getNextStartedActivity() != null) {
        }
        click(button[0]);
        // One tap opens one screen: the contact screen.
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(replies).getNextStartedActivity();
        // The first screen started after the tap must be the contact screen, and the queue must
        // then be empty.
        assertEquals(com.ixrevio.ui.settings.ContactUsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(null, org.robolectric.Shadows.shadowOf(replies).getNextStartedActivity());
    }

    @Test
    public void aCommentsManyLikesKeepTheirCountBackFromItsReplies() {
        // With 1500 likes the button reads "1.5k": 1500 / 1000 = 1.5 with a k suffix, as the waits
        // below expect.
        app.server.store().find("forum_comments", "id", "58").addProperty("likes_count", 1500);
        PostDetailActivity post = openPost("Morning or evening readings?");
        shown(post.binding.commentList, "In the morning, before coffee.");
        click(post.binding.commentList.findViewHolderForAdapterPosition(0).itemView);
        CommentRepliesActivity replies = app.next(post, CommentRepliesActivity.class);
        app.waitUntil("the comment's likes", () -> "1.5k".contentEquals(replies.screen.reactButton.getText()));
        type(replies.screen.commentInput, "Thank you, I will try that.");
        click(replies.screen.moreOptionsIcon);
        app.waitUntil("the reply", () -> app.server.store().find("forum_comments", "comment", "Thank you, I will try that.") != null);

        // Back on the post, the comment still reads its 1,500 likes.
        replies.onBackPressed();
        // receiveResult gives the post screen the replies screen's starting intent, result code
        // and result intent, as a real return would.
        org.robolectric.Shadows.shadowOf(post).receiveResult(replies.getIntent(),
                org.robolectric.Shadows.shadowOf(replies).getResultCode(), org.robolectric.Shadows.shadowOf(replies).getResultIntent());
        // settle lets the post screen act on the result before its row is read again.
        AppDriver.settle();
        PostDetailActivity.PostDetailAdapter.CommentViewHolder row = row(post.binding.commentList, "In the morning, before coffee.");
        // The count must still read "1.5k" after the return, not a smaller number.
        assertEquals("1.5k", row.binding.commentView.reactButton.getText().toString());
    }

    @Test
    public void aReplyToACommentIsReported() {
        // A reply to comment 58 is added before the launch, so the post's list shows it inside
        // that comment's row.
        String id = storedReply("forum_comments", "post_id", 58, "Same here, before breakfast.");
        PostDetailActivity post = openPost("Morning or evening readings?");
        shown(post.binding.commentList, "Same here, before breakfast.");
        // The reply shows at position 0, in the row of the comment it replies to.
        PostDetailActivity.PostDetailAdapter.CommentViewHolder row =
                (PostDetailActivity.PostDetailAdapter.CommentViewHolder) post.binding.commentList.findViewHolderForAdapterPosition(0);
        // A long press on the reply's card opens its options sheet, tagged with the reply's id.
        row.binding.replyView.cardView.performLongClick();
        android.app.Dialog dialog = reportFromOptions(post, id);
        type(dialog.findViewById(R.id.etReport), "Off topic.");
        click(dialog.findViewById(R.id.btnSubmit));

        app.waitUntil("the report", () -> app.server.store().find("reports", "content_id", id) != null);
        assertEquals("Off topic.", app.server.store().find("reports", "content_id", id).get("description").getAsString());
        // Report records for this reply carry content_type 2, while the article comment reported
        // in anArticleCommentIsReportedTo carries 1.
        assertEquals(2, app.server.store().find("reports", "content_id", id).get("content_type").getAsInt());
    }

    /** A reply (in the store's list of comments) to the stored comment commentId, copied from it; its id. */
    private String storedReply(String comments, String parentKey, int commentId, String text) {
        // The id is fetched once and kept as a string, the form that store lookups and fragment
        // tags take here.
        String id = String.valueOf(app.server.store().nextId());
        // deepCopy keeps the parent's record unchanged while its author and other fields are
        // reused.
        JsonObject reply = app.server.store().find(comments, "id", String.valueOf(commentId)).deepCopy();
        // Removing the parent key (post_id or article_id) leaves comment_id as the reply's only
        // link, so the reply is not read as a top-level comment.
        reply.remove(parentKey);
        reply.addProperty("id", Integer.parseInt(id));
        reply.addProperty("comment_id", commentId);
        reply.addProperty("comment", text);
        // Added before any screen loads, so the reply arrives with the lists that show it.
        app.server.store().list(comments).add(reply);
        return id;
    }

    /** Picks Report in the options sheet of the reply id that a long press opened; the report dialog it shows. */
    private android.app.Dialog reportFromOptions(androidx.fragment.app.FragmentActivity screen, String id) {
        // Picks the report option, then returns the dialog that ShadowDialog saw shown last.
        pick(screen, id, R.string.comment_options_bottom_sheet_text_3);
        return ShadowDialog.getLatestDialog();
    }

    /** Picks the option with the label in the options sheet of the reply id that a long press opened. */
    private void pick(androidx.fragment.app.FragmentActivity screen, String id, int label) {
        // The sheet that shows: one closed before under the same tag may still be on its way out.
        app.comments.options.CommentOptionsBottomSheet[] shownSheet = new app.comments.options.CommentOptionsBottomSheet[1];
        // A sheet closed before under the same tag may still be found while it leaves; requiring a
        // shown view keeps only the open one.
        app.waitUntil("the reply's options", () -> (shownSheet[0] = (app.comments.options.CommentOptionsBottomSheet)
                screen.getSupportFragmentManager().findFragmentByTag("comment_option_" + id)) != null
                && shownSheet[0].getView() != null && shownSheet[0].getView().isShown());
        app.comments.options.CommentOptionsBottomSheet sheet = shownSheet[0];
        // The sheet's option rows are its binding's second view, a RecyclerView.
        RecyclerView options = (RecyclerView) sheet.binding.second;
        // Each row's icon arrives from Glide after its word: the rows are read once those on screen show theirs.
        app.waitUntil("the options' icons", () -> {
            AppDriver.laidOut(options);
            for (int i = 0; i < options.getChildCount(); i++) {
                // A row whose icon_view_4 has no drawable yet is still loading, so the wait goes
                // on.
                if (((android.widget.ImageView) options.getChildAt(i).findViewById(R.id.icon_view_4)).getDrawable() == null) return false;
            }
            // An empty list would pass the loop at once, so at least one laid-out row is required.
            return options.getChildCount() > 0;
        });
        // The sheet's rows as its window lays them out, scrolled to the option.
        shown(options, screen.getString(label));
        View word = withText(options, screen.getString(label));
        // The user reads the option's word in the window before tapping its row.
        word.requestRectangleOnScreen(new android.graphics.Rect(0, 0, word.getWidth(), word.getHeight()), true);
        // The option's word must lie at least partly inside the window before it is tapped.
        assertTrue("the option " + screen.getString(label) + " shows its word in the window", AppDriver.laidOut(word).getGlobalVisibleRect(new android.graphics.Rect()));
        View option = word;
        while (!option.hasOnClickListeners()) option = (View) option.getParent();
        click(option);
    }

    @Test
    public void myCommentIsEditedThenDeleted() {
        // The user's own comment on post 55, copied from the seed's.
        JsonObject mine = app.server.store().find("forum_comments", "id", "58").deepCopy();
        String id = String.valueOf(app.server.store().nextId());
        mine.addProperty("id", Integer.parseInt(id));
        mine.addProperty("comment", "I measure at noon.");
        // Setting the author id to the user's is what makes the app offer editing and deleting.
        mine.getAsJsonObject("author").add("id", user.get("id"));
        app.server.store().list("forum_comments").add(mine);
        PostDetailActivity post = openPost("Morning or evening readings?");
        PostDetailActivity.PostDetailAdapter.CommentViewHolder row = row(post.binding.commentList, "I measure at noon.");
        row.binding.commentView.cardView.performLongClick();
        // The option labelled by negative_text starts the edit; the comment's text then goes into
        // mentionEditText.
        pick(post, id, R.string.negative_text);
        type(post.binding.mentionEditText, "I measure at noon and at night.");
        // During the edit, badgeImage sends the changed comment.
        click(post.binding.badgeImage);

        // mine is the record object added to the store's list, so the wait reads the stored
        // comment as the edit changes it.
        app.waitUntil("the edit", () -> "I measure at noon and at night.".equals(mine.get("comment").getAsString()));
        shown(post.binding.commentList, "I measure at noon and at night.");
        row = row(post.binding.commentList, "I measure at noon and at night.");
        row.binding.commentView.cardView.performLongClick();
        pick(post, id, R.string.comment_option_delete);

        // Once deleted, the record is gone from the store and only the seeded comment's row stays,
        // so the count is 1.
        app.waitUntil("the deletion", () -> app.server.store().find("forum_comments", "id", id) == null);
        app.waitUntil("the row removed", () -> post.adapter.getItemCount() == 1);
    }

    @Test
    public void aCommentIsReactedToWithNoDialogLeft() {
        PostDetailActivity post = openPost("Morning or evening readings?");
        PostDetailActivity.PostDetailAdapter.CommentViewHolder row = row(post.binding.commentList, "In the morning, before coffee.");
        click(row.binding.commentView.reactButton);

        // The reaction is kept under comment 58 in "comment_reactions", and its likes_count goes
        // from zero to 1.
        app.waitUntil("the reaction", () -> reacted("comment_reactions", "58"));
        assertEquals(1, app.server.store().find("forum_comments", "id", "58").get("likes_count").getAsInt());
        // AppDriver.dialogOver checks whether any dialog is still open over the post after the
        // reaction.
        assertFalse("a dialog is left over the post", AppDriver.dialogOver(post));
    }

    @Test
    public void myPostIsEdited() {
        // The user's own post must be in the store before openPost launches the app.
        myPost("Walking", "Does walking lower it?");
        PostDetailActivity post = openPost("Walking");
        // For the user's own post, shareButton opens the editor, WriteANewPostActivity.
        click(post.binding.shareButton);
        WriteANewPostActivity edit = app.next(post, WriteANewPostActivity.class);
        type(edit.binding.etPostDesc, "Does a daily walk lower it?");
        // buttonsContainer sends the edit; the wait looks for the new description in the store.
        click(edit.binding.buttonsContainer);

        app.waitUntil("the edit", () -> app.server.store().find("posts", "description", "Does a daily walk lower it?") != null);
    }

    @Test
    public void myPostOpensForEditingWithItsText() {
        myPost("Walking", "Does walking lower it?");
        PostDetailActivity post = openPost("Walking");
        click(post.binding.shareButton);
        WriteANewPostActivity edit = app.next(post, WriteANewPostActivity.class);
        // The editor must come filled with the post's stored description.
        assertEquals("Does walking lower it?", edit.binding.etPostDesc.getText().toString());
    }

    @Test
    public void myPostIsDeleted() {
        // The record is kept so its id can be looked up after the deletion.
        JsonObject mine = myPost("Walking", "Does walking lower it?");
        PostDetailActivity post = openPost("Walking");
        // For the user's own post, likeButton asks to confirm the deletion in an AlertDialog.
        click(post.binding.likeButton);
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's message view is the platform's android.R.id.message, which must read the
        // delete_post string.
        assertEquals(post.getString(R.string.delete_post), ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        // The positive button confirms, and the record must then leave the store.
        click(confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE));

        app.waitUntil("the deletion", () -> app.server.store().find("posts", "id", mine.get("id").getAsString()) == null);
    }

    @Test
    public void aPostIsShared() {
        PostDetailActivity post = openPost("Less salt");
        // replyButton starts the share sheet for the post.
        click(post.binding.replyButton);

        // The chooser's EXTRA_INTENT is the offered send intent, whose text is the short link.
        android.content.Intent sent = shareSheet(post).getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals(android.content.Intent.ACTION_SEND, sent.getAction());
        // The short link that the dynamic links service made leads to the post.
        com.google.android.gms.tasks.Task<com.google.firebase.dynamiclinks.PendingDynamicLinkData> link =
                com.google.firebase.dynamiclinks.FirebaseDynamicLinks.getInstance().getDynamicLink(android.net.Uri.parse(sent.getStringExtra(android.content.Intent.EXTRA_TEXT)));
        assertEquals("56", link.getResult().getLink().getQueryParameter("postId"));
    }

    @Test
    public void aPostOpensFromTheTimeline() {
        // The user follows topic 52 before the launch, as followedTopic does, and the post is then
        // opened from the timeline.
        followers(52).add(new JsonPrimitive(user.get("id").getAsString()));
        TimelineFragment timeline = timeline();
        tap(timeline.requireActivity(), timeline.binding.recyclerView, "Less salt");
        PostDetailActivity post = app.next(timeline.requireActivity(), PostDetailActivity.class);

        app.waitUntil("the post", () -> "Less salt".equals(post.postDetail.getData().getTitle()));
        // The post screen's headerTitleText shows the post's description, not its title.
        assertEquals("Tips for cooking with less salt.", post.binding.headerTitleText.getText().toString());
    }

    @Test
    public void aPushOpensThePost() {
        // The notification of a new post in a followed topic, tapped: the launcher screen with its type and data.
        android.content.Intent push = new android.content.Intent(app.context, com.ixrevio.ui.SplashActivity.class).setAction("3")
                .putExtra("postId", "56").putExtra("topicName", "Blood pressure").putExtra("groupName", "Heart health");
        android.app.Activity splash = app.open(push);
        android.content.Intent detail = null;
        // Up to 200 tries: each takes the next started intent, skips one that is not the post
        // screen, and pauses 50 ms when none was started. With nothing started, that is about 200
        // × (50 ms asleep + 50 ms of main looper time).
        for (int i = 0; i < 200 && detail == null; i++) {
            android.content.Intent started = org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity();
            if (started != null && started.getComponent() != null && started.getComponent().getClassName().equals(PostDetailActivity.class.getName())) detail = started;
            else if (started == null) pause();
        }
        assertNotNull("the post's screen", detail);
        // The intent found is opened as its own activity, so the post screen runs with exactly the
        // extras the launcher gave it.
        PostDetailActivity post = (PostDetailActivity) app.open(detail);
        app.waitUntil("the post", () -> "Less salt".equals(post.postDetail.getData().getTitle()));
        assertEquals("Tips for cooking with less salt.", post.binding.headerTitleText.getText().toString());
    }

    @Test
    public void aPostIsTranslated() {
        app.server.store().find("posts", "id", "56").getAsJsonObject("author").addProperty("locale", "fr");
        // Points the translation service at app.server's URL, so its requests are answered there.
        TranslationService.instance.setBaseUrlOverride(app.server.url());
        PostDetailActivity post = openPost("Less salt");
        // On the post screen, moreButton asks for the translation.
        click(post.binding.moreButton);

        // The translated description is checked by its ending: a closing bracket, a space, then
        // the original text.
        app.waitUntil("the translation", () -> post.binding.headerTitleText.getText().toString().endsWith("] Tips for cooking with less salt."));
    }

    @Test
    public void aDoctorIsTaggedInAComment() {
        PostDetailActivity post = openPost("Less salt");
        // "Ask @Ami" has the mention start after "Ask ", four characters in.
        tagAmina(post, "Ask @Ami");
        // Picking the doctor puts the full name in place of "@Ami" and adds a space after it.
        assertEquals("Ask Dr. Amina Diallo ", post.binding.mentionEditText.getText().toString());
        click(post.binding.imageRight);

        app.waitUntil("the comment", () -> app.server.store().find("forum_comments", "comment", "Ask Dr. Amina Diallo") != null);
        JsonObject tag = app.server.store().find("forum_comments", "comment", "Ask Dr. Amina Diallo").getAsJsonArray("tags").get(0).getAsJsonObject();
        assertEquals(11, tag.get("doctor_id").getAsInt());
        // start_index 4 is the length of "Ask ", where the name begins in the sent text.
        assertEquals(4, tag.get("start_index").getAsInt());
    }

    @Test
    public void aTagKeepsItsPlaceWhenSeveralCharactersBeforeItAreDeleted() {
        PostDetailActivity post = openPost("Less salt");
        tagAmina(post, "Ask @Ami");
        // "Ask " selected and deleted in one key press.
        post.binding.mentionEditText.setSelection(4);
        post.binding.mentionEditText.setSelection(0, 4);
        // A single key-down event with KEYCODE_DEL deletes the whole selection.
        post.binding.mentionEditText.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DEL));
        assertEquals("Dr. Amina Diallo ", post.binding.mentionEditText.getText().toString());
        click(post.binding.imageRight);

        app.waitUntil("the comment", () -> app.server.store().find("forum_comments", "comment", "Dr. Amina Diallo") != null);
        JsonObject tag = app.server.store().find("forum_comments", "comment", "Dr. Amina Diallo").getAsJsonArray("tags").get(0).getAsJsonObject();
        // The tag's start must move back by the four deleted characters: 4 − 4 = 0.
        assertEquals(0, tag.get("start_index").getAsInt());
    }

    @Test
    public void aDoctorTaggedAfterAnEarlierAtSignKeepsTheTextBeforeIt() {
        PostDetailActivity post = openPost("Less salt");
        // The text holds an earlier at sign inside a word; only the mention typed last becomes the
        // name.
        tagAmina(post, "Mail a@b.org or @Ami");
        assertEquals("Mail a@b.org or Dr. Amina Diallo ", post.binding.mentionEditText.getText().toString());
    }

    /** Opens the seeded article 41 from its card on the home timeline. */
    private ArticleDetailActivity openArticle() {
        // Uses a fresh timeline; anArticleCommentIsReactedTo passes its own to the overload to
        // open the article twice from one home screen.
        return openArticle(timeline());
    }

    private ArticleDetailActivity openArticle(TimelineFragment timeline) {
        tap(timeline.requireActivity(), timeline.binding.recyclerView, "Staying hydrated in the heat");
        ArticleDetailActivity article = app.next(timeline.requireActivity(), ArticleDetailActivity.class);
        // The article's comments list has rows once the article's data has come.
        app.waitUntil("the article's comments", () -> article.adapter.getItemCount() > 0);
        return article;
    }

    @Test
    public void anArticleIsReadAndLiked() {
        ArticleDetailActivity article = openArticle();
        // labelText shows the article's title.
        assertEquals("Staying hydrated in the heat", article.binding.labelText.getText().toString());
        click(article.binding.reactButton);

        // The like is kept under article 41 in "article_reactions", and likes_count goes from zero
        // to 1.
        app.waitUntil("the like", () -> reacted("article_reactions", "41"));
        assertEquals(1, app.server.store().find("articles", "id", "41").get("likes_count").getAsInt());
    }

    @Test
    public void aLongPressedReactionShowsItsNameWithoutReacting() {
        ArticleDetailActivity article = openArticle();
        // The reaction held before the long press, compared by identity at the end.
        com.ixrevio.util.reaction.MyReactButton button = article.binding.reactButton;
        reactions.Reaction before = button.getCurrentReaction();
        // performLongClick returns true only when a listener handled the long press, here by
        // opening the reaction picker.
        assertTrue(button.performLongClick());
        AppDriver.settle();
        android.app.Dialog picker = button.reactionDialog;
        assertTrue("no reaction picker", picker != null && picker.isShowing());
        // The picker's window is laid out first so its grid and icons have positions to touch.
        android.widget.GridView grid = gridIn(AppDriver.laidOut(picker.getWindow().getDecorView()));
        // A finger rests on the second reaction past the long-press time, then lifts.
        View icon = grid.getChildAt(1);
        // The icon's left and top are relative to the grid, as are the touch coordinates, so this
        // is the icon's center in the grid.
        float x = icon.getLeft() + icon.getWidth() / 2f, y = icon.getTop() + icon.getHeight() / 2f;
        long down = android.os.SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Advances the paused main looper past the long-press timeout and 200 ms more, so timers
        // waiting on a long press fire while the finger is down.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 200));
        // The up event keeps the down time and takes the current uptime, making one gesture.
        grid.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.settle();
        // After the long press and lift, the picker must still be open and the reaction must be
        // the same object as before.
        assertTrue("the long press closed the picker", picker.isShowing());
        assertTrue("the long-pressed reaction was applied", before == button.getCurrentReaction());
    }

    /**
     * Depth-first search returning the first GridView at or under the view, or null when there is
     * none.
     */
    private static android.widget.GridView gridIn(View view) {
        if (view instanceof android.widget.GridView) return (android.widget.GridView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            android.widget.GridView found = gridIn(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void anArticleIsTranslated() {
        TranslationService.instance.setBaseUrlOverride(app.server.url());
        ArticleDetailActivity article = openArticle();
        // On the article screen, nameText asks for the translation and later offers the original.
        click(article.binding.nameText);

        // The translated title starts with "[" and the title view holds the article's text after
        // the translation.
        app.waitUntil("the translation", () -> article.binding.titleText.getText().toString().startsWith("[")
                && article.binding.titleText.getText().toString().contains("Drink water through the day, not only when thirsty."));
    }

    @Test
    public void aTranslatedArticleOffersItsOriginal() {
        TranslationService.instance.setBaseUrlOverride(app.server.url());
        ArticleDetailActivity article = openArticle();
        click(article.binding.nameText);

        app.waitUntil("the translation", () -> article.binding.titleText.getText().toString().startsWith("["));
        // Once translated, nameText must read the show_original string.
        assertEquals(article.getString(R.string.show_original), article.binding.nameText.getText().toString());
    }

    @Test
    public void anArticleIsCommentedOn() {
        ArticleDetailActivity article = openArticle();
        type(article.binding.tagEditor, "Thank you, doctor.");
        // On the article screen, shareButton sends the comment typed in tagEditor.
        click(article.binding.shareButton);

        app.waitUntil("the comment", () -> app.server.store().find("article_comments", "comment", "Thank you, doctor.") != null);
        assertEquals(41, app.server.store().find("article_comments", "comment", "Thank you, doctor.").get("article_id").getAsInt());
    }

    @Test
    public void aCommentStampedAheadOfThePhonesClockReadsJustNow() {
        // The server's clock runs five minutes ahead of the phone's.
        JsonObject comment = app.server.store().find("article_comments", "id", "43").deepCopy();
        comment.addProperty("id", app.server.store().nextId());
        comment.addProperty("comment", "Is coffee fine too?");
        // The pattern quotes ".000000Z" as literal text, so the fraction is always zero and the
        // time is written in UTC. For example, a phone clock of 10:00:00 UTC stamps the comment
        // 10:05:00.000000Z, because 300_000 ms is five minutes.
        comment.addProperty("created_at", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'.000000Z'")
                .withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.ofEpochMilli(System.currentTimeMillis() + 300_000)));
        app.server.store().list("article_comments").add(comment);
        ArticleDetailActivity article = openArticle();
        CommentAdapter.CommentViewHolder row = row(article.binding.listB, "Is coffee fine too?");
        // A comment stamped ahead of the phone must read the label_just_now string, not a time in
        // the future.
        assertNotNull(withText(row.itemView, app.context.getString(R.string.label_just_now)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anArticleCommentIsRepliedTo() {
        ArticleDetailActivity article = openArticle();
        // Tapping article comment 43's text opens its replies screen.
        tap(article, article.binding.listB, "Does tea count as water?");
        ArticleReplyActivity reply = app.next(article, ArticleReplyActivity.class);
        // rb shows the comment's like count once it loads; its contrast against the screen is
        // checked as in the forum's replies.
        app.waitUntil("the comment's likes", () -> reply.screen.rb.length() > 0);
        assertTrue("the like count reads on its button", AppDriver.contrast(reply.screen.rb) >= 3);
        type(reply.screen.edText, "Yes, unsweetened tea counts.");
        // ivSend sends the reply, which must be stored with comment_id 43.
        click(reply.screen.ivSend);

        app.waitUntil("the reply", () -> app.server.store().find("article_comments", "comment", "Yes, unsweetened tea counts.") != null);
        assertEquals(43, app.server.store().find("article_comments", "comment", "Yes, unsweetened tea counts.").get("comment_id").getAsInt());
    }

    @Test
    public void anArticleCommentIsReported() {
        ArticleDetailActivity article = openArticle();
        tap(article, article.binding.listB, "Does tea count as water?");
        ArticleReplyActivity reply = app.next(article, ArticleReplyActivity.class);
        // On the replies screen, ivReport opens the report dialog for the comment itself.
        click(reply.screen.ivReport);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog.findViewById(R.id.etReport), "Misleading advice.");
        click(dialog.findViewById(R.id.btnSubmit));

        app.waitUntil("the report", () -> app.server.store().find("reports", "content_id", "43") != null);
        assertEquals("Misleading advice.", app.server.store().find("reports", "content_id", "43").get("description").getAsString());
        // Report records for an article comment carry content_type 1.
        assertEquals(1, app.server.store().find("reports", "content_id", "43").get("content_type").getAsInt());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anArticleCommentIsReactedTo() {
        TimelineFragment timeline = timeline();
        // The timeline is kept so that the same article can be opened again after going back.
        ArticleDetailActivity article = openArticle(timeline);
        CommentAdapter.CommentViewHolder row = row(article.binding.listB, "Does tea count as water?");
        click(row.binding.profile.reactButton);

        // The user's id as a string, the key under which the reaction type is kept.
        String me = user.get("id").getAsString();
        app.waitUntil("the reaction", () -> reacted("article_comment_reactions", "43"));
        assertEquals(1, app.server.store().find("article_comments", "id", "43").get("likes_count").getAsInt());
        // Opened again, the comment shows the reaction kept.
        article.onBackPressed();
        CommentAdapter.CommentViewHolder again = row(openArticle(timeline).binding.listB, "Does tea count as water?");
        com.ixrevio.util.reaction.MyReactButton button = again.binding.profile.reactButton;
        assertEquals("1", button.getText().toString());
        // The button's current reaction type must equal the string stored under comment 43 and the
        // user's id.
        assertEquals(app.server.store().object("article_comment_reactions").getAsJsonObject("43").get(me).getAsString(), button.getCurrentReaction().type);
        // Scrolled into view first, so the contrast is measured on a button that lies in the
        // window.
        button.requestRectangleOnScreen(new android.graphics.Rect(0, 0, button.getWidth(), button.getHeight()), true);
        assertTrue("the reacted count reads on its button", AppDriver.contrast(button) >= 3);
    }

    /** Whether the user's reaction to the record (a post, an article or a comment) is kept in the store's reactions of that name. */
    private boolean reacted(String kept, String recordId) {
        // The store object of that name maps record ids to objects keyed by the ids of the users
        // who reacted. A record no one has reacted to gives null, which counts as not reacted.
        JsonObject byUser = app.server.store().object(kept).getAsJsonObject(recordId);
        return byUser != null && byUser.has(user.get("id").getAsString());
    }

    /** Opens the replies to the seeded article comment 43 from the article, once they have come. */
    private ArticleReplyActivity articleCommentsReplies() {
        ArticleDetailActivity article = openArticle();
        tap(article, article.binding.listB, "Does tea count as water?");
        ArticleReplyActivity reply = app.next(article, ArticleReplyActivity.class);
        // The replies list's adapter is read each time; a count above zero means the replies have
        // come.
        app.waitUntil("the replies", () -> reply.screen.rvCommentList.getAdapter().getItemCount() > 0);
        return reply;
    }

    /** Long-presses the reply that shows the text, the list scrolled to it as its window lays it out. */
    private void longPressed(RecyclerView replies, String text) {
        // shown scrolls the list until the reply's text is laid out, so its holder can be found.
        shown(replies, text);
        View answered = withText(replies, text);
        ((app.article.detail.ReplyAdapter.ReplyViewHolder) replies.findContainingViewHolder(answered)).binding.profileItem.cardView.performLongClick();
    }

    @Test
    public void myArticleReplyIsEditedAndDeleted() {
        String id = storedReply("article_comments", "article_id", 43, "Herbal tea too.");
        // Giving the stored reply the user's id and name makes it the user's own, so editing and
        // deleting are offered.
        JsonObject author = app.server.store().find("article_comments", "id", id).getAsJsonObject("author");
        author.add("id", user.get("id"));
        author.add("name", user.get("name"));
        ArticleReplyActivity reply = articleCommentsReplies();
        longPressed(reply.screen.rvCommentList, "Herbal tea too.");
        // The option labelled by negative_text starts the edit; the reply's text then goes into
        // edText.
        pick(reply, id, R.string.negative_text);
        type(reply.screen.edText, "Herbal tea counts too.");
        // While editing, ivCancelEdit is the view that sends the change, which must reach the
        // store.
        click(reply.screen.ivCancelEdit);

        app.waitUntil("the edit", () -> "Herbal tea counts too.".equals(app.server.store().find("article_comments", "id", id).get("comment").getAsString()));
        shown(reply.screen.rvCommentList, "Herbal tea counts too.");
        longPressed(reply.screen.rvCommentList, "Herbal tea counts too.");
        pick(reply, id, R.string.comment_option_delete);

        app.waitUntil("the deletion", () -> app.server.store().find("article_comments", "id", id) == null);
        // After the deletion the list of replies must be empty: the added reply was the only one.
        app.waitUntil("the reply gone from the list", () -> reply.adapter.getItemCount() == 0);
    }

    @Test
    public void anArticleReplyIsReported() {
        String id = storedReply("article_comments", "article_id", 43, "Herbal tea too.");
        ArticleReplyActivity reply = articleCommentsReplies();
        longPressed(reply.screen.rvCommentList, "Herbal tea too.");
        android.app.Dialog dialog = reportFromOptions(reply, id);
        type(dialog.findViewById(R.id.etReport), "Not about the article.");
        click(dialog.findViewById(R.id.btnSubmit));

        app.waitUntil("the report", () -> app.server.store().find("reports", "content_id", id) != null);
        assertEquals("Not about the article.", app.server.store().find("reports", "content_id", id).get("description").getAsString());
        // As with the forum's reply, a reported article reply carries content_type 2.
        assertEquals(2, app.server.store().find("reports", "content_id", id).get("content_type").getAsInt());
    }

    /** The share sheet (chooser) that the screen starts. */
    private static android.content.Intent shareSheet(android.app.Activity screen) {
        android.content.Intent share = null;
        for (int i = 0; i < 200 && share == null; i++) {
            share = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
            if (share == null) pause();
        }
        assertNotNull("the share sheet", share);
        return share;
    }

    /** Lets 50 ms pass, for the network and the main thread's delayed tasks. */
    private static void pause() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching the exception cleared.
            Thread.currentThread().interrupt();
        }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }

    @Test
    public void anAdminsPageOpensFromTheirArticle() {
        // An admin author (is_admin 1) put on a copy of article 42 with a new id and title, so the
        // timeline shows the new article.
        JsonObject author = new JsonObject();
        author.addProperty("id", 95);
        author.addProperty("name", "Health Team");
        author.addProperty("is_admin", 1);
        author.addProperty("email", "team@health.example");
        JsonObject article = app.server.store().find("articles", "id", "42").deepCopy();
        article.addProperty("id", app.server.store().nextId());
        article.addProperty("title", "Clinic hours over the holidays");
        article.add("author", author);
        app.server.store().list("articles").add(article);
        TimelineFragment timeline = timeline();
        tap(timeline.requireActivity(), timeline.binding.recyclerView, "Clinic hours over the holidays");
        ArticleDetailActivity opened = app.next(timeline.requireActivity(), ArticleDetailActivity.class);
        // avatarB opens the author's page, here AdminProfileActivity for an admin.
        click(opened.binding.avatarB);

        AdminProfileActivity admin = app.next(opened, AdminProfileActivity.class);
        assertEquals("Health Team", admin.binding.subtitleView.getText().toString());
        // The admin's page must list the admin's own article.
        shown(admin.binding.listView, "Clinic hours over the holidays");
    }

    /** Waits for the list to show a row with the text, once its adapter has rows. */
    private void shown(RecyclerView list, String text) {
        app.waitUntil("the rows of the list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Up to 100 rounds; each reads the adapter's count again, so rows that arrive late are
        // covered. Between rounds there is a wait whose condition holds at once, then a 50 ms
        // sleep, so about 5 seconds of sleeping at most.
        for (int i = 0; i < 100; i++) {
            // As the user scrolls down the list.
            for (int at = 0; at < list.getAdapter().getItemCount(); at++) {
                list.scrollToPosition(at);
                AppDriver.laidOut(list);
                if (withText(list, text) != null) return;
            }
            app.waitUntil("a moment", () -> true);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        StringBuilder texts = new StringBuilder();
        texts(list, texts);
        // The failure names the list's row count and every text it shows, each in brackets.
        throw new AssertionError("no row of " + list.getAdapter().getItemCount() + " shows " + text + "; the list shows: " + texts);
    }

    /**
     * Depth-first, appending each non-empty text of a TextView (or a subclass such as a Button or
     * EditText) in brackets.
     */
    private static void texts(View root, StringBuilder into) {
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) into.append('[').append(((TextView) root).getText()).append(']');
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) texts(((ViewGroup) root).getChildAt(i), into);
        }
    }

    /**
     * The cast is unchecked: a caller that asks for the wrong holder type gets a
     * ClassCastException at its assignment, not here.
     */
    @SuppressWarnings("unchecked")
    private <T extends RecyclerView.ViewHolder> T row(RecyclerView list, String text) {
        shown(list, text);
        // The holder is the row that contains the first view whose text matches exactly.
        return (T) list.findContainingViewHolder(withText(list, text));
    }

    /** Taps the row of the list that shows the text, where the user's finger lands: its nearest clickable view. */
    private void tap(android.app.Activity screen, RecyclerView list, String text) {
        shown(list, text);
        View view = withText(list, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        assertTrue("nothing to tap for " + text, view.hasOnClickListeners());
        click(view);
    }

    /**
     * Depth-first, returning the first TextView whose whole text equals the given text; a part of
     * a longer text does not match. contentEquals compares characters, so styled or editable text
     * matches too.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
