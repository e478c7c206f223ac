package org.velladex.gameapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.inputmethodservice.Keyboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.velladex.gameapp.common.LocaleHelper;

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
