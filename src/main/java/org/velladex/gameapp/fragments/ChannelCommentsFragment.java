/*
 * Shows a round's comment screen. It puts the localized round instructions above a comment box,
 * and a spinner chooses between the system keyboard and a custom on-screen keyboard. On submit the
 * trimmed comment is stored as a row through ChannelDataBaseHandler, keyed by a generated id. The
 * fragment is then replaced by ChannelSelectCoinFragment for the next round. onCreateView reads
 * the stored preferences and the round argument and binds every view, so selectKeyboard and
 * commentsapicall depend on it having run first. BasicOnKeyboardActionListener turns
 * custom-keyboard presses into edits of the same EditText.
 */
package org.velladex.gameapp.fragments;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Layout;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.velladex.gameapp.R;
import org.velladex.gameapp.common.CustomKeyboardView;
import org.velladex.gameapp.common.LocaleHelper;
import org.velladex.gameapp.common.NetworkUtil;
import org.velladex.gameapp.database.ChannelDataBaseHandler;

public class ChannelCommentsFragment extends Fragment {
    SharedPreferences.Editor editor;
    private String selectLang, communityId, fecilatorId;
    private ArrayAdapter<CharSequence> langAdapter;
    private EditText commentsedtTxt;
    private Button commentSubmitBtn;
    private String playerRoundNo;
    Spinner switchLang;
    CustomKeyboardView mKeyboardView;
    private Keyboard mKeyboard;
    private ChannelDataBaseHandler db;
    private JSONObject answerresultjson;
    private JSONArray answerresult_data;
    private Long timeinlong;
    private SharedPreferences preferences;
    private String totalGamedata;
    private String offlineCommunityId;
    private String netstatus;
    private LinearLayout questionsLayout, commentsInstrLayout;
    private TextView round4Instrhead, round4Instr1, round4Instr2, round4Instr3, round4Instr4,
            round4Instr5, round4Instr6;
    String questions;
    JSONArray questionsarray = new JSONArray();


