package org.velladex.gameapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.inputmethodservice.Keyboard;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.velladex.gameapp.common.GPSTracker;
import org.velladex.gameapp.common.GPSUtils;
import org.velladex.gameapp.common.LocaleHelper;
import org.velladex.gameapp.common.NetworkUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Rules of the shared package and resources that the screens rely on. */
@RunWith(RobolectricTestRunner.class)
public class CommonTest {

    /** Labels the code compares with literals must equal them in each language LocaleHelper gives. */
    @Test
    public void localeHelperGivesLabelsTheCodeCompares() {
        Context app = RuntimeEnvironment.getApplication();
        int[] ids = {R.string.group1, R.string.group3, R.string.loctxt1yes, R.string.proroleno, R.string.groundnut,
                R.string.tomato, R.string.cropother, R.string.nrega, R.string.upstreamdownstream, R.string.communicationrnd,
                R.string.promalegen, R.string.agree, R.string.hasrisen};
        String[] en = {"Group - 1", "Group - 3", "Yes", "No", "Groundnut", "Tomato", "Other", "NREGA",
                "Rich Player Variation", "Communication", "Male", "Agree", "Has Risen"};
        String[] hn = {"समूह -1", "समूह -3", "हाँ", "नहीं", "मूंगफली", "\u091f\u094b\u092e\u0945\u091f\u094b", "अन्य", "नरेगा",
                "\u0905\u092e\u0940\u0930 \u0916\u093f\u0932\u093e\u0921\u093c\u0940", "वार्तालाप", "पुरुष", "सहमत", "बढा है"};
        Resources english = LocaleHelper.setLocale(app, "en").getResources();
        Resources hindi = LocaleHelper.setLocale(app, "hn").getResources();
        for (int i = 0; i < ids.length; i++) {
            assertEquals(en[i], english.getString(ids[i]));
            assertEquals(hn[i], hindi.getString(ids[i]));
        }
        assertEquals("Jalsutra", hindi.getString(R.string.app_name));
    }

    /** Only "Connected to Network" means online to the screens. */
    @Test
    public void networkStatusTextFollowsConnectivity() {
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("Connected to Network", NetworkUtil.getConnectivityStatusString(app));

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        assertNotEquals("Connected to Network", NetworkUtil.getConnectivityStatusString(app));
    }

    /** Community codes take prefixes of shuffled alphabets, so a shuffle keeps every character. */
    @Test
    public void shuffleKeepsCharactersAndRandomCodesUseLettersAndDigits() {
        String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        char[] expected = letters.toCharArray();
        char[] shuffled = NetworkUtil.shuffle(letters).toCharArray();
        Arrays.sort(shuffled);
        assertTrue(Arrays.equals(expected, shuffled));

        Set<String> codes = new HashSet<>();
        for (int i = 0; i < 20; i++) {
            String code = NetworkUtil.randomAlphaNumeric(6);
            assertTrue(code, code.matches("[A-Z0-9]{6}"));
            codes.add(code);
        }
        assertTrue(codes.size() > 1);
    }

    /** GPSUtils answers at once when GPS is on; GPSTracker reports LocationManager's position, none while off. */
    @Test
    public void gpsUtilsAndTrackerReadLocationManager() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(18.52);
        fix.setLongitude(73.85);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(fix);

        boolean[] gpsOn = {false};
        new GPSUtils(activity).turnGPSOn(isOn -> gpsOn[0] = isOn);
        assertTrue(gpsOn[0]);

        GPSTracker tracker = new GPSTracker(activity, activity);
        assertTrue(tracker.canGetLocation());
        assertEquals(18.52, tracker.getLocation().getLatitude(), 1e-9);
        assertEquals(73.85, tracker.getLongitude(), 1e-9);

        shadowOf(lm).setLocationEnabled(false);
        assertFalse(new GPSTracker(activity, activity).canGetLocation());
    }

    /** Each keyboard page reaches the others by the codes the handlers read; letter keys type one character. */
    @Test
    public void keyboardPagesCarrySwitchCodesAndSingleCharacterKeys() {
        Context app = RuntimeEnvironment.getApplication();
        Map<Integer, Integer[]> switches = new HashMap<>();
        switches.put(R.xml.kbd_hin1, new Integer[]{-106, -117});
        switches.put(R.xml.kbd_hin2, new Integer[]{-107});
        switches.put(R.xml.kbd_punj1, new Integer[]{-116, -107});
        switches.put(R.xml.kbd_punj2, new Integer[]{-117});
        for (Map.Entry<Integer, Integer[]> page : switches.entrySet()) {
            Set<Integer> codes = new HashSet<>();
            for (Keyboard.Key key : new Keyboard(app, page.getKey()).getKeys()) {
                codes.add(key.codes[0]);
                if (key.codes[0] > 0 && key.codes[0] != 66 && key.codes[0] != 67) {
                    assertEquals(1, key.text.length());
                    assertEquals(key.codes[0], key.text.charAt(0));
                }
            }
            assertTrue(codes.containsAll(Arrays.asList(page.getValue())));
            assertTrue(codes.contains(66) && codes.contains(67));
        }
    }
}
