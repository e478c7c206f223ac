/*
 * Shows the comments screen for the current game round and saves a free-text comment plus one
 * answer per generated question field into the local database, then opens the next round.
 * onCreateView reads the round number from the arguments and identity values from default shared
 * preferences, and localizes the instruction texts through updateViews. A spinner picks between
 * the system input method and a custom Hindi key layout, which BasicOnKeyboardActionListener
 * applies to the comment field. The submit button runs commentsapicall, which builds answer
 * records from the EditTexts whose ids createquestionsLayout recorded in answeredttxt_idarray. It
 * then writes one comment row and the answer rows, and replaces this fragment with
 * RoundTwotoSixFragment for round + 1.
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
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.velladex.gameapp.R;
import org.velladex.gameapp.common.CustomKeyboardView;
import org.velladex.gameapp.common.LocaleHelper;
import org.velladex.gameapp.common.NetworkUtil;
import org.velladex.gameapp.database.DataBaseHandler;

public class CommentsFragment extends Fragment {

    private EditText commentsedtTxt;
    private String selectLang;
    private SharedPreferences preferences;
    SharedPreferences.Editor editor;
    private String communityId;
    private String netstatus;
    private String fecilatorId;
    private Button commentSubmitBtn;
    private String totalGamedata;
    private String playerRoundNo;
    private DataBaseHandler db;

    private ArrayAdapter<CharSequence> langAdapter;
    private LinearLayout questionsLayout;

    private LinearLayout commentsInstrLayout;

    private TextView round4Instrhead;
    private TextView round4Instr1;
    private TextView round4Instr2;
    private TextView round4Instr3;
    private TextView round4Instr4;
    private TextView round4Instr5;
    private TextView round4Instr6;

    /**
     * Holds the question id of the most recent entry parsed by either question builder; each new
     * entry overwrites it.
     */
    String id_txt;
    private Keyboard mKeyboard;
    CustomKeyboardView mKeyboardView;
    Spinner switchLang;
    private static RelativeLayout mLayout;
    private static RelativeLayout mKLayout;
    /**
     * Rebuilt on every submit; each object holds one answer record before the record is copied
     * into ContentValues for the database.
     */
    private JSONObject answerresultjson;
    private JSONArray answerresult_data;
    /**
     * Points only at the answer field created last; earlier fields are reached through their view
     * ids in answeredttxt_idarray.
     */
    EditText answertxt;
    private Long timeinlong;
    private String offlineCommunityId;


    /**
     * View ids of the generated answer fields, in creation order, each equal to the parsed
     * question id; commentsapicall looks each one up through the activity to read its text.
     */
    private ArrayList<Integer> answeredttxt_idarray = new ArrayList<>();
    /**
     * Zero-based round index, one less than the round number passed in the arguments.
     */
    private int rcount;


    /**
     * Uses the comment field's window token, so it can run only after onCreateView has assigned
     * commentsedtTxt.
     */
    public void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(
                commentsedtTxt.getWindowToken(), 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_comments, container, false);
        getActivity().setTitle("Comments");
        commentsedtTxt = (EditText) rootView.findViewById(R.id.commentedttxt);
        commentSubmitBtn = (Button) rootView.findViewById(R.id.commentsubbtn);

        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        // Stored language choice; onCreateView uses English only when this equals "English"
        // ignoring case, so the empty default selects the "hn" strings.
        selectLang = preferences.getString("langselection", "");
        communityId = preferences.getString("communityId", "");
        fecilatorId = preferences.getString("navuserid", "");
        // Answer and comment rows use this offline community id, not communityId read just above.
        offlineCommunityId = preferences.getString("offlinecommunityId", "");
        db = new DataBaseHandler(getActivity());
        switchLang = (Spinner) rootView.findViewById(R.id.switchLang);
        mKeyboardView = (org.velladex.gameapp.common.CustomKeyboardView) rootView.findViewById(R.id.keyboardView);
        questionsLayout = (LinearLayout) rootView.findViewById(R.id.questionslayout);
        commentsInstrLayout = (LinearLayout) rootView.findViewById(R.id.commentsInstrLayout);

        round4Instrhead = (TextView) rootView.findViewById(R.id.round4head);
        round4Instr1 = (TextView) rootView.findViewById(R.id.round4headinstr1);
        round4Instr2 = (TextView) rootView.findViewById(R.id.round4headInstr2);
        round4Instr3 = (TextView) rootView.findViewById(R.id.round4headinstr3);
        round4Instr4 = (TextView) rootView.findViewById(R.id.round4headInstr4);
        round4Instr5 = (TextView) rootView.findViewById(R.id.round4headInstr5);
        round4Instr6 = (TextView) rootView.findViewById(R.id.round4headInstr6);
        netstatus = NetworkUtil.getConnectivityStatusString(getActivity());

        Bundle bundle = getArguments();
        // Arguments must carry roundNumber as a decimal string, because rcount is parsed from it
        // unconditionally below and commentsapicall parses it again.
        if (bundle != null) {
            playerRoundNo = bundle.getString("roundNumber");
            Log.e("Round Number-->", playerRoundNo);
        }
        // For example, roundNumber "4" gives rcount 3.
        rcount = Integer.parseInt(playerRoundNo) - 1;
        commentsedtTxt.requestFocus();



        // Every spinner selection, including the first one Android delivers after layout, reruns
        // selectKeyboard so the visible input method follows the spinner.
        switchLang.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            selectKeyboard();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Only when the touched view has the viewrsultedtxt id, the parent is asked not to steal
        // the gesture until the finger lifts, which lets a text area scroll inside a scrolling
        // container.
        commentsedtTxt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (v.getId()) {
                    case R.id.viewrsultedtxt:
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        switch (event.getAction() & MotionEvent.ACTION_MASK) {
                            case MotionEvent.ACTION_UP:
                                v.getParent().requestDisallowInterceptTouchEvent(false);
                                break;
                        }
                        break;
                }
                // Returning false leaves the normal EditText touch handling (focus, cursor) in
                // place.
                return false;
            }
        });

        commentSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentsapicall();
            }
        });

        // Localizes the static texts once at creation; the options menu can switch them later.
        if (selectLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }

        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * The two menu items persist the chosen language and relocalize the screen immediately; commit
     * writes synchronously, so the next onCreateView reads the new value.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item1:
                editor.putString("langselection", "Hindi");
                editor.commit();
                updateViews("hn");
                return true;
            case R.id.item2:
                editor.putString("langselection", "English");
                editor.commit();
                updateViews("en");
                return true;

            default:

                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Gets a context whose resources follow the given language code from LocaleHelper, then
     * rewrites every instruction line, the activity title and the button label from it, overriding
     * the plain "Comments" title set in onCreateView.
     */
    private void updateViews(String languageCode) {

        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();
        round4Instrhead.setText(resources.getString(R.string.commentround4heading));
        round4Instr1.setText(resources.getString(R.string.commentround4Instr1));
        round4Instr2.setText(resources.getString(R.string.commentround4Instr2));
        round4Instr3.setText(resources.getString(R.string.commentround4Instr3));
        round4Instr4.setText(resources.getString(R.string.commentround4Instr4));
        round4Instr5.setText(resources.getString(R.string.commentround4Instr5));
        round4Instr6.setText(resources.getString(R.string.commentround4Instr6));
        getActivity().setTitle(resources.getString(R.string.commentshead));
        commentSubmitBtn.setText(resources.getString(R.string.subbtn));
    }

    /**
     * Parses a JSON array of question objects and adds one question block per entry using the
     * English text. Each entry must have question_name_english, question_name_hindi and
     * question_id; the discarded Hindi lookup still throws when that key is absent. Because the
     * catch sits outside the loop, a bad entry stops all later entries, while blocks already added
     * stay on screen.
     */
    private void quesuionDyanmic(String question) {
        try {
            JSONArray jsonArray = new JSONArray(question);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String engque = jsonObject.getString("question_name_english");
                jsonObject.getString("question_name_hindi");
                id_txt = jsonObject.getString("question_id");
                createquestionsLayout(id_txt, engque);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Same as the English variant but labels each block with question_name_hindi; a missing
     * English key still aborts the remaining entries.
     */
    private void hnquesuionDyanmic(String question) {
        try {
            JSONArray jsonArray = new JSONArray(question);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                jsonObject.getString("question_name_english");
                String hinque=jsonObject.getString("question_name_hindi");
                id_txt = jsonObject.getString("question_id");
                createquestionsLayout(id_txt, hinque);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends a vertical block holding a grey label and a multi-line answer field to
     * questionsLayout. The question id must be an integer string, since it becomes the answer
     * field's view id and is recorded in answeredttxt_idarray for commentsapicall.
     */
    private void createquestionsLayout(String id_txt, String engque) {

        LinearLayout quesLayout = new LinearLayout(getActivity());
        quesLayout.setOrientation(LinearLayout.VERTICAL);
        ActionBar.LayoutParams lp = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);

        quesLayout.setWeightSum(25);

        lp.setMargins(10, 10, 10, 10);
        quesLayout.setPadding(5, 5, 5, 5);
        quesLayout.setLayoutParams(lp);
        // The block is attached before its children are created; the children are added to it at
        // the end of the method.
        questionsLayout.addView(quesLayout);

        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // Answer fields get a fixed height of 280 pixels rather than wrapping their content.
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 280);

        TextView txt = new TextView(getActivity());
        LinearLayout.LayoutParams lt = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        lt.setMargins(10, 10, 10, 10);

        txt.setTextColor(Color.parseColor("#000000"));
        txt.setBackgroundColor(Color.parseColor("#f5f5f5"));
        txt.setPadding(5, 10, 5, 10);
        txt.setLayoutParams(lt);
        txt.setTag(id_txt);
        txt.setText(engque);

        answertxt = new EditText(getActivity());
        // For example, question id "12" gives the field view id 12, and that 12 is later written
        // back as the answer's question_id.
        int answ_id = Integer.parseInt(id_txt);
        answertxt.setId(answ_id);
        answeredttxt_idarray.add(answ_id);
        answertxt.setTag(id_txt);
        answertxt.setTextColor(Color.parseColor("#000000"));
        answertxt.setPadding(5, 10, 5, 10);
        answertxt.setBackgroundResource(R.drawable.edittextbackground);

        txt.setTextSize(15);
        answertxt.setTextSize(15);


        // lp1 replaces the earlier lt on the label, so lt's margins and weight of 1 no longer
        // apply to it.
        txt.setLayoutParams(lp1);
        answertxt.setLayoutParams(lp2);

        answertxt.setGravity(Gravity.START);
        // Multi-line text input; setMaxLines(10) caps the visible lines, and the vertical
        // scrollbar is enabled for longer text.
        answertxt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        answertxt.setMaxLines(10);
        answertxt.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
        answertxt.setHorizontalScrollBarEnabled(false);
        answertxt.setVerticalScrollBarEnabled(true);

        quesLayout.addView(txt);
        quesLayout.addView(answertxt);

    }


    /**
     * Builds ids, reads the comment and every answer field, and if the comment is non-empty saves
     * one comment row and one answer row per field, then navigates to the next round. An empty
     * comment only shows a toast: nothing is saved and the screen stays.
     */
    private void commentsapicall() {

        WifiManager wm = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Converts the Wi-Fi integer address into dotted form for the ip_address column of both
        // tables.
        String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        timeinlong = System.currentTimeMillis();
        SimpleDateFormat utcFormat = new SimpleDateFormat();
        Log.e("utcDateInMilliSe-->", String.valueOf(timeinlong));
        Log.e("time in long-->", String.valueOf(timeinlong));
        Log.e("utc time and date-->", utcFormat.format(new Date(timeinlong)));

        // Takes the first four characters of a shuffled alphabet and the first two of shuffled
        // digits, then shuffles those six together.
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String nums = "0123456789";
        String shufchars = NetworkUtil.shuffle(chars);
        String shufnums = NetworkUtil.shuffle(nums);
        String randomchar = shufchars.substring(0, 4); // retrieves the first four characters
        String randomnum = shufnums.substring(0, 2);// retrieves the first two characters
        String mixed = randomchar + randomnum;
        String shuffixed = NetworkUtil.shuffle(mixed);
        Log.e("Random Id-->",shuffixed);


        // For example, time 1234, facilitator "7" and shuffle "Q3XA9B" give "1234-7-Q3XA9B".
        String comment_id = timeinlong+"-"+fecilatorId+"-"+shuffixed;

        // getCurrentFocus can return null when nothing has focus, so hiding the input method is
        // wrapped to keep submission going.
        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().
                    getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Leading and trailing spaces are trimmed, so a comment of only spaces counts as empty.
        String cmsg = commentsedtTxt.getText().toString().trim();

        // Answers are gathered before the empty-comment check, but they are written only in the
        // non-empty branch.
        answerresult_data = new JSONArray();
        for (int i = 0; i < answeredttxt_idarray.size(); i++) {


            // Each answer id passes the same six characters to NetworkUtil.shuffle again, so
            // answer ids share the time and facilitator parts with the comment id and differ only
            // in the random tail.
            String ansid = NetworkUtil.shuffle(randomchar+randomnum);

            String que_ans_id = timeinlong+"-"+fecilatorId+"-"+ansid;

            // Looks the field up through the activity by the id recorded in createquestionsLayout;
            // the text is not trimmed, unlike the comment.
            String et_text_ans = ((EditText) getActivity().findViewById(answeredttxt_idarray.get(i))).getText().toString();

            answerresultjson = new JSONObject();
            try {


                answerresultjson.put("que_ans_id", que_ans_id);
                answerresultjson.put("roundnumber", playerRoundNo);
                answerresultjson.put("community_id", offlineCommunityId);
                answerresultjson.put("facilitator_id", fecilatorId);
                answerresultjson.put("question_id",String.valueOf(answeredttxt_idarray.get(i)));
                answerresultjson.put("answer", et_text_ans);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Added even if a put failed, in which case the object lacks later keys and the
            // read-back below throws for that entry.
            answerresult_data.put(answerresultjson);
        }

        if (TextUtils.isEmpty(cmsg)) {
            Toast.makeText(getActivity(), "Please Enter Comment", Toast.LENGTH_SHORT).show();

        } else {
            // Disabled before writing so a second tap cannot save the same comment again while
            // this screen remains.
            commentSubmitBtn.setEnabled(false);
            ContentValues values = new ContentValues();
            values.put("comment_id", comment_id);
            values.put("community_id", offlineCommunityId);
            values.put("facilitator_id", fecilatorId);
            values.put("roundnumber", playerRoundNo);
            values.put("comment", cmsg);
            values.put("ip_address", ip);
            values.put("game_status", "1");
            values.put("comment_status", "1");
            // A failed comment insert only shows a toast; the answer rows are still written and
            // navigation still happens.
            Boolean insertcommenttext = db.insertCommenttext(values);
            if (!insertcommenttext) {

                Toast.makeText(getActivity(), "Comment is not inserted", Toast.LENGTH_SHORT).show();

            }



            // Reads each record back out of the JSON array into ContentValues with the same column
            // names, adding ip_address and the fixed status values "1".
            for (int j = 0; j < answerresult_data.length(); j++) {

                String ques_ans_Id,roundnumber,community_id,facilitator_id,que_id,ans_Txt;
                try {
                    JSONObject jsonObject = answerresult_data.getJSONObject(j);
                    ques_ans_Id = jsonObject.getString("que_ans_id");
                    roundnumber = jsonObject.getString("roundnumber");
                    community_id = jsonObject.getString("community_id");
                    facilitator_id = jsonObject.getString("facilitator_id");
                    que_id = jsonObject.getString("question_id");
                    ans_Txt = jsonObject.getString("answer");

                    ContentValues values1 = new ContentValues();
                    values1.put("que_ans_id", ques_ans_Id);
                    values1.put("roundnumber",roundnumber);
                    values1.put("community_id",community_id);
                    values1.put("facilitator_id", facilitator_id);
                    values1.put("question_id", que_id);
                    values1.put("answer", ans_Txt);
                    values1.put("ip_address", ip);
                    values1.put("game_status", "1");
                    values1.put("status", "1");

                    // The result of the answer insert is not checked.
                    db.insertanswerdata(values1);

                } catch (JSONException e) {
                    e.printStackTrace();
                }




            }


            ArrayList<String> groupList = new ArrayList<String>();
            String groupidval;
            // Loads the group rows for this community and facilitator; the group ids are collected
            // and only their count is logged.
            Cursor cursor = db.getCommunitygroupnameidData(offlineCommunityId,fecilatorId);
            if (cursor != null) {
                cursor.moveToFirst();
                // The loop runs getCount times after moveToFirst, so an empty cursor adds nothing.
                for (int i = 0; i < cursor.getCount(); i++) {

                    groupidval = cursor.getString(cursor.getColumnIndex("group_id"));

                    cursor.getString(cursor.getColumnIndex("group_name"));
                    groupList.add(groupidval);
                    cursor.moveToNext();
                }

                Log.e("community idsss-->", String.valueOf(groupList.size()));
            }




                // For example, roundNumber "4" sends "5" as the next fragment's roundNumber.
                Integer roundno = Integer.parseInt(playerRoundNo) + 1;
                Fragment nextRoundFragment = new RoundTwotoSixFragment();
                Bundle round4bundle = new Bundle();
                round4bundle.putString("roundNumber", String.valueOf(roundno));
                nextRoundFragment.setArguments(round4bundle);

                // Replacing the fragment in frame_container and adding to the back stack lets the
                // back button return to this screen.
                final FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.frame_container, nextRoundFragment);
                ft.addToBackStack(null);
                ft.commit();





        }
    }


    /**
     * Switches input methods according to the spinner position. Position 0 hides the custom view
     * and shows the system input method. Position 1 loads the kbd_hin1 layout into the custom
     * view. Any other position keeps whatever layout the custom view already had. In every
     * non-zero case the field's touches are taken over so the system input method stays hidden.
     */
    public void selectKeyboard() {

        mKeyboardView.setPreviewEnabled(false);
        hideSoftKeyboard(getActivity());
        commentsedtTxt.setFocusable(true);

        if (switchLang.getSelectedItemPosition() == 0) {
            mKeyboardView.setVisibility(View.GONE);
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.showSoftInput(commentsedtTxt, 0);
            // Clearing the listener gives the field back its default touch handling, which raises
            // the system input method again.
            commentsedtTxt.setOnTouchListener(null);

        } else {
            // Hidden again here because the custom keyboard and the system input method must not
            // both be up.
            hideSoftKeyboard(getActivity());
            if (switchLang.getSelectedItemPosition() == 1) {
                mKeyboard = new Keyboard(getActivity(), R.xml.kbd_hin1);
                // Called before the view is made visible, because the slide animation runs only
                // while the view is still GONE.
                showKeyboardWithAnimation();
                mKeyboardView.setVisibility(View.VISIBLE);
                mKeyboardView.setKeyboard(mKeyboard);
            }

            // A new listener is created on each call; it always targets commentsedtTxt in this
            // fragment's activity.
            mKeyboardView.setOnKeyboardActionListener(new BasicOnKeyboardActionListener(getActivity(), commentsedtTxt, mKeyboardView));

            // Consumes touches on the comment field so the system input method is not raised, and
            // places the cursor itself.
            commentsedtTxt.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View mEditText, MotionEvent motionEvent) {
                    // Every touch event reruns selectKeyboard, which hides the system input method
                    // and sets this listener again.
                    selectKeyboard();
                    if( motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        Layout layout = ((EditText) mEditText).getLayout();
                        float x = motionEvent.getX() + commentsedtTxt.getScrollX();
                        // Adds the scroll offsets so the hit test works on scrolled text, then
                        // finds the character offset at the touched line and x position.
                        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical((int) (motionEvent.getY() + commentsedtTxt.getScrollY())), x);
                        if (offset > 0) {
                            // Compares against the width of the first line only. For example, in
                            // "abc" a tap past the text end gives offset 3, which is kept; a tap
                            // inside the text gives the offset minus one.
                            if (x > layout.getLineMax(0))
                                commentsedtTxt.setSelection(offset);     // touch was at end of text
                            else
                                commentsedtTxt.setSelection(offset - 1);
                        }
                        commentsedtTxt.setCursorVisible(true);
                    }
                    // Returning true stops default handling, which would otherwise open the system
                    // input method.
                    return true;
                }
            });
        }

    }

    /**
     * Animates only from GONE, so repeated selections of the same layout do not replay the slide.
     */
    private void showKeyboardWithAnimation() {

        if (mKeyboardView.getVisibility() == View.GONE) {
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_from_bottom);
            mKeyboardView.showWithAnimation(animation);
        }
    }


    /**
     * Converts custom keyboard actions into edits on one EditText: layout-switch codes replace the
     * layout on the keyboard view, Enter and Delete become key events sent through the activity,
     * and onText splices text in at the cursor.
     */
    public class BasicOnKeyboardActionListener implements KeyboardView.OnKeyboardActionListener {

        private Activity mTargetActivity;
        EditText editText;
        CustomKeyboardView currentKeyboardView;

        /**
         * Keeps the activity used to inflate layouts and dispatch key events, the field that
         * onText edits, and the view whose layout is swapped.
         */
        public BasicOnKeyboardActionListener(Activity targetActivity, EditText editText, CustomKeyboardView currentKeyboardView) {
            mTargetActivity = targetActivity;
            this.editText = editText;
            this.currentKeyboardView = currentKeyboardView;
        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {

            // Negative codes swap the layout shown on the same view. Character codes other than
            // Enter and Delete are ignored here, so text keys must deliver their output through
            // onText.
            if (primaryCode == -107) {
                currentKeyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_hin1));
            } else if (primaryCode == -116) {
                currentKeyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_punj2));
            } else if (primaryCode == -106) {
                currentKeyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_hin2));
            } else if (primaryCode == -117) {
                currentKeyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_punj1));
            } else if (primaryCode == KeyEvent.KEYCODE_ENTER || primaryCode == KeyEvent.KEYCODE_DEL) { // if buttoncode = enter or backspace
                // simulate key event !
                long eventTime = System.currentTimeMillis();
                // Only a key-down event is built, and it goes through the activity so it reaches
                // the focused view.
                KeyEvent event = new KeyEvent(eventTime, eventTime, KeyEvent.ACTION_DOWN, primaryCode, 0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
                // The key codes must match the Android values for Enter and Delete in the layout
                // XML for these keys to be simulated; FLAG_KEEP_TOUCH_MODE stops the event from
                // taking the window out of touch mode.
                mTargetActivity.dispatchKeyEvent(event);
            }
        }

        @Override
        public void onText(CharSequence charSequence) {
            // Inserts at the selection end and ignores the selection start, so selected text is
            // kept rather than replaced.
            int position = editText.getSelectionEnd();
            String first = editText.getText().toString().substring(0, position);
            String second = editText.getText().toString().substring(position);
            // setText rebuilds the whole content, which resets the selection; it is restored on
            // the next line.
            editText.setText(first + charSequence + second);
            // The cursor moves by one whatever the inserted length. For example, "ab" with the
            // cursor at 1 and input "x" gives "axb" with the cursor at 2, but input "xy" gives
            // "axyb" with the cursor still at 2.
            editText.setSelection(position + 1);
        }

        @Override
        public void onRelease(int primaryCode) {

        }

        @Override
        public void onPress(int primaryCode) {

        }

        @Override
        public void swipeRight() {

        }

        @Override
        public void swipeUp() {

        }

        @Override
        public void swipeLeft() {

        }

        @Override
        public void swipeDown() {

        }
    }



    /**
     * Refreshes the cached connectivity description on start, resume and pause.
     */
    @Override
    public void onStart() {
        super.onStart();
        netstatus = NetworkUtil.getConnectivityStatusString(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        netstatus = NetworkUtil.getConnectivityStatusString(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        netstatus = NetworkUtil.getConnectivityStatusString(getActivity());
    }


    /**
     * Attach and detach add nothing beyond the base Fragment behaviour.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
