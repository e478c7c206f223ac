/*
 * Shows a discussion-notes screen where the facilitator types a comment after a round. A spinner
 * switches between the system soft keyboard and an in-app keyboard built from XML key layouts.
 * onCreateView reads saved preferences and the round arguments, wires the listeners and applies
 * the saved language through updateViews. Submitting runs commentsapicall, which stores the
 * comment locally with a generated id and then replaces the frame container with the next round
 * screen. selectKeyboard and the inner key listener share the comment field and the custom
 * keyboard view, so keyboard changes and text edits both act on that one EditText.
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
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Log;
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
import org.velladex.gameapp.database.DataBaseHandler;

public class VariationCommentsFragment extends Fragment
{
    private EditText commentsedtTxt;
    private Button commentSubmitBtn;

    SharedPreferences preferences;
    android.content.SharedPreferences.Editor editor;
    /**
     * Both values come from the fragment arguments; finalresultjson is only handed on to
     * ExclusionDecisionFragment.
     */
    private String playerRoundNo,finalresultjson;
    private String variationType;
    private String communityId,fecilatorId;
    Spinner switchLang;
    EditText answertxt;
    private String selectLang;
    private ArrayAdapter<CharSequence> langAdapter;
    /**
     * Receives the numeric view id of each answer field that createquestionsLayout builds, in
     * creation order, so repeated question ids appear more than once.
     */
    private ArrayList<Integer> answeredttxt_idarray=new ArrayList<>();
    String id_txt;
    private DataBaseHandler db;
/**
 * questionsLayout is cast to LinearLayout in createquestionsLayout, so the view with id
 * questionslayout must be a LinearLayout.
 */
private  View questionsLayout,commentsInstrLayout;
    private String offlineCommunityId;
