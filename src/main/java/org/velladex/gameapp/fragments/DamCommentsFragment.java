/*
 * Shows one round's comment screen: questions for the round number passed in the arguments are
 * read from the local database and turned into a label plus an answer field each, beside one
 * free-text comment field that can be typed with the system keyboard or a custom on-screen
 * keyboard picked from a spinner. The view id of every answer field is the question id, and
 * answeredttxt_idarray keeps those ids so the submit step can find the fields again. On submit, a
 * non-empty comment and all answers are written to the local database, then the screen is replaced
 * by DamRoundTwotoSixFragment with the round number plus one.
 */
package org.velladex.gameapp.fragments;

import android.app.ActionBar;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.text.Layout;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.Gravity;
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.velladex.gameapp.R;
import org.velladex.gameapp.common.CustomKeyboardView;
import org.velladex.gameapp.common.LocaleHelper;
import org.velladex.gameapp.common.NetworkUtil;
import org.velladex.gameapp.database.DamMaintenanceDataBaseHandler;

public class DamCommentsFragment extends Fragment {

    EditText answertxt;
    private static RelativeLayout mLayout, mKLayout;
    private EditText commentsedtTxt;
    private Button commentSubmitBtn;
    Spinner switchLang;
    private LinearLayout questionsLayout, commentsInstrLayout;
    private TextView round4Instrhead, round4Instr1, round4Instr2, round4Instr3, round4Instr4, round4Instr5, round4Instr6;

    private SharedPreferences preferences;
    SharedPreferences.Editor editor;
    private String selectLang,communityId,offlineCommunityId,fecilatorId;
    private ArrayAdapter<CharSequence> langAdapter;
    private int rcount;
    private Keyboard mKeyboard;
    CustomKeyboardView mKeyboardView;
    String questions,id_txt;
    private String playerRoundNo,netstatus,totalGamedata;
    private Long timeinlong;
    private JSONObject answerresultjson;
    private JSONArray answerresult_data;
    private DamMaintenanceDataBaseHandler db;
    /**
     * Order follows questionsarray; submit reads each field back through the activity by these
     * ids, so a duplicate question id would make both lookups return the same view.
     */
    private ArrayList<Integer> answeredttxt_idarray = new ArrayList<>(); // ids of all created answer EditTexts for later reference
    JSONArray questionsarray = new JSONArray();

    /**
     * Uses the comment field's window token, so it only works after onCreateView has assigned
     * commentsedtTxt.
     */
    public void hideSoftKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(commentsedtTxt.getWindowToken(), 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_dam_comments, container, false);

        getActivity().setTitle("Comments");

        commentsedtTxt = (EditText) v.findViewById(R.id.damcommentedttxt);
        commentSubmitBtn = (Button) v.findViewById(R.id.damcommentsubbtn);

        // These preference values are read once here and reused later by submit for every database
        // row it writes.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();

        selectLang = preferences.getString("langselection", "");
        communityId = preferences.getString("communityId", "");
        fecilatorId = preferences.getString("navuserid", "");
        offlineCommunityId = preferences.getString("damofflinecommunityId", "");

        db = new DamMaintenanceDataBaseHandler(getActivity());

        // The caller must pass "damroundNumber" as an integer string; with no arguments
        // playerRoundNo stays null and the parseInt below throws.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            playerRoundNo = bundle.getString("damroundNumber");

