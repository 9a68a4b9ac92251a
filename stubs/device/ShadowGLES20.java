// Stand-in for the device's GPU: GL_VERSION is the system property gl.version.
package device;

import android.opengl.GLES20;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GLES20.class)
public class ShadowGLES20 {

	@Implementation
	protected static String glGetString(int name)
	{
		// The name is ignored: every query returns gl.version, or null when unset, unlike GLES20,
		// which answers per name.
		return System.getProperty("gl.version");
	}
}
