/*
 * Robolectric tests that write a MID through g.a(app).b, or through d and e, and then read it back
 * with f(). The round trip must also return the device id set on the telephony shadow, a value
 * equal to h.c(app) and a write time. The second test checks that a full-length MID is found even
 * though e holds a shorter one.
 */
package com.tencent.a.a.a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdTest {
	static final String MID = "0123456789abcdef0123456789abcdef01234567";
	Application app;

	// g 是进程内的单例：每个测试像新进程一样从头来
	@Before
	public void newProcess() throws Exception {
		// The field is named by a string, so renaming it in g makes every test here fail with
		// NoSuchFieldException.
		Field instance = g.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		app = RuntimeEnvironment.getApplication();
	}

	@Test
	public void midRoundTripsWithDeviceIdMacAndTime() {
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_WIFI_STATE);
		shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("860000000000001");
		long before = System.currentTimeMillis();
		g.a(app).b(MID);
		c info = g.a(app).f();
		assertEquals(MID, info.c);
		assertEquals("860000000000001", info.a);
		assertEquals(h.c(app), info.b);
		// Only a lower bound is checked, because the time is taken during the write.
		assertTrue(info.d >= before);
	}

	@Test
	public void firstValidStoredMidIsFound() {
		assertNull(g.a(app).f().c);
		c shortMid = new c();
		shortMid.c = MID.substring(1);
		new e(app).a(shortMid);
		c valid = new c();
		valid.c = MID;
		new d(app).a(valid);
		assertEquals(MID, g.a(app).f().c);
	}
}
