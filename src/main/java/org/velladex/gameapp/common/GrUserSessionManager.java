package org.velladex.gameapp.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the logged-in flag of the groundwater login in its own preferences file.
 */
public class GrUserSessionManager {

	private static final String PREF_NAME = "GrWaterSession";
	private static final String IS_USER_LOGIN = "IsUserLoggedIn";

	SharedPreferences pref;
	SharedPreferences.Editor editor;
	Context _context;

	public GrUserSessionManager(Context context) {
		this._context = context;
		pref = _context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		editor = pref.edit();
	}

	/**
	 * Stores the flag: true at login, false at logout. The default preferences cleared at logout
	 * do not hold it, so it is set here on its own.
	 */
	public void checkSessionExpire(boolean loggedIn) {
		editor.putBoolean(IS_USER_LOGIN, loggedIn);
		editor.commit();
	}

	/**
	 * The stored flag; false when nothing was stored yet.
	 */
	public boolean getSesionValue() {
		return pref.getBoolean(IS_USER_LOGIN, false);
	}
}
