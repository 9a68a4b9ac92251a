/*
 * Robolectric test of HLMOD_GLES3Checker, driven by the gl.version property that the stubs report
 * as GL_VERSION.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HLMOD_GLES3CheckerTest {

	@Test
	public void answersFromTheMajorVersion()
	{
		System.setProperty("gl.version", "OpenGL ES 3.2");
		HLMOD_GLES3Checker.check();
		assertTrue(HLMOD_GLES3Checker.isGLES3());
		System.clearProperty("gl.version");
		// With gl.version cleared, the stubs give no EGL display and a null string, and isGLES3
		// must still stay true.
		HLMOD_GLES3Checker.check();
		assertTrue(HLMOD_GLES3Checker.isGLES3());
		System.setProperty("gl.version", "OpenGL ES 2.0");
		HLMOD_GLES3Checker.check();
		assertFalse(HLMOD_GLES3Checker.isGLES3());
	}
}
