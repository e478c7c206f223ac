/*
 * A UserSessionManager whose flag lives in the "GrWaterSession" preferences file, apart from the
 * main session.
 */
package org.velladex.gameapp.common;

import android.content.Context;

/**
 * Keeps the logged-in flag of the groundwater login in its own preferences file.
 */
public class GrUserSessionManager extends UserSessionManager {

	public GrUserSessionManager(Context context) {
		super(context, "GrWaterSession");
	}
}
