/*
 * Lets a facilitator write a discussion note for the current game round, save it in the local
 * database and move on to the next round's screen. onCreateView reads the community, facilitator,
 * language and round number from shared preferences and the fragment arguments, then wires up the
 * language spinner, the note field and the submit button. The spinner switches between the system
 * keyboard and an in-layout custom keyboard, and BasicOnKeyboardActionListener applies that
 * keyboard's keys to the note field. On submit, commentsapicall builds a note id, inserts the row
 * and, on success, replaces this fragment with a dice or crop selection screen chosen by the next
 * round number.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.velladex.gameapp.R;
import org.velladex.gameapp.common.CustomKeyboardView;
import org.velladex.gameapp.common.LocaleHelper;
import org.velladex.gameapp.common.NetworkUtil;
import org.velladex.gameapp.database.GroundWaterDataBaseHandler;

public class GrCommentsFragment extends Fragment {
    private EditText commentsedtTxt;
    private Button commentSubmitBtn;
    /**
     * offlineCommunityId is the community stored with each note and used for the group lookup.
     * playerRoundNo comes from the "roundNumber" argument and must parse as an integer by the time
     * a note is submitted.
     */
    private String communityId,playerRoundNo,offlineCommunityId;
    private GroundWaterDataBaseHandler db;
    /**
     * Set again on each submit and used as the first part of the note id.
     */
    private Long timeinlong;
    /**
     * Read from "navuserid"; it goes into the note row, the note id and the group query.
     */
    private String fecilatorId;

    /**
     * Holds the layout loaded when spinner position 1 is chosen.
     */
    private Keyboard mKeyboard;
    CustomKeyboardView mKeyboardView;
    Spinner switchLang;
    /**
     * Used by the menu handler to persist the language choice.
     */
    SharedPreferences.Editor editor;
    private SharedPreferences preferences;
    /**
     * Saved "langselection" value. Anything other than "English" (case ignored), including the
     * empty default, selects the "hn" resources.
     */
    private String selectLang;

    // Hides the system soft keyboard shown for the comment field
    public void hideSoftKeyboard(Activity activity) {
        // Uses the note field's window token, so this only works after onCreateView has assigned
        // commentsedtTxt.
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(commentsedtTxt.getWindowToken(), 0);
    }

    public GrCommentsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected below are never called.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_gr_comments, container, false);
        // Replaced almost at once by the localized title that updateViews sets at the end of this
        // method.
        getActivity().setTitle("Disscussion Notes");

        commentsedtTxt = (EditText) rootView.findViewById(R.id.grcommentedttxt);
        commentSubmitBtn = (Button) rootView.findViewById(R.id.grcommentsubbtn);

        db = new GroundWaterDataBaseHandler(getActivity());


        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();

        // Each preference falls back to an empty string when it has not been saved.
        communityId = preferences.getString("communityId", "");
        fecilatorId = preferences.getString("navuserid", "");
        selectLang=preferences.getString("langselection","");
        offlineCommunityId = preferences.getString("grofflinecommunityId", "");

        // If no arguments are passed, playerRoundNo stays null, and Integer.parseInt in
        // commentsapicall throws on a successful insert.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            playerRoundNo= bundle.getString("roundNumber");
        }


        switchLang = (Spinner) rootView.findViewById(R.id.switchLang);
        mKeyboardView = (CustomKeyboardView) rootView.findViewById(R.id.keyboardView);
        // Android also reports the spinner's initial item, so selectKeyboard runs once after setup
        // as well as on each user change.
        switchLang.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectKeyboard();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Acts only when the touched view has id viewrsultedtxt. It then stops the parent from
        // intercepting the gesture until the finger lifts, and returns false so the field still
        // handles the touch. selectKeyboard later replaces or clears this listener.
        commentsedtTxt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (view.getId() == R.id.viewrsultedtxt) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    if ((motionEvent.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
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

        // Apply the saved language selection
        if (selectLang.equalsIgnoreCase("English")){
            updateViews("en");
        }else {
            updateViews("hn");
        }


        return rootView;
    }

    /**
     * Picks the input method from the spinner: position 0 uses the system keyboard, and any other
     * position uses the custom keyboard view. It is called again from the field's touch listener,
     * so it must stay cheap and repeatable.
     */
    public void selectKeyboard(){
        mKeyboardView.setPreviewEnabled(false);

        hideSoftKeyboard(getActivity());
        commentsedtTxt.setFocusable(true);

        if (switchLang.getSelectedItemPosition() == 0) { // English
            mKeyboardView.setVisibility(View.GONE);
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.showSoftInput(commentsedtTxt, 0);
            // Clearing the listener also drops the one set in onCreateView, so the field falls
            // back to its default touch handling.
            commentsedtTxt.setOnTouchListener(null);
        } else { // Other language: use the custom keyboard
            hideSoftKeyboard(getActivity());
            // Only position 1 loads a layout. Other non-zero positions leave the keyboard view as
            // it is but still get a fresh key listener and touch handler.
            if(switchLang.getSelectedItemPosition() == 1){
                mKeyboard = new Keyboard(getActivity(), R.xml.kbd_hin1);
                showKeyboardWithAnimation();
                mKeyboardView.setVisibility(View.VISIBLE);
                mKeyboardView.setKeyboard(mKeyboard);
            }

            // A new listener object is attached on every call and replaces the previous one.
            mKeyboardView.setOnKeyboardActionListener(new BasicOnKeyboardActionListener(getActivity(), commentsedtTxt, mKeyboardView));
            commentsedtTxt.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Runs on every touch event, including moves, so the custom keyboard is shown
                    // again and the system keyboard hidden each time the field is touched.
                    selectKeyboard();//Show the keyboard again
                    if(event.getAction() == MotionEvent.ACTION_UP){
                        Layout layout = ((EditText) v).getLayout();
                        // Adding the scroll offsets maps the touch point to text coordinates when
                        // the field's content is scrolled.
                        float x = event.getX() + commentsedtTxt.getScrollX();
                        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical((int)(event.getY() + commentsedtTxt.getScrollY())), x);
                        // An offset of 0 leaves the selection unchanged. Example: one line
                        // "hello"; a tap past the line end gives offset 5 with x beyond
                        // getLineMax(0), so the cursor goes to 5, while a tap resolving to offset
                        // 3 puts it at 2.
                        if (offset > 0)
                            if (x > layout.getLineMax(0))
                                commentsedtTxt.setSelection(offset);     // touch was at end of text
                            else
                                commentsedtTxt.setSelection(offset - 1);
                        commentsedtTxt.setCursorVisible(true);
                    }
                    // Consuming the event stops the EditText's own touch handling, which keeps it
                    // from bringing up the system keyboard.
                    return true;
                }
            });

        }


    }


    private void showKeyboardWithAnimation() {
        // The GONE check keeps repeated calls from replaying the slide-in while the keyboard is
        // already visible; the caller then sets it VISIBLE.
        if (mKeyboardView.getVisibility() == View.GONE) {
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_from_bottom);
            mKeyboardView.showWithAnimation(animation);
        }
    }
    private void updateViews(String languageCode) {
        // LocaleHelper supplies a context whose resources resolve in the given language. Only the
        // title and the button label are refreshed from it.
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();
        getActivity().setTitle(resources.getString(R.string.commentshead));
        commentSubmitBtn.setText(resources.getString(R.string.subbtn));
    }

    private void commentsapicall() {
        String ipAddress = "";
        WifiManager wm = (WifiManager) getActivity().getApplicationContext().getSystemService(getActivity().WIFI_SERVICE);
        // Formatter.formatIpAddress turns the Wi-Fi address int into dotted-quad text, which is
        // stored with the note.
        ipAddress = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());

        timeinlong = System.currentTimeMillis();
        // Uses the default pattern and locale. clientTime is only logged and is not part of the
        // stored row.
        SimpleDateFormat extendedFormat = new SimpleDateFormat();
        Log.e("time in long-->", String.valueOf(timeinlong));
        String clientTime = extendedFormat.format(new Date(timeinlong));
        Log.e("utc time and date-->", clientTime);

        // Takes the first four characters of the shuffled alphabet and the first two of the
        // shuffled digits, then shuffles the six characters together into randomId.
        String uppercaseCharLetters = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String numric = NetworkUtil.shuffle("0123456789");
        String firstFourcharSixcahar = uppercaseCharLetters.substring(0, 4);
        String lastTwocharSixcahar = numric.substring(0, 2);
        String mixCharAndNumnric = firstFourcharSixcahar + lastTwocharSixcahar;
        String randomId = NetworkUtil.shuffle(mixCharAndNumnric);
        Log.e("Random Id-->", randomId);

        // Example: time 123456, facilitator "7" and random part "QW4ER9" give "123456-7-QW4ER9".
        String commentId = String.valueOf(timeinlong) + "-" + fecilatorId + "-" + randomId;
        /************** Hide Keyboard **********/
        try {
            // getCurrentFocus can return null. The catch keeps a failed hide from stopping the
            // submit.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Trimmed, so a note made only of whitespace counts as empty and nothing is stored.
        String comment = commentsedtTxt.getText().toString().trim();

        if (TextUtils.isEmpty(comment)) {
            Toast.makeText(getActivity(), "Please Enter Comment", Toast.LENGTH_SHORT).show();
        } else {
            // Disabled before the insert so a second tap cannot store a duplicate comment, and
            // enabled again once the insert has been handled.
            commentSubmitBtn.setEnabled(false);


            ContentValues commentsvalues = new ContentValues();
            commentsvalues.put("comment_id", commentId);
            // The row uses the offline community id, not communityId.
            commentsvalues.put("community_id", offlineCommunityId);
            commentsvalues.put("facilitator_id", fecilatorId);
            commentsvalues.put("roundnumber", playerRoundNo);
            commentsvalues.put("comment", comment);
            commentsvalues.put("ip_address", ipAddress);
            commentsvalues.put("game_status", "0");
            commentsvalues.put("comment_status", "1");

            // A false result shows a toast and leaves the user on this screen with the text
            // intact.
            Boolean bool = db.insertCommenttext(commentsvalues);

            if (bool == false) {
                Toast.makeText(getActivity(), "Comment is not inserted", Toast.LENGTH_SHORT).show();
            } else {

                 // Example: round "8" gives 9, which is above 8, so the dice screen opens; round
                 // "3" gives 4 and opens the crop screen.
                 Integer nextRound = Integer.parseInt(playerRoundNo)+1;
                if(nextRound > 8){
                    Fragment fragment = new GrwaterDiceSelectionFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("roundNumber", String.valueOf(nextRound));
                    fragment.setArguments(bundle);
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.replace(R.id.grframe_container, fragment);
                    // Adding to the back stack lets Back return to this notes screen.
                    ft.addToBackStack(null);
                    ft.commit();

                }else {
                    Fragment fragment = new GrWaterCropSelectionFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("roundNumber", String.valueOf(nextRound));
                    fragment.setArguments(bundle);
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.replace(R.id.grframe_container, fragment);
                    ft.addToBackStack(null);
                    ft.commit();
                }

            }
            // Runs after either insert outcome. commit() schedules the replacement asynchronously,
            // so the button is enabled again while this view is still shown.
            commentSubmitBtn.setEnabled(true);

            List<String> communityNamesList = new ArrayList<String>();
            int i;


            // Collects the group_id of each row for this community and facilitator. The list only
            // feeds the logged count.
            Cursor communityNameIddata = db.getCommunitygroupnameidData(offlineCommunityId, fecilatorId);

            if (null != communityNameIddata) {
                communityNameIddata.moveToFirst();
                for (i = 0; i < communityNameIddata.getCount(); i++) {
                    String group_id_str = communityNameIddata.getString(communityNameIddata.getColumnIndex("group_id"));
                    communityNameIddata.getString(communityNameIddata.getColumnIndex("group_name"));

                    communityNamesList.add(group_id_str);
                    communityNameIddata.moveToNext();
                }

                Log.e("community idsss-->",String.valueOf(communityNamesList.size()));
            }
        }
    }

    /**
     * Feeds the custom keyboard into the note field. Layout-switch codes swap the keyboard XML,
     * Enter and Delete become real key events, and onText inserts character text.
     */
    public class BasicOnKeyboardActionListener implements KeyboardView.OnKeyboardActionListener {
        private Activity mTargetActivity;
        CustomKeyboardView displayKeyboardView;
        EditText editText;

        public BasicOnKeyboardActionListener(Activity targetActivity, EditText editText, CustomKeyboardView keyboardView) {
            mTargetActivity = targetActivity;
            this.editText = editText;
            this.displayKeyboardView = keyboardView;
        }

        @Override
        public void onPress(int i) {
        }

        @Override
        public void onRelease(int i) {
        }

        @Override
        public void onKey(int keyCode, int[] ints) {
            // Each of these codes swaps the shown layout: -116 and -117 between the two punj
            // layouts, and -106 and -107 between the two hin layouts. Codes not listed here are
            // ignored by this method.
            if (keyCode == -116) {
                displayKeyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_punj2));
            } else if(keyCode == -117){
                displayKeyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_punj1));
            } else if(keyCode == -106){
                displayKeyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_hin2));
            } else if(keyCode == -107){
                displayKeyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_hin1));
            } else if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DEL) {
                long when = System.currentTimeMillis();
                // Only an ACTION_DOWN event is built. It goes to the activity, which routes it to
                // the focused view, normally the note field.
                KeyEvent event = new KeyEvent(when, when, KeyEvent.ACTION_DOWN, keyCode, 0, 0, 0, 0,
                        KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
                mTargetActivity.dispatchKeyEvent(event);

            }


        }

        @Override
        public void onText(CharSequence charSequence) {
            // Splices the text in at the selection end and rewrites the whole field. Example: "ab"
            // with the cursor at 1 and input "x" gives "axb" with the cursor at 2.
            int start = editText.getSelectionEnd();
            String start_text = editText.getText().toString().substring(0, start);
            String remain_text = editText.getText().toString().substring(start);

            String new_text = start_text + charSequence + remain_text;

            editText.setText(new_text);
            editText.setSelection(start + 1);

        }

        /**
         * Swipe gestures have no effect on this keyboard.
         */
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
    /********** menu button *********/

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.lang, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Switch the UI language and remember the choice
        switch(item.getItemId()){
            // Each item saves the language name that onCreateView compares against and then
            // re-localizes the visible text at once.
            case R.id.item1:
                editor.putString("langselection","Hindi");
                // commit() writes synchronously, so the choice is already saved the next time
                // onCreateView reads "langselection".
                editor.commit();
                updateViews("hn");
                return true;
            case R.id.item2:
                editor.putString("langselection","English");
                editor.commit();
                updateViews("en");
                return true;

            default:
                // Items not listed above are passed to the default handling.
                return super.onOptionsItemSelected(item);
        }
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
