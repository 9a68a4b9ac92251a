// Stand-in for the SOOMLA SDK's application class, which no registry here serves.
package com.soomla;

import android.app.Application;

/**
 * Empty: unlike the SOOMLA class, it adds nothing to Application.
 */
public class SoomlaApp extends Application {
}