            Log.e("Round Number-->",playerRoundNo);
        }

        rcount = Integer.parseInt(playerRoundNo) - 1;

        // The round number string selects which questions are loaded, e.g. "3" loads the round 3
        // set, and the resulting JSONArray drives the layout built at the end of this method.
        if (Integer.parseInt(playerRoundNo) > 1){
            questionsarray = db.getQuestionsdata(playerRoundNo);
        }else{
            questionsarray = db.getQuestionsdata(playerRoundNo);
        }

        switchLang = (Spinner) v.findViewById(R.id.damswitchLang);
        mKeyboardView = (CustomKeyboardView) v.findViewById(R.id.damkeyboardView);
        questionsLayout = (LinearLayout) v.findViewById(R.id.damquestionslayout);
        commentsInstrLayout = (LinearLayout) v.findViewById(R.id.damcommentsInstrLayout);
        round4Instrhead = (TextView) v.findViewById(R.id.damround4head);
        round4Instr1 = (TextView) v.findViewById(R.id.damround4headinstr1);
        round4Instr2 = (TextView) v.findViewById(R.id.damround4headInstr2);
        round4Instr3 = (TextView) v.findViewById(R.id.damround4headinstr3);
        round4Instr4 = (TextView) v.findViewById(R.id.damround4headInstr4);
        round4Instr5 = (TextView) v.findViewById(R.id.damround4headInstr5);
        round4Instr6 = (TextView) v.findViewById(R.id.damround4headInstr6);

        commentsedtTxt.requestFocus();

        // Each spinner selection rebuilds the keyboard setup for the comment field through
        // selectKeyboard.
        switchLang.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                selectKeyboard();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        // Acts only when the touched view's id is viewrsultedtxt: the parent is told not to
        // intercept touches until the finger lifts, so the field can scroll its own text;
        // returning false lets the normal EditText handling run too. selectKeyboard later replaces
        // or clears this listener.
        commentsedtTxt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent m) {
                if (v.getId() == R.id.viewrsultedtxt) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (m.getAction() & MotionEvent.ACTION_MASK) {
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
            public void onClick(View v) {
                commentsapicall();
            }
        });

        // The "langselection" preference is compared case-insensitively to "English"; any other
        // value, including an empty one, takes the "hn" branch, which uses the question_name_hindi
        // text.
        if (selectLang.equalsIgnoreCase("English")){
            updateViews("en");
            quesuionDyanmic(questionsarray);
        }
        else {
            updateViews("hn");
            hnquesuionDyanmic(questionsarray);
        }

        return v;
    }

    /**
     * Position 0 means the system keyboard: the custom view is hidden and the comment field's
     * touch listener is cleared. Any other position hides the system keyboard and routes custom
     * key presses into the comment field; only position 1 loads kbd_hin1 here, so other positions
     * keep whatever layout the view already shows.
     */
    public void selectKeyboard()
    {

        mKeyboardView.setPreviewEnabled(false);
        hideSoftKeyboard(getActivity());
        commentsedtTxt.setFocusable(true);

        if (switchLang.getSelectedItemPosition() != 0) {
            hideSoftKeyboard(getActivity());
            if (switchLang.getSelectedItemPosition() == 1) {
                mKeyboard = new Keyboard(getActivity(), R.xml.kbd_hin1);
                showKeyboardWithAnimation();
                mKeyboardView.setVisibility(View.VISIBLE);
                mKeyboardView.setKeyboard(mKeyboard);
            }
            // A new listener is attached on every call, bound to the comment field and this
            // keyboard view.
            mKeyboardView.setOnKeyboardActionListener(new BasicOnKeyboardActionListener(getActivity(), commentsedtTxt, mKeyboardView));

            // Replaces the listener set in onCreateView; taps on the comment field now place the
            // cursor by hand instead of through default EditText handling.
            commentsedtTxt.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Every touch event, not only ACTION_UP, runs selectKeyboard again, which
                    // reloads the layout and attaches a fresh listener.
                    selectKeyboard();

                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        EditText edittext = (EditText) v;

                        // STEP 1) Obtain the Layout
                        Layout layout = edittext.getLayout();

                        // STEP 2) Calculate the X coordinate within the EditText: x
                        float x = event.getX() + commentsedtTxt.getScrollX();

                        // STEP 3) Obtain a new cursorPosition in the EditText
                        int cursorPosition = layout.getOffsetForHorizontal(layout.getLineForVertical((int) (event.getY() + commentsedtTxt.getScrollY())), x);

                        // STEP 4) Place the cursor in the EditText
                        if (cursorPosition > 0) {

                            // if the pointer's X Position on EditText is greater than the length of first line line
                            if (x > layout.getLineMax(0)) {
                                // getLineMax(0) is the width of the first line only, so this
                                // comparison uses the first line whichever line was tapped; an
                                // offset of 5 past that width stays 5.
                                commentsedtTxt.setSelection(cursorPosition);
                            } else { // if not
                                // An offset of 5 becomes a selection at 4; an offset of 0 never
                                // reaches here because of the check above, so the selection cannot
                                // go negative.
                                commentsedtTxt.setSelection(cursorPosition - 1);
                            }
                        }

                        commentsedtTxt.setCursorVisible(true);
                    }

                    // Consuming the event stops the EditText's own touch handling, which would
                    // otherwise bring up the system keyboard over the custom one.
                    return true;
                }

            });
        } else {
            mKeyboardView.setVisibility(View.GONE);
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.showSoftInput(commentsedtTxt, 0); // if the soft keyboard haven't shown, this code will trigger the event and show it.)
            // Removing the listener restores default touch handling, so later taps show the system
            // keyboard.
            commentsedtTxt.setOnTouchListener(null);
        }
    }

    /**
     * The slide animation runs only when the view is GONE, so repeat calls while it is already
     * visible don't replay it.
     */
    private void showKeyboardWithAnimation() {
        if (mKeyboardView.getVisibility() == View.GONE) {
            Animation animation = AnimationUtils.loadAnimation(getActivity(),R.anim.slide_from_bottom);
            mKeyboardView.showWithAnimation(animation);
        }

    }

    /**
     * LocaleHelper.setLocale returns a context whose resources resolve strings for the given code;
     * the instruction texts, title and submit label are all set from it. onCreateView calls it
     * once before building the questions.
     */
    private void updateViews(String code) {
        Context context = LocaleHelper.setLocale(getActivity(), code);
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
     * Builds one question block per array item using the English text. getString throws on a
     * missing key, and since the try wraps the whole loop, one bad item stops all the items after
     * it from being added.
     */
    private void quesuionDyanmic(JSONArray questionsarray) {

        try {

            for (int i = 0; i < questionsarray.length(); i++) {
                JSONObject jsonObject = questionsarray.getJSONObject(i);
                String question_text = jsonObject.getString("question_name_english");
                String quesn_name_hindi = jsonObject.getString("question_name_hindi");
                // id_txt is a field overwritten on each pass, so after the loop it holds the last
                // question's id.
                id_txt = jsonObject.getString("question_id");
                createquestionsLayout(id_txt,question_text);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same loop as the English version but shows question_name_hindi; both name keys must still be
     * present or the loop stops at that item.
     */
    private void hnquesuionDyanmic(JSONArray questionsarray) {
        try {

            for (int i = 0; i < questionsarray.length(); i++) {
                JSONObject jsonObject = questionsarray.getJSONObject(i);
                String question_text = jsonObject.getString("question_name_english");
                String quesn_name_hindi = jsonObject.getString("question_name_hindi");
                id_txt = jsonObject.getString("question_id");
                createquestionsLayout(id_txt,quesn_name_hindi);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a vertical block to questionsLayout holding a grey question label and a multi-line
     * answer field. str_id must parse as an integer, since it becomes the answer field's view id
     * and is recorded in answeredttxt_idarray for submit; answertxt ends up pointing at the last
     * field created.
     */
    private void createquestionsLayout(String str_id, String question_text) {
        /**********questions Answer layout creation*****************************/
        LinearLayout questAnsLL = new LinearLayout(getActivity());
        questAnsLL.setOrientation(LinearLayout.VERTICAL);
        // Width matches the parent, height wraps, with margins of 10 and padding of 5 on every
        // side of the block.
        ActionBar.LayoutParams params1 = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        questAnsLL.setWeightSum(25);
        params1.setMargins(10, 10, 10,10);
        questAnsLL.setPadding(5, 5, 5, 5);
        questAnsLL.setLayoutParams(params1);
        questionsLayout.addView(questAnsLL);

        LinearLayout.LayoutParams params;
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams params2;
        // The answer field gets a fixed height of 280 pixels whatever its content.
        params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                280);

        final TextView questnameTV = new TextView(getActivity());
        LinearLayout.LayoutParams questnameTVparams;
        questnameTVparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,1f);
        questnameTVparams.setMargins(10, 10, 10, 10);
        questnameTV.setTextColor(Color.parseColor("#000000"));
        questnameTV.setBackgroundColor(Color.parseColor("#f5f5f5"));
        questnameTV.setPadding(5, 10, 5, 10);
        questnameTV.setLayoutParams(questnameTVparams);
        questnameTV.setTag(str_id);
        questnameTV.setText(question_text);

        answertxt = new EditText(getActivity());
        // A non-numeric question id throws NumberFormatException here and stops the build.
        int number = Integer.parseInt(str_id);
        answertxt.setId(number);
        answeredttxt_idarray.add(Integer.valueOf(number));
        answertxt.setTag(str_id);
        answertxt.setTextColor(Color.parseColor("#000000"));
        answertxt.setPadding(5, 10, 5, 10);
        answertxt.setBackgroundResource(R.drawable.edittextbackground);

        questnameTV.setTextSize(15);
        answertxt.setTextSize(15);
        // These params replace the weighted, margined ones set above, so the label ends with full
        // width, wrapped height and no margins.
        questnameTV.setLayoutParams(params);
        answertxt.setLayoutParams(params2);

        answertxt.setGravity(Gravity.START);
        // Multi-line plain text, up to 10 visible lines, with only a vertical scrollbar.
        answertxt.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_CLASS_TEXT);
        answertxt.setMaxLines(10);
        answertxt.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
        answertxt.setHorizontalScrollBarEnabled(false);
        answertxt.setVerticalScrollBarEnabled(true);


        questAnsLL.addView(questnameTV);
        questAnsLL.addView(answertxt);


    }

    /**
     * Builds ids and answer objects, checks the comment, stores the comment row and one row per
     * answer, then moves on to the next round. Nothing is written when the comment is empty.
     */
    private void commentsapicall() {

        // Formats the Wi-Fi connection's integer address as a dotted string; it is stored with the
        // comment and with every answer.
        final String str_ip = Formatter.formatIpAddress(((WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getIpAddress());

        timeinlong = System.currentTimeMillis();
        SimpleDateFormat dateFormatGmt = new SimpleDateFormat();
        Log.e("utcDateInMilliSe-->",String.valueOf(timeinlong));

        Log.e("time in long-->",String.valueOf(timeinlong));

        Date date = new Date(timeinlong);
        Log.e("utc time and date-->",dateFormatGmt.format(date));

        // After both strings pass through NetworkUtil.shuffle, the first four characters of the
        // letter string and the first two of the digit string are joined and shuffled again, e.g.
        // "QWER" plus "73" gives a six-character code. The comment id is
        // millis-facilitatorId-code.
        String str = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String str1 = "0123456789";
        str = NetworkUtil.shuffle(str);
        str1 = NetworkUtil.shuffle(str1);
        String str_result = str.substring(0,4) + str1.substring(0,2);
        str_result = NetworkUtil.shuffle(str_result);
        Log.e("Random Id-->",str_result);
        String str_commentid = timeinlong + "-" + fecilatorId + "-" + str_result;

        // Wrapped so that a missing focused view, or any other failure here, is only logged and
        // the submit carries on.
        try {
            InputMethodManager inputManager = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }catch (Exception e){
            e.printStackTrace();
        }
        String str_comment = commentsedtTxt.getText().toString().trim();

        answerresult_data = new JSONArray();

        // Answers are collected before the comment is checked, so this work is repeated on each
        // press even when the press is later rejected.
        for (int i = 0; i < answeredttxt_idarray.size(); i++) {

            // Each answer id reuses the same four letters and two digits, passed through shuffle
            // again, and shares the timestamp and facilitator with the comment id.
            String str1_result = str.substring(0,4) + str1.substring(0,2);
            str1_result = NetworkUtil.shuffle(str1_result);
            String asnwer_queid = timeinlong + "-" + fecilatorId + "-" + str1_result;
            // The field is found by its question id through the activity; an empty field is stored
            // as an empty string.
            EditText ansertxt = getActivity().findViewById(answeredttxt_idarray.get(i));
            String answer = ansertxt.getText().toString();
            answerresultjson = new JSONObject();
            try {
                answerresultjson.put("que_ans_id", asnwer_queid);
                answerresultjson.put("roundnumber", playerRoundNo);
                answerresultjson.put("community_id", offlineCommunityId);
                answerresultjson.put("facilitator_id", fecilatorId);
                answerresultjson.put("question_id", String.valueOf(answeredttxt_idarray.get(i)));
                answerresultjson.put("answer", answer);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            answerresult_data.put(answerresultjson);
        }

        // The comment is the only required input: empty or whitespace-only text shows a toast,
        // saves nothing and leaves the button enabled.
        if (TextUtils.isEmpty(str_comment)) {
            Toast.makeText(getActivity(), "Please Enter Comment", Toast.LENGTH_SHORT).show();
        } else {

            // Disabling the button stops a second press from inserting the same comment again
            // before the fragment is replaced below.
            commentSubmitBtn.setEnabled(false);

            ContentValues commentdata = new ContentValues();

            commentdata.put("comment_id",str_commentid);
            commentdata.put("community_id",offlineCommunityId);
            commentdata.put("facilitator_id",fecilatorId);
            commentdata.put("roundnumber",playerRoundNo);
            commentdata.put("dam_comment",str_comment);
            commentdata.put("ip_address",str_ip);
            commentdata.put("game_status","1");
            commentdata.put("comment_status","1");

            // A failed insert only shows a toast; the answers are still inserted and the screen
            // still moves on.
            Boolean isInsert = db.insertCommenttext(commentdata);

            if (!isInsert){
                Toast.makeText(getActivity(), "Comment is not inserted", Toast.LENGTH_SHORT).show();
            }
            //now insert all answer data

            for (int i = 0; i < answerresult_data.length(); i++) {
                JSONObject completedata = null;

                try {
                    completedata = answerresult_data.getJSONObject(i);
                    String que_ans_id = completedata.getString("que_ans_id");
                    String roundnumber = completedata.getString("roundnumber");
                    String community_id = completedata.getString("community_id");
                    String facilitator_id = completedata.getString("facilitator_id");
                    String question_id = completedata.getString("question_id");
                    String questionAnswer = completedata.getString("answer");

                    ContentValues answerdata = new ContentValues();
                    answerdata.put("que_ans_id",que_ans_id);
                    answerdata.put("roundnumber",roundnumber);
                    answerdata.put("community_id",community_id);
                    answerdata.put("facilitator_id",facilitator_id);
                    answerdata.put("question_id",question_id);
                    answerdata.put("dam_answer",questionAnswer);
                    answerdata.put("ip_address",str_ip);
                    answerdata.put("game_status","1");
                    answerdata.put("status","1");

                    db.insertanswerdata(answerdata);
                }catch (JSONException e){
                    e.printStackTrace();
                }

            }

            List<String> community_main_id = new ArrayList<String>();

            // Reads the group rows for this community and facilitator; only the number of group
            // ids gathered is logged.
            Cursor cus_group_data = db.getCommunitygroupnameidData(offlineCommunityId,fecilatorId);

            if (cus_group_data != null) {

                // Walks the cursor getCount() times from the first row; an empty cursor runs the
                // loop zero times.
                cus_group_data.moveToFirst();

                for (int j = 0; j < cus_group_data.getCount(); j++) {

                    String main_Id = cus_group_data.getString(cus_group_data.getColumnIndex("group_id"));

                    String group_name = cus_group_data.getString(cus_group_data.getColumnIndex("group_name"));

                    community_main_id.add(main_Id);
                    cus_group_data.moveToNext();
                }

                Log.e("community idsss-->", String.valueOf(community_main_id.size()));
            }

            // The next round is the current one plus one, e.g. "3" gives "4", passed under the
            // same "damroundNumber" key so the next fragment reads it the same way.
            Integer rc_count = Integer.parseInt(playerRoundNo) + 1;
            /**************************fragment transaction***********************/

            DamRoundTwotoSixFragment secondRoundfm = new DamRoundTwotoSixFragment();
            Bundle commentruserdata = new Bundle();
            commentruserdata.putString("damroundNumber", String.valueOf(rc_count));
            secondRoundfm.setArguments(commentruserdata);
            FragmentManager manager = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // Added to the back stack, so Back returns to this comments screen.
            transaction.replace(R.id.damframe_container, secondRoundfm);
            transaction.addToBackStack(null);
            transaction.commit();

        }

    }

    /**
     * Connects the custom KeyboardView to one EditText: text keys are inserted at the cursor,
     * Enter and Delete are replayed as key events, and some negative codes switch the displayed
     * layout.
     */
    public class BasicOnKeyboardActionListener implements KeyboardView.OnKeyboardActionListener {

        EditText editText;
        CustomKeyboardView displayKeyboardView;
        private Activity mTargetActivity;

        public BasicOnKeyboardActionListener(Activity _targetActivity, EditText _edittext, CustomKeyboardView _keyboardView) {
            mTargetActivity = _targetActivity;
            editText = _edittext;
            this.displayKeyboardView = _keyboardView;
        }

        @Override
        public void onText(CharSequence arg0) {

            // Inserts at the selection end and moves the cursor forward by one whatever the
            // inserted length: text "abc" with the cursor at 1 and input "xy" becomes "axybc" with
            // the cursor at 2.
            int start = editText.getSelectionEnd();
            String textString = editText.getText().toString();
            String firstPartStr = textString.substring(0, start);
            String secondPartStr = textString.substring(start);
            editText.setText(firstPartStr + arg0 + secondPartStr);

            editText.setSelection(start + 1);
        }

        @Override
        public void onPress(int arg0) {

        }

        @Override
        public void onRelease(int arg0) {

        }

        @Override
        public void onKey(int primaryCode, int[] arg1) {
            // Any code not listed is ignored here, so character keys only take effect if they send
            // output text through onText.
            switch (primaryCode) {
                case KeyEvent.KEYCODE_ENTER:
                case KeyEvent.KEYCODE_DEL:
                    // Builds an ACTION_DOWN event stamped with the current time and dispatches it
                    // through the activity, so it goes to whichever view has focus, not
                    // necessarily editText.
                    long eventTime = System.currentTimeMillis();
                    KeyEvent event = new KeyEvent(eventTime, eventTime,
                            KeyEvent.ACTION_DOWN, primaryCode, 0, 0, 0, 0,
                            KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
                    mTargetActivity.dispatchKeyEvent(event);
                    break;

                // Each of these four codes swaps the view to the named XML layout: -107 to
                // kbd_hin1, -106 to kbd_hin2, -117 to kbd_punj1, -116 to kbd_punj2.
                case -107 :
                    displayKeyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_hin1));
                    break;

                case -106 :
                    displayKeyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_hin2));
                    break;

                case -117 :
                    displayKeyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_punj1));
                    break;

                case -116 :
                    displayKeyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_punj2));
                    break;
            }

        }

        @Override
        public void swipeDown() {

        }

        @Override
        public void swipeLeft() {

        }

        @Override
        public void swipeRight() {

        }

        @Override
        public void swipeUp() {

        }
    }
}
