/*
 * Collects a free-text discussion note for the current round, saves it in the local game database
 * and then moves to the next screen. onCreateView reads the facilitator, community and language
 * from default shared preferences, and reads the round number, variation type and final result
 * JSON from the arguments. An extra instruction block is shown only in round 4. A spinner chooses
 * between the system soft keyboard and a custom on-screen keyboard, whose key events the inner
 * listener class writes into the comment field. On submit, commentsapicall builds a time-based
 * comment id, inserts the row, reads the community's group ids and opens either the exclusion
 * decision screen for variation type 4 or the rounds seven-to-eleven screen.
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
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Layout;
import android.text.TextUtils;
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
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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
import org.velladex.gameapp.database.DamMaintenanceDataBaseHandler;

public class DamVariationCommentsFragment extends Fragment {
    private EditText commentsedtTxt;
    private Button commentSubmitBtn;
    private SharedPreferences preferences;
    SharedPreferences.Editor editor;
    private String communityId,fecilatorId,offlineCommunityId,playerRoundNo;
    private Long timeinlong;
    private DamMaintenanceDataBaseHandler db;
    private int rcount;
    private String variationType;
    private String netstatus;
    private View commentsInstrLayout;
    private JSONArray answerresult_data;
    private JSONObject answerresultjson;
    private String finalresultjson;
    private ArrayAdapter<CharSequence> langAdapter;
    Spinner switchLang;
    private Keyboard mKeyboard;
    CustomKeyboardView mKeyboardView;
    private String selectLang;
    private static RelativeLayout mLayout;
    private static RelativeLayout mKLayout;
    private View questionsLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dam_variation_comments, container, false);
        getActivity().setTitle("Disscussion Notes");
        commentsedtTxt = (EditText) view.findViewById(R.id.damcommentedttxt);
        commentSubmitBtn = (Button) view.findViewById(R.id.damnregacommentsubbtn);
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        communityId = preferences.getString("communityId","");
        fecilatorId = preferences.getString("navuserid", "");
        selectLang = preferences.getString("langselection","");
        offlineCommunityId = preferences.getString("damofflinecommunityId","");
        db = new DamMaintenanceDataBaseHandler(getActivity());
        switchLang = (Spinner)view.findViewById(R.id.damswitchLang);
        mKeyboardView =  (CustomKeyboardView)view.findViewById(R.id.damkeyboardView);
        commentsInstrLayout = view.findViewById(R.id.damcommentsInstrLayout);
        netstatus = NetworkUtil.getConnectivityStatusString(getActivity());

        // The round number must arrive here as a numeric string, because it is parsed and compared
        // with 4 right after this block.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            playerRoundNo = bundle.getString("damroundNumber");
            Log.e("Round Number-->", playerRoundNo);
            variationType = bundle.getString("damvariationtype");
            Log.e("variationType----124>", variationType);
            finalresultjson = bundle.getString("damfinalresult");
        }
        // Zero-based round index; for example, round "4" gives 3.
        rcount = Integer.parseInt(playerRoundNo) - 1;
        // The instructions layout is shown only for round 4; every other round hides it.
        if (playerRoundNo.equalsIgnoreCase("4")){
            commentsInstrLayout.setVisibility(View.VISIBLE);
        }else {
            commentsInstrLayout.setVisibility(View.GONE);
        }

        commentsedtTxt.requestFocus();
//**** Switch keyboard on language selection ***//
        switchLang.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Each spinner selection rebuilds the keyboard setup through selectKeyboard.
                selectKeyboard();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
