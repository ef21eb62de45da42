/*
 * Tests the message store and screen. A stored message is listed with its info line, an empty
 * store gives the notice-empty state, and a received push message is logged. The store inserts,
 * queries by novel id and deletes, and rejects deleting an entity without a key.
 */
package com.dravevia.novelupdates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;
import android.widget.TextView;

import app.model.NovelInfo;

import com.blankj.utilcode.util.LogUtils;
import com.dravevia.novelupdates.component.MyFirebaseMessagingService;
import com.dravevia.novelupdates.model.MessageManager;
import com.dravevia.novelupdates.ui.MessageActivity;
import com.dravevia.novelupdates.widget.StateLayout;
import com.google.firebase.messaging.RemoteMessage;

import org.greenrobot.greendao.DaoException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Test
    public void theListShowsStoredMessagesAndTheEmptyState() {
        // Clearing first leaves only this test's message in the store.
        MessageManager.deleteAllData();
        MessageManager.insertData(new NovelInfo(null, 7, 0, "{}", 1001, "Mara Holt", "", 4, false));
        MessageActivity list = Robolectric.buildActivity(MessageActivity.class).setup().get();
        assertEquals(StateLayout.Status.SUCCESS, list.stateLayout.getStatus());
        // The list is measured and laid out so a view holder exists for row 0.
        list.rec.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.rec.layout(0, 0, 480, 800);
        TextView info = list.rec.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_tv_messages_info);
        assertEquals("Mara Holt rated 4", info.getText().toString());

        MessageManager.deleteAllData();
        // A new activity is needed, since the screen reads the store only when created.
        MessageActivity empty = Robolectric.buildActivity(MessageActivity.class).setup().get();
        assertEquals(StateLayout.Status.NOTICE_EMPTY, empty.stateLayout.getStatus());

        // the service logs what it receives; the app turns the log off, this test turns it on
        LogUtils.getConfig().setLogSwitch(true);
        MyFirebaseMessagingService push = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The service is called directly with a data payload and a notification; the check looks
        // for the notification body in the log under its tag.
        push.onMessageReceived(new RemoteMessage(Collections.singletonMap("book", "1001"), new RemoteMessage.Notification("New chapter")));
        assertTrue(ShadowLog.getLogsForTag("MyFirebaseMsgService").stream().anyMatch(log -> log.msg.contains("Message Notification Body: New chapter")));
    }

    @Test
    public void storeInsertsQueriesAndDeletes() {
        MessageManager.deleteAllData();
        // updatedAt (stored as MSG_ID) never equals a row id here, so a query on it finds nothing
        NovelInfo first = new NovelInfo(null, 501, 0, "{}", 1001, "A", "", 1, false);
        NovelInfo second = new NovelInfo(null, 502, 1, "{}", 1002, "B", "", 2, true);
        MessageManager.insertData(first);
        MessageManager.insertData(second);
        // Queries by novelId return the second message with its own author and finished flag.
        assertEquals("B", MessageManager.queryForId(second.novelId).get(0).author);
        assertTrue(MessageManager.queryForId(second.novelId).get(0).isFinished());

        // Deleting by entity removes only first, leaving one row.
        MessageManager.deleteData(first);
        assertEquals(1, MessageManager.queryAll().size());
        try {
            // greenDAO throws DaoException when asked to delete an entity whose key is null.
            MessageManager.deleteData(new NovelInfo());
            fail("an entity without a key cannot be deleted");
        } catch (DaoException expected) {
        }
        // After deleteAllData both the full list and the lookup by novelId come back empty.
        MessageManager.deleteAllData();
        assertTrue(MessageManager.queryAll().isEmpty());
        assertTrue(MessageManager.queryForId(second.novelId).isEmpty());
    }
}
