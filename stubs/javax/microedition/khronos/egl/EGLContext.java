// Stand-in for the device's EGL, with no GPU behind it: with the system property gl.version unset
// there is no display; every other call succeeds.
package javax.microedition.khronos.egl;

import com.google.android.gles_jni.EGLContextImpl;
import com.google.android.gles_jni.EGLDisplayImpl;
import com.google.android.gles_jni.EGLSurfaceImpl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {

	public static EGL getEGL()
	{
		// A new proxy on each call, unlike the Android class, which returns one shared EGL; it
		// dispatches on method name alone.
		return (EGL)Proxy.newProxyInstance(EGL10.class.getClassLoader(), new Class<?>[] { EGL10.class }, (proxy, method, args) -> {
			switch (method.getName()) {
			case "eglGetDisplay":
				return System.getProperty("gl.version") == null ? EGL10.EGL_NO_DISPLAY : new EGLDisplayImpl(1);
			case "eglCreateContext":
				return new EGLContextImpl(1);
			case "eglCreateWindowSurface":
				return new EGLSurfaceImpl(1);
			default:
				// All other methods, eglInitialize and eglChooseConfig included, return true and
				// fill no output arrays, where real EGL reports failure and writes results.
				return true;
			}
		});
	}

	public abstract GL getGL();
}
