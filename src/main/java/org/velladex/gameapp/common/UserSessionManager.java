/*
 * Stores one boolean login flag in a private SharedPreferences file, named per subclass, and reads
 * it back with false as the default.
 */
package org.velladex.gameapp.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the logged-in flag of the facilitator's session in its own preferences file.
 */
public class UserSessionManager {

	private static final String PREF_NAME = "GameAppSession";
	private static final String IS_USER_LOGIN = "IsUserLoggedIn";

	SharedPreferences pref;
	SharedPreferences.Editor editor;
	Context _context;

	public UserSessionManager(Context context) {
		this(context, PREF_NAME);
	}

	/** A session kept in the named preferences file. */
	protected UserSessionManager(Context context, String prefName) {
		this._context = context;
		pref = _context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
		// One editor is kept and reused for every write.
		editor = pref.edit();
	}

	/**
	 * Stores the flag: true at login, false at logout. The default preferences cleared at logout
	 * do not hold it, so it is set here on its own.
	 */
	public void checkSessionExpire(boolean loggedIn) {
		editor.putBoolean(IS_USER_LOGIN, loggedIn);
		// commit writes synchronously, so the flag is stored before the caller moves on.
		editor.commit();
	}

	/**
	 * The stored flag; false when nothing was stored yet.
	 */
	public boolean getSesionValue() {
		return pref.getBoolean(IS_USER_LOGIN, false);
	}
}
