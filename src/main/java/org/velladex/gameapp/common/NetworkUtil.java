/*
 * Static helpers. One reports as fixed text whether a connected active network exists. The other
 * two build random strings from one shared SecureRandom, either by permuting given characters or
 * by drawing from A-Z and 0-9.
 */
package org.velladex.gameapp.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Network state text for the screens, and the random codes used for community and group ids.
 */
public class NetworkUtil {

	public static final String CONNECTED = "Connected to Network";
	public static final String NOT_CONNECTED = "Not connected to Internet";

	private static final String ALPHA_NUMERIC = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
	private static final Random random = new SecureRandom();

	/**
	 * Callers compare the result with "Connected to Network"; any other text means offline.
	 */
	public static String getConnectivityStatusString(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No ConnectivityManager, no active network, or a network that is not yet connected all
		// give the offline text.
		if (cm != null) {
			NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
			if (activeNetwork != null && activeNetwork.isConnected()) {
				return CONNECTED;
			}
		}
		return NOT_CONNECTED;
	}

	/**
	 * Returns the same characters in a random order, so callers can take a prefix of any length
	 * up to the input's.
	 */
	public static String shuffle(String input) {
		List<Character> characters = new ArrayList<Character>();
		for (char c : input.toCharArray()) {
			characters.add(c);
		}
		// Every ordering is equally likely. An empty input returns an empty string.
		Collections.shuffle(characters, random);
		StringBuilder output = new StringBuilder(input.length());
		for (Character c : characters) {
			output.append(c);
		}
		return output.toString();
	}

	/**
	 * A random string of count characters from A-Z and 0-9.
	 */
	public static String randomAlphaNumeric(int count) {
		// Each character is drawn independently from the 36, so repeats can occur. A count of 0
		// gives an empty string, and a negative count throws from the StringBuilder constructor.
		StringBuilder builder = new StringBuilder(count);
		for (int i = 0; i < count; i++) {
			builder.append(ALPHA_NUMERIC.charAt(random.nextInt(ALPHA_NUMERIC.length())));
		}
		return builder.toString();
	}
}
