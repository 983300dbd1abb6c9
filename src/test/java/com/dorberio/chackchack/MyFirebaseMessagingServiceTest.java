/*
 * Delivers intents to MyFirebaseMessagingService as messaging events and checks what it logs under
 * the FCM Service tag. The sender is logged for every message, and the notification body only when
 * the intent carries a body extra.
 */
package com.dorberio.chackchack;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    /**
     * Each test calls this once, so the returned list holds only that message's log lines, in the
     * order they were logged.
     */
    private List<String> deliver(Intent message) {
        message.setClass(RuntimeEnvironment.getApplication(), MyFirebaseMessagingService.class)
                .setAction("com.google.firebase.MESSAGING_EVENT");
        // startCommand hands the intent to onStartCommand, which builds the RemoteMessage from its
        // extras, using start id 1.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FCM Service")) logged.add(item.msg);
        return logged;
    }

    @Test
    public void notificationMessageLogsSenderAndBody() {
        List<String> logged = deliver(new Intent().putExtra("from", "sender-1").putExtra("body", "Fresh honey"));
        assertEquals(List.of("From: sender-1", "Notification Message Body: Fresh honey"), logged);
    }

    @Test
    public void dataOnlyMessageLogsSenderAlone() {
        // Without a body extra, getNotification returns null, so only the sender line appears.
        assertEquals(List.of("From: sender-2"), deliver(new Intent().putExtra("from", "sender-2")));
    }
}
