/*
 * Checks what launching the game activity sets up: the application class, Vivo initialisation with
 * the game's app ID, the current-activity reference, and Umeng and Countly sessions, the latter
 * against the local server.
 */
package com.solbelor.clonewar;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;

import com.solbelor.clonewar.cn.VivoUtil;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private ActivityController<CWActivity> launched;

    @Before
    public void launch() throws Exception {
        LocalCountly.start();
        launched = Robolectric.buildActivity(CWActivity.class).setup();
    }

    @Test
    public void launchInitialisesVivoAndRegistersAccountCallback() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        assertEquals(VivoUtil.appId, VivoUnionSDK.appId);
        assertSame(launched.get(), CWActivity.currentActivity);
        assertNotNull(VivoUnionSDK.accountCallback);
    }

    @Test
    public void umengRecordsSession() throws Exception {
        // Pausing ends the Umeng session, and the test polls until its end time appears in Umeng's
        // preferences before comparing it with the start time.
        launched.pause();
        SharedPreferences umeng = launched.get().getSharedPreferences("umeng_general_config", Context.MODE_PRIVATE);
        LocalCountly.await(() -> umeng.getLong("session_end_time", 0) > 0);
        assertNotNull(umeng.getString("session_id", null));
        assertTrue(umeng.getLong("session_end_time", 0) >= umeng.getLong("session_start_time", 0));
    }

    @Test
    public void countlySessionReachesLocalServer() throws Exception {
        // await gives up silently after about ten seconds, so the assertion that follows is what
        // fails if the request never arrives.
        LocalCountly.await(() -> LocalCountly.received("begin_session=1"));
        assertTrue(LocalCountly.received("begin_session=1"));
        // Stopping the activity ends the Countly session.
        launched.pause().stop();
        LocalCountly.await(() -> LocalCountly.received("end_session=1"));
        assertTrue(LocalCountly.received("end_session=1"));
    }
}
