/*
 * Answers each delivered broadcast by calling NetworkUtil for a connectivity status string.
 */
package org.velladex.gameapp.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.velladex.gameapp.common.NetworkUtil;

public class NetworkChangeReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(final Context context, final Intent intent) {
		// The intent's action is not checked.
		NetworkUtil.getConnectivityStatusString(context);
	}
}