// Network status
    private  String netstatus;
    /**
     * Set at submit time and used both for the logged date and as the first part of the comment
     * id.
     */
    private Long timeinlong;
   private int rcount;
  private  JSONArray answerresult_data;
    private JSONObject answerresultjson;
    private Keyboard mKeyboard;
    CustomKeyboardView mKeyboardView;
    private static RelativeLayout mLayout,mKLayout;
    /**
     * Closes the system input method for the window holding the comment field, so the custom
     * keyboard is not covered by it; it uses commentsedtTxt, so it is only valid after
     * onCreateView has run.
     */
    public void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(
                commentsedtTxt.getWindowToken(), 0);
    }
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu is never invoked and the language menu does not
        // appear.
        setHasOptionsMenu(true);
    }
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_variation_comments, container, false);

        // This title is overwritten by updateViews at the end of this method with the localized
        // commentshead string.
        getActivity().setTitle("Disscussion Notes");

        commentsedtTxt = (EditText) rootView.findViewById(R.id.commentedttxt);
        commentSubmitBtn = (Button) rootView.findViewById(R.id.commentsubbtn);

        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        // Missing preferences default to the empty string; an empty langselection falls into the
        // Hindi branch below.
        communityId = preferences.getString("communityId", "");
        fecilatorId = preferences.getString("navuserid", "");
        selectLang = preferences.getString("langselection", "");
        // The comment row is stored against this offline community id, not against communityId.
        offlineCommunityId= preferences.getString("offlinecommunityId","");


        db = new DataBaseHandler(getActivity());

        // Switch  Languages
        switchLang =(Spinner)rootView.findViewById(R.id.switchLang);
        // The custom keyboard view stays hidden until selectKeyboard shows it for a non-zero
        // spinner position.
        mKeyboardView = (CustomKeyboardView) rootView.findViewById(R.id.keyboardView);


        questionsLayout=rootView.findViewById(R.id.questionslayout);
        commentsInstrLayout=rootView.findViewById(R.id.commentsInstrLayout);

        // Check Network is  connected or disconnected
        netstatus = NetworkUtil.getConnectivityStatusString(getActivity());


        // Get the attached arguments
        Bundle mScreenArgs = this.getArguments();
        // When there are no arguments, playerRoundNo stays null and the parseInt below throws, so
        // callers must always pass a numeric roundNumber.
        if (mScreenArgs != null)
        {
            // Get the Round Number
            playerRoundNo = mScreenArgs.getString("roundNumber");
            Log.e("Round Number-->", playerRoundNo);

            // Get the variation Type
            variationType=mScreenArgs.getString("variationtype");
            Log.e("variationType----124>", variationType);
        // Get the result
            finalresultjson = mScreenArgs.getString("finalresult");

            // The arguments are read into fields and kept, so a view rebuilt on a turned screen
            // reads them again.
        }
        // One less than the round number, e.g. "4" gives 3; a non-numeric round string throws
        // NumberFormatException here.
        rcount=  Integer.parseInt(playerRoundNo)-1;


        // Enable the comments layout
        if(playerRoundNo.equalsIgnoreCase("4"))
        {
            // Visible the comments layout
            commentsInstrLayout.setVisibility(View.VISIBLE);

        }
        else
        {
            // Hide the comments layout
            commentsInstrLayout.setVisibility(View.GONE);

        }




        // Show keyboard
        commentsedtTxt.requestFocus();


        // Switch to the select the language or keyboard
        switchLang.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            // A Spinner also reports its initial selection once it is laid out, so selectKeyboard
            // runs once before any user choice.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // Check
                selectKeyboard();

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // For populate top most scroll view
        commentsedtTxt.setOnTouchListener(new View.OnTouchListener()
        {
            // For a view with the viewrsultedtxt id, this stops the parent from taking the touch
            // until the finger lifts, so the field scrolls its own text. Returning false lets the
            // EditText still handle the touch. selectKeyboard later replaces or clears this
            // listener.
            public boolean onTouch(View v, MotionEvent event)
            {
                if (v.getId() == R.id.viewrsultedtxt)
                {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK)
                    {
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                return false;
            }
        });
        // All saving and navigation happen in commentsapicall; the button is disabled there once a
        // non-empty comment is accepted.
        commentSubmitBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                commentsapicall();
            }
        });

        // Switch Languages
        String updatedLang = "";
        // Only "English", in any case, maps to "en"; every other value, including the empty
        // default, maps to "hn".
        if (selectLang.equalsIgnoreCase("English"))
        {
            updatedLang = "en";

        } else {

            updatedLang = "hn";

        }
        this.updateViews(updatedLang);
        return rootView;
    }
    /**
     * functionality to set the Changed Language values in App at run time
     *
     * @param languageCode
     */
    private void updateViews(String languageCode)
    {
        // LocaleHelper returns a context for the requested language, and its Resources supply the
        // localized strings below.
        Context context1 = LocaleHelper.setLocale(getActivity(), languageCode);

        Resources resources = context1.getResources();


        // Set the value for heading
        getActivity().setTitle(resources.getString(R.string.commentshead));

        // Set the values
        commentSubmitBtn.setText(resources.getString(R.string.subbtn));

    }
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {

        // The lang menu supplies item1 and item2, which onOptionsItemSelected handles.
        inflater.inflate(R.menu.lang, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }
    /**
     * item1 stores Hindi and item2 stores English. commit writes synchronously, so the next
     * onCreateView reads the new choice. updateViews then relabels the title and the submit button
     * at once.
     */
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.item1:
                editor.putString("langselection", "Hindi");
                editor.commit();
                this.updateViews("hn");
                return true;
            case R.id.item2:
                editor.putString("langselection", "English");
                editor.commit();
                this.updateViews("en");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Parses a JSON array of question objects and builds one block per entry. Any missing key
     * makes getString throw; the catch ends the loop, and blocks already added stay on screen.
     * id_txt is left holding the last question id read.
     */
    private void quesuionDyanmic(String qes_response)
    {
        String questiontxt_hindi, questiontxt_english;

        try
        {
            JSONArray quesion_result=new JSONArray(qes_response);
            for (int res = 0; res < quesion_result.length(); res++)
            {
                JSONObject jo_in=quesion_result.getJSONObject(res);
                questiontxt_english=jo_in.getString("question_name_english");
                questiontxt_hindi=jo_in.getString("question_name_hindi");
                // this can be set with id used the id as a key identifer for the text
                id_txt=jo_in.getString("question_id");

                createquestionsLayout(id_txt,questiontxt_english,questiontxt_hindi);


            }



        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds one vertical block with the Hindi question, the English question and an answer field.
     * The question id becomes the answer view's numeric id, so it must parse as an int or parseInt
     * throws.
     */
    private void createquestionsLayout(String questionid, String question_text_english, String question_text_hindi)
    {
        // LinearLayout 1
        final LinearLayout linear1 = new LinearLayout(getActivity());
        linear1.setOrientation(LinearLayout.VERTICAL);

        // Sets the layoutparams for linearlayout1
        ActionBar.LayoutParams context_param=new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,ActionBar.LayoutParams.WRAP_CONTENT);

        // Set the weight
         linear1.setWeightSum(25);

        //setMargin
        context_param.setMargins(10,10,10,10);
        linear1.setPadding(5,5,5,5);
        linear1.setLayoutParams(context_param);

        ((LinearLayout) questionsLayout).addView(linear1);


        // Set a layout params
        LinearLayout.LayoutParams layout_width = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);


        // Create a TextView for Question Text
        TextView questiontxt_hindi = new TextView(getActivity());


        // Set  LayoutParams for textview
        LinearLayout.LayoutParams textView_param1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,1.0f

        );
        //setMargin
        textView_param1.setMargins(10,10,10,10);


        questiontxt_hindi.setTextColor(Color.parseColor("#000000"));
        questiontxt_hindi.setBackgroundColor(Color.parseColor("#f5f5f5"));
        questiontxt_hindi.setPadding(5, 10, 5, 10);
        questiontxt_hindi.setLayoutParams(textView_param1);
        // The Hindi text and the answer field both carry the question id as tag, so either can be
        // found again with findViewWithTag.
        questiontxt_hindi.setTag(questionid);


        questiontxt_hindi.setText(question_text_hindi);


        // Create a TextView for Question Text
        TextView questiontxt_englis = new TextView(getActivity());


        questiontxt_englis.setTextColor(Color.parseColor("#000000"));
        questiontxt_englis.setBackgroundColor(Color.parseColor("#f5f5f5"));
        questiontxt_englis.setPadding(5, 10, 5, 10);
        questiontxt_englis.setLayoutParams(textView_param1);


        questiontxt_englis.setText(question_text_english);




        // Create a Edittexxt  for Answer Text
        answertxt = new EditText(getActivity());

//set the id
        int an_id=Integer.parseInt(questionid);
        // With two questions sharing an id, two views get the same id and findViewById returns
        // only one of them.
        answertxt.setId(an_id);
        answeredttxt_idarray.add(an_id);


        answertxt.setTag(questionid);
        answertxt.setTextColor(Color.parseColor("#000000"));
        answertxt.setPadding(5, 10, 5, 10);
        answertxt.setBackgroundResource(R.drawable.edittextbackground);
        // Plain text class without the multi-line flag; max lines and the vertical scrollbar set
        // the field's display limits.
        answertxt.setInputType(InputType.TYPE_CLASS_TEXT);

        // Limit Maximum number of lines
        answertxt.setMaxLines(10);

        // Enable scrolling
        answertxt.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
        answertxt.setHorizontalScrollBarEnabled(false);
        answertxt.setVerticalScrollBarEnabled(true);


        // Set TextView Size
        questiontxt_hindi.setTextSize(15);
        questiontxt_englis.setTextSize(15);
        answertxt.setTextSize(15);



        // Set the layout
        questiontxt_hindi.setLayoutParams(layout_width);
        questiontxt_englis.setLayoutParams(layout_width);
        answertxt.setLayoutParams(layout_width);


        // Child order fixes the display order: Hindi question, English question, then the answer
        // field.
        linear1.addView(questiontxt_hindi);
        linear1.addView(questiontxt_englis);
        linear1.addView(answertxt);

    }

    /**
     * Builds a comment id, hides the keyboard and, for a non-empty comment, inserts a local row,
     * reads the community's groups and moves to the next round screen. An empty comment only shows
     * a toast, and the screen stays.
     */
    private void commentsapicall()
    {
        // Generate the Timestamp for Record Total time
        timeinlong = System.currentTimeMillis();

        // The default pattern for the device locale is used, and the string is only logged.
        SimpleDateFormat formatter_UK = new SimpleDateFormat();
        String dateString_UK = formatter_UK.format(new Date(timeinlong));

        Log.e("time in long-->", timeinlong.toString());
        Log.e("utc time and date-->", dateString_UK);


        // Generate the Common Challenge id for Total time
        String string1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String ranid1 = NetworkUtil.shuffle(string1);
        String part1_Id = ranid1.substring(0, 4);
        String string2 = "0123456789";
        String ranid2 = NetworkUtil.shuffle(string2);
        String part2_Id = ranid2.substring(0, 2);
        String combinestr = part1_Id + part2_Id;
        String combineid = NetworkUtil.shuffle(combinestr);
        Log.e("Random Id-->", combineid);

        // Shape is millis-facilitator-random, e.g. millis 1000, facilitator id 12 and random part
        // QZ4MK7 give 1000-12-QZ4MK7.
        String commentid=timeinlong+"-"+fecilatorId+"-"+combineid;
        // Hide the keyboard
        try {
            // getCurrentFocus can return null; the catch absorbs the resulting exception so
            // submitting still continues.
            InputMethodManager inputManager = (InputMethodManager)
                    getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

            inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        } catch(Exception e) {
            e.printStackTrace();
        }

     // Trimming makes a whitespace-only comment count as empty and leaves the button enabled.
     String comment_txt=commentsedtTxt.getText().toString().trim();
        if (TextUtils.isEmpty(comment_txt))
        {
            Toast.makeText(getActivity(), "Please Enter Comment", Toast.LENGTH_SHORT).show();
        }
        else {
            // Disabling stops a second tap from inserting a duplicate row; it is not re-enabled
            // here because the screen is replaced right after.
            commentSubmitBtn.setEnabled(false);


            //offline


            ContentValues contentValues = new ContentValues();
            // Status columns are written as the string "1"; the round stored is the current round,
            // not the next one.
            contentValues.put("comment_id", commentid);
            contentValues.put("community_id", offlineCommunityId);
            contentValues.put("facilitator_id", fecilatorId);
            contentValues.put("roundnumber", playerRoundNo);
            contentValues.put("comment", comment_txt);
            contentValues.put("game_status", "1");
            contentValues.put("comment_status", "1");

            // A failed insert only shows a toast; navigation below still happens.
            Boolean inscommentoffline = db.insertCommenttext(contentValues);
            if (!inscommentoffline)
                Toast.makeText(getActivity(), "Comment is not inserted", Toast.LENGTH_SHORT).show();



            List <String> commIdsList=new ArrayList<>();
            // Reads every group row for this community and facilitator. moveToFirst followed by
            // getCount steps means an empty cursor runs zero iterations; only the list size is
            // logged.
            Cursor commid  = db.getCommunitygroupnameidData(offlineCommunityId,fecilatorId);
            if (commid != null) {
                commid.moveToFirst();
                for (int ci = 0; ci < commid.getCount(); ci++) {
                    String groupid = commid.getString(commid.getColumnIndex("group_id"));
                    String cgroup_name = commid.getString(commid.getColumnIndex("group_name"));
                    commIdsList.add(groupid);
                    commid.moveToNext();
                }
                Log.e("community idsss-->",String.valueOf(commIdsList.size()));
            }




            // Find what will be the next Round i.e. increment the currentRound
            Integer currentRound = Integer.parseInt(playerRoundNo);
            currentRound = currentRound + 1;


            // For Variation type 4 go to the exclusion decision
            if (variationType.equalsIgnoreCase("4"))
            {
                // Change the fragment

                Fragment mRoundFragment= new ExclusionDecisionFragment();
                Bundle mScreenArguments = new Bundle();

// Pass the round number
                mScreenArguments.putString("roundNumber", playerRoundNo);
// Pass the variation type
                mScreenArguments.putString("variationtype", variationType);
                // Pass the result
                mScreenArguments.putString("finalresult", finalresultjson);

                mRoundFragment.setArguments(mScreenArguments);

                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frame_container, mRoundFragment);
                // Adding to the back stack lets Back return to this comment screen.
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();

            }
            else {
                // Change the fragment

                Fragment mRoundFragment = new RoundSeventoElevenFragment();
                Bundle mScreenArguments = new Bundle();

// Pass the round number
                mScreenArguments.putString("roundNumber", playerRoundNo);
// Pass the variation type
                mScreenArguments.putString("variationtype", variationType);

                mRoundFragment.setArguments(mScreenArguments);

                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frame_container, mRoundFragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();

            }
        }
    }


    /**
     * For Detect touch event and switch with keyboards and text view
     */
    public void selectKeyboard()
    {
        // Turns off the pop-up preview shown above each pressed key.
        mKeyboardView.setPreviewEnabled(false);
        hideSoftKeyboard(getActivity());
        commentsedtTxt.setFocusable(true);
        // For Detect the position of spinner
        if (!(switchLang.getSelectedItemPosition() == 0))
        {

            hideSoftKeyboard(getActivity());
            // For Hindi keyboards

            if (switchLang.getSelectedItemPosition() == 1) {

                mKeyboard= new Keyboard(getActivity(), R.xml.kbd_hin1);
                // Must run before setVisibility(VISIBLE): it animates only while the view is still
                // GONE, so the slide plays only when the keyboard first appears.
                showKeyboardWithAnimation();
                mKeyboardView.setVisibility(View.VISIBLE);
                mKeyboardView.setKeyboard(mKeyboard);

            }
            // Handle the custom keyboard keys
            mKeyboardView.setOnKeyboardActionListener(new BasicOnKeyboardActionListener(getActivity(),commentsedtTxt,mKeyboardView));
            // Replaces the scroll listener from onCreateView. Each touch event re-runs
            // selectKeyboard. Returning true keeps the EditText from handling the touch itself, so
            // the system keyboard does not open and the cursor is placed by hand on ACTION_UP.
            commentsedtTxt.setOnTouchListener(new View.OnTouchListener()
            {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent)
                {

                    selectKeyboard();


                    if (motionEvent.getAction() == MotionEvent.ACTION_UP)
                    {
                        EditText edittext = (EditText) view;
                        // Adding the scroll offsets turns view coordinates into text-layout
                        // coordinates.
                        float x = motionEvent.getX() + commentsedtTxt.getScrollX();
                        int y = (int) (motionEvent.getY() + commentsedtTxt.getScrollY());

                        Layout layout = edittext.getLayout();
                        int line = layout.getLineForVertical(y);
                        int offset = layout.getOffsetForHorizontal(line, x);
                        // For text "abc", a tap past the end of the first line gives offset 3 and
                        // selection 3; a tap giving offset 2 inside the text gives selection 1.
                        // Offset 0 leaves the selection as it was.
                        if (offset > 0)
                            if (x > layout.getLineMax(0))
                                commentsedtTxt.setSelection(offset);     // touch was at end of text
                            else
                                commentsedtTxt.setSelection(offset - 1);
                        commentsedtTxt.setCursorVisible(true);
                    }

                    return true;
                }
            });




        }
        else
        {
            // Hides the custom keyboard, asks the system input method to show for the comment
            // field, and removes the touch listener so normal touch handling returns.
            mKeyboardView.setVisibility(View.GONE);
            InputMethodManager imm2 = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm2.showSoftInput(commentsedtTxt,0);

            commentsedtTxt.setOnTouchListener(null);
        }





    }
    /**
     * Represents  Customkeyboard listener for onKey click process
     *
     */
    public class BasicOnKeyboardActionListener implements KeyboardView.OnKeyboardActionListener
    {
        /**
         * Key handler for the custom keyboard. It writes into the given EditText, forwards Enter
         * and Delete through the activity, and swaps layouts on the displayed keyboard view.
         */
        CustomKeyboardView displayKeyboardView;
        EditText editText;
        private Activity mTargetActivity;
        public BasicOnKeyboardActionListener(Activity targetActivity, EditText edittext, CustomKeyboardView displayKeyboardView)
        {
            mTargetActivity = targetActivity;
            this.editText = edittext;
            this.displayKeyboardView = displayKeyboardView;
        }
        @Override
        public void onPress(int i) {

        }
        @Override
        public void onRelease(int i) {

        }
        /**
         * Inserts the key's text at the selection end by rebuilding the whole string, so a
         * selected range is kept, not replaced. The cursor then moves by exactly one. E.g. text
         * "ab", cursor 1, key "x" gives "axb" with cursor 2.
         */
        @Override
        public void onText(CharSequence charSequence)
        {
            // preserve the text before mCursorPos
            int mCursorPos=editText.getSelectionEnd();
            String left = (editText.getText().toString()).substring(0, mCursorPos);

            // preserve the text after mCursorPos
            String right = (editText.getText().toString()).substring(mCursorPos);
            editText.setText(left + charSequence + right);
            int newCursorPos = mCursorPos+1;
            editText.setSelection(newCursorPos);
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
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {

            // KeyboardView sends keys with output text to onText; here only Enter, Delete and four
            // layout-switch codes act. -107 and -106 load the two Hindi layouts, and -117 and -116
            // load the two Punjabi layouts. Any other code is ignored.
            switch (primaryCode){
                case KeyEvent.KEYCODE_ENTER:
                    long time = System.currentTimeMillis();
                    // The Enter and Delete key codes are forwarded to the activity as
                    // ACTION_DOWN events, so the focused EditText handles them as if they came
                    // from a hardware key.
                    KeyEvent enter = new KeyEvent(time, time, KeyEvent.ACTION_DOWN, primaryCode, 0, 0, 0, 0, KeyEvent.FLAG_KEEP_TOUCH_MODE | KeyEvent.FLAG_SOFT_KEYBOARD);
                    mTargetActivity.dispatchKeyEvent(enter);
                    break;
                case KeyEvent.KEYCODE_DEL:
                    long time2 = System.currentTimeMillis();
                    KeyEvent delete = new KeyEvent(time2, time2, KeyEvent.ACTION_DOWN, primaryCode, 0, 0, 0, 0, KeyEvent.FLAG_KEEP_TOUCH_MODE | KeyEvent.FLAG_SOFT_KEYBOARD);
                    mTargetActivity.dispatchKeyEvent(delete);
                    break;


                case -107:
                    displayKeyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_hin1));

                    break;

                case -106:
                    displayKeyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_hin2));

                    break;


                case -117:
                    displayKeyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_punj1));


                    break;

                case -116:
                    displayKeyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_punj2));


                    break;
                default:

                    break;

            }



        }


    }
    /**
     * Animates only from GONE, so calling it while the keyboard is already visible or invisible
     * does nothing.
     */
    private void showKeyboardWithAnimation() {
        if(mKeyboardView.getVisibility() == View.GONE) {
            final Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_from_bottom);
            mKeyboardView.showWithAnimation(animation);
        }
    }
    /**
     * netstatus is re-read at start, resume and pause, so it reflects connectivity at the latest
     * lifecycle change.
     */
    public void onStart() {
        super.onStart();

        // Check Network is  connected or disconnected
        netstatus = NetworkUtil.getConnectivityStatusString(getActivity());
    }
    public void onResume() {
        super.onResume();

        // Check Network is  connected or disconnected
        netstatus = NetworkUtil.getConnectivityStatusString(getActivity());
    }
    public void onPause() {
        super.onPause();

        // Check Network is  connected or disconnected
        netstatus = NetworkUtil.getConnectivityStatusString(getActivity());
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
    @Override
    public void onDetach() {
        super.onDetach();
    }
}