/***********  Scroll Commets Text  ***********/
        commentsedtTxt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Parent scrolling is held off only while a view with id viewrsultedtxt is
                // touched, and it is released again on ACTION_UP.
                if (v.getId() == R.id.viewrsultedtxt) {
                    // Disallow the touch request for parent scroll on touch of child view
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }

                }
                // Returning false leaves the touch to the EditText's own handling, so cursor
                // placement and text scrolling still work.
                return false;
            }
        });
        commentSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    commentsapicall();
            }
        });

        if(selectLang.equalsIgnoreCase("English")){
            updateViews("en");
        }else {
            updateViews("hn");
        }
        return view;
    }

    /**
     * Reloads the title and submit label for the locale code; any stored language other than
     * English, including no saved choice, loads Hindi.
     */
    private void updateViews(String languageToLoad) {
        Resources resources = LocaleHelper.setLocale(getActivity(), languageToLoad).getResources();
        getActivity().setTitle(resources.getString(R.string.commentshead));
        commentSubmitBtn.setText(resources.getString(R.string.subbtn));
    }

/********** Save comment locally and open the next screen ********/
private void commentsapicall(){

        // The comment id joins the current time in milliseconds, the facilitator id and a
        // six-character code, for example 1000-u7-K2QA9M.
        timeinlong = System.currentTimeMillis();
        // Default-pattern formatter, used here only to log the timestamp.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Log.e("time in long-->", String.valueOf(timeinlong));
        Log.e("utc time and date-->", simpleDateFormat.format(new Date(timeinlong.longValue())));
        String a_alpha = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String a_nums = "0123456789";
        String s_alpha = NetworkUtil.shuffle(a_alpha);
        String s_nums = NetworkUtil.shuffle(a_nums);
        // The code takes the first four characters of the shuffled letters and the first two of
        // the shuffled digits, then shuffles those six characters together again.
        String alpha = s_alpha.substring(0, 4);
        String num = s_nums.substring(0, 2);
        String uniqueCodePart1 = alpha + num;
        uniqueCodePart1 = NetworkUtil.shuffle(uniqueCodePart1);
        Log.e("Random Id-->", uniqueCodePart1);
        String randomCommentid = timeinlong+"-"+fecilatorId+"-"+uniqueCodePart1;
try {
    // Wrapped in try/catch because getCurrentFocus returns null when no view has focus; the
    // exception would otherwise stop the submit.
    InputMethodManager inputManager = (InputMethodManager) getActivity().
            getSystemService(Context.INPUT_METHOD_SERVICE);
    inputManager.hideSoftInputFromWindow(
            getActivity().getCurrentFocus().getWindowToken(), 0);
}catch (Exception e){
    e.printStackTrace();
}
    String comment = commentsedtTxt.getText().toString().trim();

    // An empty or whitespace-only comment only shows a toast; nothing is stored and the screen
    // stays.
    if (TextUtils.isEmpty(comment)){
            Toast.makeText(getActivity(), "Please Enter Comment", Toast.LENGTH_SHORT).show();
        }else {
            // Disabling the button before the insert keeps a second tap from storing the comment
            // twice while this screen is being replaced.
            commentSubmitBtn.setEnabled(false);
            ContentValues values =  new ContentValues();
            // The row is keyed by the generated id and linked to the offline community, the
            // facilitator and the round; game_status and comment_status are both written as 1.
            values.put("comment_id",randomCommentid);
            values.put("community_id",offlineCommunityId);
            values.put("facilitator_id",fecilatorId);
            values.put("roundnumber",playerRoundNo);
            values.put("dam_comment",comment);
            values.put("game_status","1");
            values.put("comment_status","1");
            boolean insertcomment =db.insertCommenttext(values);
            // A failed insert only shows a warning; the navigation below still runs.
            if (!insertcomment){
                Toast.makeText(getActivity(),"Comment is not inserted",Toast.LENGTH_SHORT).show();
            }
            List<String> community_groupids = new ArrayList();
            // Reads the group ids of this offline community and facilitator; a null cursor leaves
            // the list empty and only its size is logged.
            Cursor gettingresult = db.getCommunitygroupnameidData(offlineCommunityId, fecilatorId);
            if (gettingresult != null){
                // moveToFirst followed by one moveToNext per pass visits exactly getCount rows;
                // with zero rows the loop body never runs.
                gettingresult.moveToFirst();
                for (int i=0; i<gettingresult.getCount();i++){
                    String groupid = gettingresult.getString(gettingresult.getColumnIndex("group_id"));
                    String groupname = gettingresult.getString(gettingresult.getColumnIndex("group_name"));
                    community_groupids.add(groupid);
                    gettingresult.moveToNext();
                }
                Log.e("community idsss-->", String.valueOf(community_groupids.size()));
            }
            Integer nextRoundno = Integer.parseInt(playerRoundNo)+1;
            // Variation type 4 goes to the exclusion decision screen and also forwards the final
            // result JSON; every other type goes to the rounds seven-to-eleven screen with only
            // the round and type.
            if (variationType.equalsIgnoreCase("4") ){
                Fragment fm = new DamExclusionDecisionFragment();
                Bundle jsonbundle = new Bundle();
                jsonbundle.putString("damroundNumber", playerRoundNo);
                jsonbundle.putString("damvariationtype", variationType);
                jsonbundle.putString("damfinalresult",finalresultjson);
                fm.setArguments(jsonbundle);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.replace(R.id.damframe_container, fm);
                ft.addToBackStack(null);
                ft.commit();
            } else {
                Fragment fm = new DamRoundSeventoElevenFragment();
                Bundle jsonbundle = new Bundle();
                jsonbundle.putString("damroundNumber", playerRoundNo);
                jsonbundle.putString("damvariationtype", variationType);
                fm.setArguments(jsonbundle);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.replace(R.id.damframe_container, fm);
                ft.addToBackStack(null);
                ft.commit();
            }
        }
    }

    /*********** Select Language Keyboard ***********/
    public void selectKeyboard() {
        // Disable key preview popups of the custom keyboard
        mKeyboardView.setPreviewEnabled(false);
        // The system keyboard is always hidden first, so only the keyboard chosen below ends up
        // showing.
        hideSoftKeyboard(getActivity());
        commentsedtTxt.setFocusable(true);
        // Spinner position 0 means the system keyboard: the custom view is hidden, the system
        // keyboard is requested and the custom touch handling is removed.
        if (switchLang.getSelectedItemPosition() == 0) {
            mKeyboardView.setVisibility(View.GONE);
            InputMethodManager imm =(InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(commentsedtTxt, 0);
            commentsedtTxt.setOnTouchListener(null);
        }else {
            hideSoftKeyboard(getActivity());
            // Only position 1 loads the kbd_hin1 layout and shows the view; other non-zero
            // positions keep the layout the view already holds but still get the listener and
            // touch handler.
            if (switchLang.getSelectedItemPosition() == 1) {
                mKeyboard = new Keyboard(getActivity(), R.xml.kbd_hin1);
                // showKeyboardWithAnimation checks for GONE, so it must run before the view is
                // made visible, or the slide-in would be skipped.
                showKeyboardWithAnimation();
                mKeyboardView.setVisibility(View.VISIBLE);
                mKeyboardView.setKeyboard(mKeyboard);

            }
            mKeyboardView.setOnKeyboardActionListener(new BasicOnKeyboardActionListener(getActivity(), commentsedtTxt, mKeyboardView));
            // While the custom keyboard is active, each touch runs selectKeyboard again to keep
            // the system keyboard hidden, and the cursor is placed by hand.
            commentsedtTxt.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    selectKeyboard();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        EditText edtTxt = (EditText) v;
                        Layout layout = edtTxt.getLayout();
                        // Maps the touch to a character offset, using x plus the horizontal scroll
                        // and the line found from y plus the vertical scroll.
                        float x = event.getX() + commentsedtTxt.getScrollX();
                        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical((int) (event.getY() + commentsedtTxt.getScrollY())), x);
                        // With a positive offset the cursor goes to the offset when x lies past
                        // the width of the first line, and one character before it otherwise;
                        // offset 0 leaves the selection unchanged.
                        if (offset > 0)
                            if (x > layout.getLineMax(0))
                                commentsedtTxt.setSelection(offset);     // touch was at end of text
                            else
                                commentsedtTxt.setSelection(offset - 1);
                        commentsedtTxt.setCursorVisible(true);
                    }
                    // Consuming the touch stops the EditText's own handling, including bringing up
                    // the system keyboard.
                    return true;
                }
            });
        }
    }
