/*
 * Delivers messages to MyMessagingService by starting it with an Intent whose extras carry the
 * message, then reads the NotificationManager shadow. A message with a title and body posts one
 * notification, and a data-only message posts none. A last test checks that the application class
 * set up both ad libraries.
 */
package com.ixnenor.allfoodapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.messaging.RemoteMessage;
import com.ixnenor.allfoodapp.Activity.SplashActivity;
import com.ixnenor.allfoodapp.Utils.MyMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyMessagingServiceTest {

    static NotificationManager deliver(Intent message) {
        // create and then startCommand hand the intent to the service as an arriving message; the
        // manager returned is the application's, where the service posts.
        Robolectric.buildService(MyMessagingService.class, message).create().startCommand(0, 1);
        return (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void aNotificationMessageIsPostedAndOpensTheSplash() {
        NotificationManager manager = deliver(new Intent()
                .putExtra(RemoteMessage.TITLE_KEY, "Deal of the day").putExtra(RemoteMessage.BODY_KEY, "Half price pizza"));
        assertEquals(1, shadowOf(manager).size());
        // The service posts under no tag with id 999, on channel MyNotification, and tapping the
        // notification opens SplashActivity.
        Notification notification = shadowOf(manager).getNotification(null, 999);
        assertEquals("Deal of the day", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Half price pizza", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("MyNotification", notification.getChannelId());
        assertEquals(R.drawable.app_logo, notification.getSmallIcon().getResId());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aDataOnlyMessagePostsNothing() {
        // An intent with only a data extra and no title or body should leave the manager empty.
        NotificationManager manager = deliver(new Intent().putExtra("offer", "42"));
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void theApplicationInitialisesBothAdNetworks() {
        // Robolectric creates the application class named in the manifest before each test, so the
        // flags below must already be set by FoodApplication's startup.
        assertTrue(RuntimeEnvironment.getApplication() instanceof FoodApplication);
        assertTrue(AudienceNetworkAds.initialized);
        assertTrue(com.google.android.gms.ads.MobileAds.initialized);
    }
}
