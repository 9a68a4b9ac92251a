/*
 * Logs onCreate, then hands all startup work to the SoomlaApp base class.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.soomla.SoomlaApp;

public class PanelApp extends SoomlaApp {

	@Override
	public void onCreate()
	{
		Log.d("PanelApp", "onCreate");
		super.onCreate();
	}

}