/************ Animation for Keyboard **********/
    private void showKeyboardWithAnimation() {
        // The animation plays only when the view is hidden, so selecting again while the keyboard
        // is shown does not replay the slide.
        if (mKeyboardView.getVisibility() == View.GONE) {
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_from_bottom);
            mKeyboardView.showWithAnimation(animation);
        }
    }

    /**
     * Receives events from the custom keyboard view: some codes swap the displayed layout, Enter
     * and Delete are forwarded as key events, and text is spliced in at the cursor.
     */
    public class BasicOnKeyboardActionListener implements KeyboardView.OnKeyboardActionListener {
        private Activity mTargetActivity;
        EditText editText;
        CustomKeyboardView displayKeyboardView;
        public BasicOnKeyboardActionListener(Activity targetActivity, EditText editText, CustomKeyboardView mKeyboardView) {
            this.mTargetActivity = targetActivity;
            this.editText = editText;
            displayKeyboardView = mKeyboardView;
        }
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            switch (primaryCode) {
                // Enter and Delete are sent to the activity as key-down events so that the
                // focused field handles newline and delete itself.
                case KeyEvent.KEYCODE_ENTER:
                case KeyEvent.KEYCODE_DEL:
                    long eventTime = System.currentTimeMillis();
                    // Only a down event is built, with matching down and event times and the
                    // soft-keyboard and keep-touch-mode flags.
                    KeyEvent event = new KeyEvent(eventTime, eventTime, KeyEvent.ACTION_DOWN, primaryCode, 0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
                    mTargetActivity.dispatchKeyEvent(event);
                    break;
                // These negative codes each load another layout file: -106 and -107 switch between
                // kbd_hin2 and kbd_hin1, and -116 and -117 between kbd_punj2 and kbd_punj1; any
                // other code takes no action here.
                case -106:
                    displayKeyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_hin2));
                    break;
                case -107:
                    displayKeyboardView.setKeyboard( new Keyboard( mTargetActivity, R.xml.kbd_hin1 ) );
                    break;
                case -116:
                    displayKeyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_punj2));
                    break;
                case -117:
                    displayKeyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_punj1));
                    break;
            }
        }
        @Override
        public void onPress(int primaryCode) {
        }
        @Override
        public void onText(CharSequence text) {
            // The text is split at the selection end and rebuilt with the new text in between; for
            // example, "ab|c" with "x" becomes "abxc".
            int strstartposition = editText.getSelectionEnd();
            //Split the string at cursor position
            String first_string_substr =  editText.getText().toString().substring(0, strstartposition);
            String second_string_substr = editText.getText().toString().substring(strstartposition);

            // After the rebuild the cursor is placed one position past the old end, which lands
            // right after a one-character insert.
            editText.setText(first_string_substr+text+second_string_substr);
            //Move the cusrsor position
            editText.setSelection(strstartposition+1);
        }
        @Override
        public void onRelease(int primaryCode) {
        }
        @Override
        public void swipeLeft() {
        }
        @Override
        public void swipeRight() {
        }
        @Override
        public void swipeDown() {
        }
        @Override
        public void swipeUp() {
        }
    }
/**
 * Hides the soft keyboard
 */
public void hideSoftKeyboard(Activity activity) {
    // Uses the comment field's window token rather than the current focus, so it does not depend
    // on getCurrentFocus being non-null.
    InputMethodManager inputMethodManager = (InputMethodManager)activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
    inputMethodManager.hideSoftInputFromWindow(
            commentsedtTxt.getWindowToken(), 0);
}

}
