/*
 * Robolectric tests that the manifest's application starts as a PanelApp in package
 * jp.co.ixvirio.grasma, logs on creation, and is the package that defines its C2D_MESSAGE
 * permission.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import jp.co.ixvirio.grasma.Manifest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PanelAppTest {

	@Test
	public void startsFromTheManifestAndLogs()
	{
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof PanelApp);
		assertEquals("jp.co.ixvirio.grasma", app.getPackageName());
		// Index 0 means onCreate must be the first message logged under the PanelApp tag.
		assertEquals("onCreate", ShadowLog.getLogsForTag("PanelApp").get(0).msg);
	}

	@Test
	public void ownsItsPermission() throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		assertEquals(app.getPackageName(), app.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).packageName);
	}
}
