/*
 * Checks the notification list screen and the messaging service without SignedInTest, so each test
 * sets up only what it needs. The first test starts a StubServer, signs in through prefs with an
 * issued token and the server's user, and compares the list and unread badge with the server's
 * notifications before tapping the newest one. The second test feeds RemoteMessages straight to
 * MyFirebaseMessagingService and checks what NotificationManager holds. tearDown stops the server
 * when one was started, then stops Koin, whose GlobalContext supplies prefs.
 */
package com.talnoren.presentation.firebaseNotification

import android.app.Notification
import android.app.NotificationManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.talnoren.R
import com.talnoren.presentation.signing.SigningActivity
import com.talnoren.stub.StubServer
import com.talnoren.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import xyz.zenvatro.SharedPreferenceManager

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Looked up from Koin on each access, so it reads from the context started for the current
     * test.
     */
    private val prefs get() = GlobalContext.get().get<SharedPreferenceManager>()
    /**
     * Null until a test starts a server, so tearDown only stops one that exists.
     */
    private var server: StubServer? = null

    @After
    fun tearDown() {
        server?.stop()
        // Clearing the global Koin context lets the next test's application start its own.
        stopKoin()
    }

    @Test
    fun listAndBadgeFromTheServerAndATapMarksReadAndOpensSigning() {
        // Stored in the field as well, so tearDown can stop it even when an assertion fails.
        val server = StubServer.start().also { server = it }
        prefs.apiUrl = server.url
        prefs.esignToken = server.issueToken()
        prefs.userId = server.user().partyId
        prefs.name = server.user().firstName + " " + server.user().lastName
        val activity = Robolectric.buildActivity(NotificationListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvNotification)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }

        // Only the signed-in user's notifications should appear in the list.
        val mine = server.notifications().filter { it.partyId == server.user().partyId }
        assertEquals(mine.size, list.adapter!!.itemCount)
        // The badge shows the count of unread notifications as text.
        assertEquals(mine.count { !it.read }.toString(), activity.findViewById<TextView>(R.id.tvNotiCount).text.toString())

        // Measuring and laying out the list creates the view holder that row 0 needs for the
        // click.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // The newest notification by sent time is expected at position 0.
        val first = mine.maxByOrNull { it.sent }!!
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping the row must mark that notification read on the server.
        waitFor { server.notifications().single { it.messageId == first.messageId }.read }
        // peek leaves the intent in place, so nextStartedActivity can read it next.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(SigningActivity::class.java.name, intent.component!!.className)
        // The folder id travels as a string extra.
        assertEquals(first.folderId.toString(), intent.getStringExtra("folderId"))
    }

    @Test
    fun aMessagePostsANotificationUnlessStoppedAndANewTokenIsStored() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // Builds the same message each time, with its title and body in the gcm.n notification
        // keys.
        fun message() = RemoteMessage.Builder("app").addData("gcm.n.e", "1")
            .addData("gcm.n.title", "Lease renewal").addData("gcm.n.body", "Lee Park sent you a document").build()
        service.onMessageReceived(message())

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Lease renewal", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Lee Park sent you a document", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("custom_channel_id", posted.channelId)
        assertEquals(NotificationListActivity::class.java.name,
            shadowOf(posted.contentIntent).savedIntent.component!!.className)

        // Setting StopNotification in the TalnoRen preferences must stop the next post; commit
        // writes it synchronously.
        app.getSharedPreferences("TalnoRen", 0).edit().putBoolean("StopNotification", true).commit()
        service.onMessageReceived(message())
        // Still one notification: the second message posted nothing.
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)

        service.onNewToken("token-1")
        assertEquals("token-1", prefs.firebaseToken)
    }
}