    /**
     * Hides the system input method for the comment field's window, so commentsedtTxt must already
     * be bound by onCreateView.
     */
    public void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(
                commentsedtTxt.getWindowToken(), 0);
    }

    private static RelativeLayout mKLayout;
    private static RelativeLayout mLayout;
    /**
     * Zero-based form of the round number: round "1" gives 0.
     */
    private int rcount;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_channel_comments, container, false);
        getActivity().setTitle("Comments");
        commentsedtTxt = (EditText) view.findViewById(R.id.channelcommentedttxt);
        commentSubmitBtn = (Button) view.findViewById(R.id.channelcommentsubbtn);
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();

        selectLang = preferences.getString("langselection", "");
        communityId = preferences.getString("communityId", "");
        fecilatorId = preferences.getString("navuserid", "");
        offlineCommunityId = preferences.getString("channelofflinecommunityId", "");
        // All later reads and writes of comment rows go through this handler, created once per
        // view.
        db = new ChannelDataBaseHandler(getActivity());

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            playerRoundNo = bundle.getString("channelroundNumber");
            Log.e("Round Number-->", playerRoundNo);
        }
        rcount = Integer.parseInt(playerRoundNo) - 1;
        switchLang = (Spinner) view.findViewById(R.id.channelswitchLang);

        mKeyboardView = (CustomKeyboardView) view.findViewById(R.id.channelkeyboardView);
       questionsLayout = (LinearLayout) view.findViewById(R.id.damquestionslayout);
        commentsInstrLayout = (LinearLayout) view.findViewById(R.id.damcommentsInstrLayout);

        round4Instrhead = (TextView) view.findViewById(R.id.damround4head);
        round4Instr1 = (TextView) view.findViewById(R.id.damround4headinstr1);
        round4Instr2 = (TextView) view.findViewById(R.id.damround4headInstr2);
        round4Instr3 = (TextView) view.findViewById(R.id.damround4headinstr3);
        round4Instr4 = (TextView) view.findViewById(R.id.damround4headInstr4);
        round4Instr5 = (TextView) view.findViewById(R.id.damround4headInstr5);
        round4Instr6 = (TextView) view.findViewById(R.id.damround4headInstr6);

        commentsedtTxt.requestFocus();

        // Each spinner selection, including the first one delivered after the adapter is set,
        // swaps the input method through selectKeyboard.
        switchLang.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                selectKeyboard();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // For a view with the checked id, stops the parent from intercepting touches until
        // ACTION_UP, so the text can scroll inside a scrolling parent. Returning false leaves
        // normal EditText touch handling in place.
        commentsedtTxt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.viewrsultedtxt) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                return false;
            }
        });

        commentSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                commentsapicall();
            }
        });
        // Any stored language other than "English", including the empty default, loads the "hn"
        // resources.
        if (selectLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {

            updateViews("hn");

        }
        return view;
    }

    /**
     * Position 0 means the system keyboard, and any other position uses the custom keyboard. The
     * order matters: the system keyboard is hidden first so the two never show together.
     */
    public void selectKeyboard() {
        mKeyboardView.setPreviewEnabled(false);
        hideSoftKeyboard(getActivity());
        commentsedtTxt.setFocusable(true);
        if (switchLang.getSelectedItemPosition() != 0) {
            hideSoftKeyboard(getActivity());
            // Only position 1 loads a layout here. For other non-zero positions the view keeps
            // whatever keyboard it already holds, and only the listeners below are attached.
            if (switchLang.getSelectedItemPosition() == 1) {
                mKeyboard = new Keyboard(getActivity(), R.xml.kbd_hin1);
                showKeyboardWithAnimation();

                mKeyboardView.setVisibility(View.VISIBLE);
                mKeyboardView.setKeyboard(mKeyboard);
            }

            mKeyboardView
                    .setOnKeyboardActionListener(new BasicOnKeyboardActionListener(
                            getActivity(), commentsedtTxt, mKeyboardView));
            // Replaces the listener set in onCreateView. Returning true consumes every touch, so
            // the system keyboard does not open over the custom one. Each touch also re-runs
            // selectKeyboard, which re-attaches these listeners.
            commentsedtTxt.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent even) {
                    selectKeyboard();
                    if (even.getAction() == MotionEvent.ACTION_UP) {
                        Layout layout = ((EditText) v).getLayout();
                        // Touch coordinates are shifted by the field's scroll offsets so the hit
                        // test runs in layout coordinates, not in screen position.
                        float x = even.getX() + commentsedtTxt.getScrollX();
                        int offset = layout.getOffsetForHorizontal(
                                layout.getLineForVertical((int) (even.getY() + commentsedtTxt.getScrollY())), x);
                        if (offset > 0) {
                            if (x > layout.getLineMax(0)) {
                                commentsedtTxt.setSelection(offset);
                            } else {
                                commentsedtTxt.setSelection(offset - 1);
                            }
                        }
                        commentsedtTxt.setCursorVisible(true);
                    }
                    return true;

                }
            });

        } else {
            // Back to the system keyboard: the custom view is hidden, the system input is
            // requested and the custom touch handler is removed.
            mKeyboardView.setVisibility(View.GONE);
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(commentsedtTxt, 0);
            commentsedtTxt.setOnTouchListener(null);
        }
    }

    /**
     * Plays the slide-from-bottom animation only when the keyboard view is GONE, so a re-selection
     * while it is visible does not replay it.
     */
    private void showKeyboardWithAnimation() {
        if (mKeyboardView.getVisibility() == View.GONE) {
            final Animation animation = AnimationUtils.loadAnimation(getActivity(),
                    R.anim.slide_from_bottom);
            mKeyboardView.showWithAnimation(animation);
        }
    }

    /**
     * LocaleHelper.setLocale returns a context for the given language code. Reading strings from
     * its Resources fills the headings, instructions, title and button text in that language.
     */
    private void updateViews(String langval) {
        Context context = LocaleHelper.setLocale(getActivity(), langval);
        Resources resources = context.getResources();
        round4Instrhead.setText(resources.getString(R.string.commentround4heading));
        round4Instr1.setText(resources.getString(R.string.damcommentround4Instr1));
        round4Instr2.setText(resources.getString(R.string.damcommentround4Instr2));
        round4Instr3.setText(resources.getString(R.string.damcommentround4Instr3));
        round4Instr4.setText(resources.getString(R.string.damcommentround4Instr4));
        round4Instr5.setText(resources.getString(R.string.commentround4Instr5));
        round4Instr6.setText(resources.getString(R.string.commentround4Instr6));
        getActivity().setTitle(resources.getString(R.string.commentshead));
        commentSubmitBtn.setText(resources.getString(R.string.subbtn));
    }

    /**
     * Builds a comment row, stores it locally and moves to the next round. Nothing is sent or
     * stored when the trimmed text is empty.
     */
    private void commentsapicall() {

        WifiManager wm = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());

        timeinlong = System.currentTimeMillis();
        SimpleDateFormat formatter = new SimpleDateFormat();
        Log.e("utcDateInMilliSe-->", String.valueOf(timeinlong));
        Log.e("time in long-->", String.valueOf(timeinlong));
        Log.e("utc time and date-->", formatter.format(new Date(timeinlong)));

        String alphbts = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String numbs = "0123456789";

        // The random part takes the first four characters of the shuffled alphabet and the first
        // two of the shuffled digits, then shuffles those six together.
        String shuffucharstring = NetworkUtil.shuffle(alphbts);
        String shuffuintstring = NetworkUtil.shuffle(numbs);
        String shuffedsubstringuchar = shuffucharstring.substring(0, 4);
        String shuffedsubstringuint = shuffuintstring.substring(0, 2);
        String randomIdslot1 = shuffedsubstringuchar + shuffedsubstringuint;

        String randomIdslot = NetworkUtil.shuffle(randomIdslot1);
        Log.e("Random Id-->", randomIdslot);
        // The id has the form millis-facilitatorId-randomPart, so two comments from one
        // facilitator differ by timestamp and by the random suffix.
        String comment_id = timeinlong + "-" + fecilatorId + "-" + randomIdslot;
        try {
            // getCurrentFocus can return null when nothing has focus. The resulting exception is
            // caught so that submitting still goes ahead.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String channelcommentstr = commentsedtTxt.getText().toString().trim();

        answerresult_data = new JSONArray();

        if (TextUtils.isEmpty(channelcommentstr)) {
            Toast.makeText(getActivity(), "Please Enter Comment", Toast.LENGTH_SHORT).show();
        } else {
            // Disabled before the insert and never re-enabled here, so a second tap during submit
            // cannot store another row. The fragment is replaced right after.
            commentSubmitBtn.setEnabled(false);
            ContentValues cvpdata = new ContentValues();
            cvpdata.put("comment_id", comment_id);
            // The community column takes the offline community id from preferences, not
            // communityId.
            cvpdata.put("community_id", offlineCommunityId);

            cvpdata.put("facilitator_id", fecilatorId);
            cvpdata.put("roundnumber", playerRoundNo);
            cvpdata.put("channel_comment", channelcommentstr);
            cvpdata.put("ip_address", ip);
            // Both status columns are written as the string "1".
            cvpdata.put("game_status", "1");
            cvpdata.put("comment_status", "1");
            boolean commentinserted = db.insertCommenttext(cvpdata);
            // A failed insert only shows a toast. The navigation below still runs.
            if (!commentinserted) {
                Toast.makeText(getActivity(), "Comment is not inserted", Toast.LENGTH_SHORT).show();
            }

            List<String> community_ids_data = new ArrayList<String>();

            // Reads the group rows for this community and facilitator. The loop uses getCount for
            // its bound after moveToFirst, so an empty cursor runs no iterations.
            Cursor cgnm = db.getCommunitygroupnameidData(offlineCommunityId, fecilatorId);
            if (cgnm != null) {
                cgnm.moveToFirst();
                for (int i = 0; i < cgnm.getCount(); i++) {
                    String groupIds = cgnm.getString(cgnm
                            .getColumnIndex("group_id"));
                    String groupnames = cgnm.getString(cgnm
                            .getColumnIndex("group_name"));

                    community_ids_data.add(groupIds);

                    cgnm.moveToNext();
                }
                Log.e("community idsss-->",
                        String.valueOf(community_ids_data.size()));


            }
            Fragment fragment;
            // The next round is the current one plus one: round "3" passes "4" to
            // ChannelSelectCoinFragment under the same argument key.
            Integer nextRound = Integer.parseInt(playerRoundNo) + 1;

                    fragment = new ChannelSelectCoinFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("channelroundNumber", String.valueOf(nextRound));

                    fragment.setArguments(bundle);
                    FragmentTransaction fragmentTransaction1 = getActivity().getSupportFragmentManager()
                            .beginTransaction();
                    fragmentTransaction1.replace(R.id.channelframe_container, fragment);
                    // Adding to the back stack lets Back return to this comment screen.
                    fragmentTransaction1.addToBackStack(null);
                    fragmentTransaction1.commit();
        }
    }

    /**
     * Listener bound to one activity, one EditText and one keyboard view. It turns key output into
     * text edits, layout swaps and synthesized key events.
     */
    public class BasicOnKeyboardActionListener implements KeyboardView.OnKeyboardActionListener {
        private Activity mTargetActivity;
        CustomKeyboardView displayKeyboardView;
        EditText editText;

        public BasicOnKeyboardActionListener(Activity targetActivity, EditText editText,
                                             CustomKeyboardView displayKeyboardView) {
            this.mTargetActivity = targetActivity;
            this.editText = editText;
            this.displayKeyboardView = displayKeyboardView;
        }

        /**
         * Inserts the text at the selection end and then puts the cursor one position later. For
         * example, inserting "x" into "ab|c" gives "abxc" with the cursor at 3.
         */
        public void onText(CharSequence text) {
            int start = editText.getSelectionEnd();

            // Splitting into before and after parts and calling setText rebuilds the whole
            // content, so any spans in the field are not carried over.
            String backward = editText.getText().toString().substring(0, start);
            String forward = editText.getText().toString().substring(start);
            editText.setText(backward + text + forward);

            editText.setSelection(start + 1);
        }

        public void swipeDown() {
        }

        public void swipeLeft() {
        }

        public void swipeRight() {
        }

        public void swipeUp() {
        }

        @Override
        public void onKey(int keyCode, int[] keyCodes) {
            // Each of these four negative codes loads a different keyboard XML into the displayed
            // view, switching between layout pages.
            if (keyCode == -107) {
                Keyboard mKeyboard1;
                mKeyboard1 = new Keyboard(mTargetActivity, R.xml.kbd_hin1);
                displayKeyboardView.setKeyboard(mKeyboard1);
            }
            if (keyCode == -106) {
                Keyboard mKeyboard1;
                mKeyboard1 = new Keyboard(mTargetActivity, R.xml.kbd_hin2);
                displayKeyboardView.setKeyboard(mKeyboard1);
            }
            if (keyCode == -117) {
                Keyboard mKeyboard1;
                mKeyboard1 = new Keyboard(mTargetActivity, R.xml.kbd_punj1);
                displayKeyboardView.setKeyboard(mKeyboard1);
            }
            if (keyCode == -116) {
                Keyboard mKeyboard1;
                mKeyboard1 = new Keyboard(mTargetActivity, R.xml.kbd_punj2);
                displayKeyboardView.setKeyboard(mKeyboard1);
            }
            // Enter and Delete are not inserted as text. A key-down event marked as coming from a
            // soft keyboard is dispatched to the activity instead, so the focused field applies a
            // newline or a deletion. No matching key-up is sent.
            if (keyCode == KeyEvent.KEYCODE_ENTER
                    || keyCode == KeyEvent.KEYCODE_DEL) {
                long ts = System.currentTimeMillis();
                KeyEvent eventd = null;
                // The down time and event time are both the current millis, with a repeat count of
                // 0.
                eventd = new KeyEvent(ts, ts, KeyEvent.ACTION_DOWN, keyCode, 0,
                        0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
                mTargetActivity.dispatchKeyEvent(eventd);
            }

        }

        /**
         * Press and release, like the swipe callbacks, need no handling. Key codes not tested in
         * onKey do nothing there.
         */
        public void onPress(int primaryCode) {

        }

        public void onRelease(int primaryCode) {

        }

    }
}
