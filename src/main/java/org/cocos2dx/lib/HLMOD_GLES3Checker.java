/*
 * Checks at runtime whether the GL driver reports OpenGL ES major version 3 or higher. check()
 * sets up a throwaway ES2 context on a SurfaceTexture surface, reads GL_VERSION, releases every
 * EGL object, then stores the result in a static flag. isGLES3() only reads that flag, so it stays
 * false until check() succeeds.
 */
package org.cocos2dx.lib;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.util.Log;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class HLMOD_GLES3Checker
{
	private static final int EGL_OPENGL_ES2_BIT = 4;
	private static final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;
	/**
	 * Written only by check(); the early returns on display or initialize failure leave it at its
	 * prior value.
	 */
	private static boolean sIsGLES3 = false;

	public static void check()
	{
		Log.d("HLMOD_GLES3Checker", "========================== check ==========================");

		EGL10 egl = (EGL10)EGLContext.getEGL();
		int[] egl_version = new int[2];
		EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
		if ( display == EGL10.EGL_NO_DISPLAY ) {
			return;
		}
		if ( egl.eglInitialize(display, egl_version) == false ) {
			return;
		}
		int[] config_attrib = {
			EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
	        EGL10.EGL_RED_SIZE, 8,
	        EGL10.EGL_GREEN_SIZE, 8,
	        EGL10.EGL_BLUE_SIZE, 8,
			EGL10.EGL_NONE
		};
		EGLConfig[] configs = new EGLConfig[1];
		int[] num_configs = new int[1];
		// Only one slot is offered, so at most the first matching RGB888 config is used.
		egl.eglChooseConfig(display, config_attrib, configs, configs.length, num_configs);
		
		EGLContext es2_context = egl.eglCreateContext(
			display,
			configs[0],
			EGL10.EGL_NO_CONTEXT,
			new int[]{EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE}
		);

		int[] surface_attrib = { EGL10.EGL_NONE };
		// Texture name 0 serves only as a window target so the context can be made current.
		SurfaceTexture stex = new SurfaceTexture(0);
		EGLSurface surface = egl.eglCreateWindowSurface(display, configs[0], stex, surface_attrib);
		egl.eglMakeCurrent(display, surface, surface, es2_context);

		// glGetString needs the current context set just above.
		String glver = GLES20.glGetString(GLES20.GL_VERSION);
		Log.d("HLMOD_GLES3Checker", "========================== GL_VERSION " + glver);
		boolean is_es3 = false;
		// the first digit in the version string is the major version
		for(int i = 0; i < glver.length(); i++) {
			char c = glver.charAt(i);
			// The first digit decides, so "OpenGL ES 3.2" gives true and "OpenGL ES 2.0" stops at
			// '2' with false.
			if ( '0' <= c && c <= '9' ) {
				if ( '3' <= c ) {
					is_es3 = true;
				}
				break;
			}
		}
		
		//free resource
		egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
		// The context is unbound first so the surface and context can be destroyed.
		egl.eglDestroySurface(display, surface);
		stex.release();
		egl.eglDestroyContext(display, es2_context);
		egl.eglTerminate(display);
		
		if ( !is_es3 ) {
			sIsGLES3 = false;
			return;
		}
		
		Log.d("HLMOD_GLES3Checker", "[ES3.0 avilable]");
		sIsGLES3 = true;
	}

	public static boolean isGLES3()
	{
		return sIsGLES3;
	}
}
