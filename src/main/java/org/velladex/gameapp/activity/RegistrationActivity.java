/*
 * Implements a sign-up screen that checks six form fields as the user types, then posts them as
 * JSON to a registration endpoint when the submit button is pressed. TextWatchers set on the
 * EditTexts in onCreate show or hide one error TextView per field. registrationpage repeats those
 * checks on the trimmed values and sends the request only when every check passes. A Handler polls
 * connectivity into netStatus every three seconds while the screen is in the foreground, and
 * registrationpage reads that field to decide whether to submit. A language menu stores the chosen
 * language in default SharedPreferences and relabels the form through LocaleHelper.
 */
package org.velladex.gameapp.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import org.velladex.gameapp.R;
import org.velladex.gameapp.ServiceUrls;
import org.velladex.gameapp.common.LocaleHelper;
import org.velladex.gameapp.common.NetworkUtil;

/**
 * Holds the form's views, their captured values and the connectivity poller, so every listener and
 * menu handler works on the same instance state.
 */
public class RegistrationActivity extends AppCompatActivity {

    /**
     * Labels above each input; updateViews rewrites all of them when the language changes.
     */
    private TextView firstNametxt, lastNametxt, orgNametxt, emailAddtxt, createpasstxt, confirmpasstxt,registrationTxt;
    /**
     * Error labels, one per input, toggled between VISIBLE and GONE by both the watchers and
     * registrationpage.
     */
    private TextView fnameError, lnameError, orgnameError, emailError, createpassError, confirmpassError;
    private EditText firstName, lastName, emailAddress, createPassword, confirmPassword,orgName;
    private Button signUpBtn, gotoLoginBtn;
    /**
     * Trimmed field values captured at the start of each submit attempt; they are only read within
     * registrationpage.
     */
    private String regfName, reglName, regEmail, regcreatepass, regconfirmpass, regorgName;
    public static final String SIGNUP_URL = "http://203.0.113.10/app/api/auth/signup";
    /**
     * Requires, through lookaheads, at least one lowercase letter, one digit, one uppercase letter
     * and one of @#$%!_, with 6 to 25 characters in total. Pattern.matches must consume the whole
     * input, so "Abc1@x" passes, while "abc123" (no capital or symbol) and any 26-character string
     * fail.
     */
    final String passpattern = "((?=.*[a-z])(?=.*\\d)(?=.*[A-Z])(?=.*[@#$%!_]).{6,25})";
    String emailpattern = "(([^<>()\\[\\]\\\\.,;:\\s@\"]+(\\.[^<>()\\[\\]\\\\.,;:\\s@\"]+)*)|(\".+\"))@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))";

    /**
     * Default SharedPreferences; the editor below writes only the "langselection" key.
     */
    private SharedPreferences preferences;
    SharedPreferences.Editor editor;
    Toolbar toolbar;
    /**
     * Last connectivity string from NetworkUtil; only registrationpage reads it, to gate
     * submission.
     */
    private String netStatus;

    /**
     * Created in onCreate before the first post, so m_Runnable never runs against a null Handler.
     */
    Handler mHandler;
    // Re-checks the network status every 3 seconds
    private final Runnable m_Runnable = new Runnable() {
        @Override
        public void run() {
            // The next run is scheduled before the status is read, so the three-second cycle keeps
            // going until onPause removes it.
            mHandler.postDelayed(m_Runnable, 3000);
            netStatus = NetworkUtil.getConnectivityStatusString(RegistrationActivity.this);

        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Registration");
        toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
        // The back arrow in the toolbar only finishes this activity, with no other navigation.
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_keyboard_backspace_white_18dp));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The editor is taken once here and reused by each menu selection.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = preferences.edit();
        // netStatus gets a value immediately, so a submit made before the first three-second tick
        // still has a status to compare.
        netStatus = NetworkUtil.getConnectivityStatusString(this);
        mHandler = new Handler();
        // onResume, which always follows onCreate, removes this pending post and posts again, so
        // only one callback is queued at a time.
        mHandler.postDelayed(m_Runnable, 3000);

        firstNametxt = (TextView) findViewById(R.id.fnametext);
        lastNametxt = (TextView) findViewById(R.id.lnametext);
        orgNametxt = (TextView) findViewById(R.id.orgnametext);
        emailAddtxt = (TextView) findViewById(R.id.emailidtext);
        createpasstxt = (TextView) findViewById(R.id.createpasstext);
        confirmpasstxt = (TextView) findViewById(R.id.confirmpasstext);
        registrationTxt = (TextView)findViewById(R.id.registrationTxt);
        signUpBtn = (Button) findViewById(R.id.signupBtn);
        gotoLoginBtn = (Button) findViewById(R.id.gotologinBtn);


        // Only four labels get the red asterisk here, in fixed English. The last-name and
        // organization labels keep their layout text until a language is picked from the menu.
        firstNametxt.setText(Html.fromHtml("<font color='#000000'> </font>First Name<a><font color='#ff0000'> * </font></a>"));
        emailAddtxt.setText(Html.fromHtml("<font color='#000000'> </font>Email Address<a><font color='#ff0000'> * </font></a>"));
        createpasstxt.setText(Html.fromHtml("<font color='#000000'> </font>Create Password<a><font color='#ff0000'> * </font></a>"));
        confirmpasstxt.setText(Html.fromHtml("<font color='#000000'> </font>Confirm Password<a><font color='#ff0000'> * </font></a>"));


        firstName = (EditText) findViewById(R.id.fname);
        lastName = (EditText) findViewById(R.id.lname);
        orgName = (EditText) findViewById(R.id.orgname);
        emailAddress = (EditText) findViewById(R.id.regemail);
        createPassword = (EditText) findViewById(R.id.createpass);
        confirmPassword = (EditText) findViewById(R.id.confirmpass);


        fnameError = (TextView) findViewById(R.id.firstnameerror);
        lnameError = (TextView) findViewById(R.id.lnameerror);
        orgnameError = (TextView) findViewById(R.id.orgnameerror);
        emailError = (TextView) findViewById(R.id.emailerror);
        createpassError = (TextView) findViewById(R.id.createpasserror);
        confirmpassError = (TextView) findViewById(R.id.confirmpasserror);



        firstName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows an empty-field message at length 0 and a range message above 50
                // characters. The length counts untrimmed text, so "  " passes here but fails at
                // submit after trimming.
                if (s.length() == 0) {
                    fnameError.setVisibility(View.VISIBLE);
                    fnameError.setText("Please Provide First Name");
                } else if (s.length() >= 1 && s.length() <= 50) {
                    fnameError.setVisibility(View.GONE);
                } else {
                    fnameError.setVisibility(View.VISIBLE);
                    fnameError.setText("First name must be between 1 to 50 characters");
                }
            }
        });

        lastName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any length from 0 to 50 clears the error, so an empty last name is accepted.
                if ((s.length() > 0 && s.length() < 1) || s.length() > 50) {
                    lnameError.setVisibility(View.VISIBLE);
                    lnameError.setText("Last name must be between 1 to 50 characters");
                } else {
                    lnameError.setVisibility(View.GONE);
                }
            }
        });

        orgName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Organization name is optional: length 0 hides the error, 1 shows it, 2 to 200
                // hides it, and 201 or more shows it again.
                if((editable.length()>0 && editable.length()<2) || editable.length()>200){
                    orgnameError.setVisibility(View.VISIBLE);
                    orgnameError.setText("Organization name must be between 2 to 200 characters");
                }else {
                    orgnameError.setVisibility(View.GONE);
                }
            }
        });

        emailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Runs the full regex on every edit, so the error stays visible while a valid
                // address is still being typed and clears once it matches.
                if (s.length() == 0) {
                    emailError.setVisibility(View.VISIBLE);
                    emailError.setText("Please Provide Email Address");
                } else if (s.length() > 0 && !Pattern.matches(emailpattern, s)) {
                    emailError.setVisibility(View.VISIBLE);
                    emailError.setText("Please Provide Proper Email Address");
                } else {
                    emailError.setVisibility(View.GONE);
                }
            }
        });

        createPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs the same passpattern check that registrationpage uses, so an error shown
                // here means submission will also stop at the password.
                if (s.length() == 0) {
                    createpassError.setVisibility(View.VISIBLE);
                    createpassError.setText("Please Provide Password");
                } else if (s.length() > 0 && !Pattern.matches(passpattern, s)) {
                    createpassError.setVisibility(View.VISIBLE);
                    createpassError.setText("Password must be atleast 6 Characters with atleast one capital letter, one number and one symbol(!@#%$_).");
                } else {
                    createpassError.setVisibility(View.GONE);
                }
            }
        });

        confirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checks in order: empty, shorter than 6, then an exact match against the current
                // password text. The first failing check sets the message, so "Ab1@" shows the
                // length message rather than the mismatch message.
                if (s.length() == 0) {
                    confirmpassError.setVisibility(View.VISIBLE);
                    confirmpassError.setText("Please Provide Confirm Password");
                } else if (s.length() > 0 && s.length() < 6) {
                    confirmpassError.setVisibility(View.VISIBLE);
                    confirmpassError.setText("Password length must be greater than 6 characters");
                } else if (s.length() > 0 && !createPassword.getText().toString().equals(confirmPassword.getText().toString())) {
                    confirmpassError.setVisibility(View.VISIBLE);
                    confirmpassError.setText("Confirm Password Must Match With password");
                } else {
                    confirmpassError.setVisibility(View.GONE);
                }
            }
        });


    }
    /**
     * Inflates the language menu from R.menu.lang; returning true makes it show in the toolbar.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.lang, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {


        int id = item.getItemId();

        // Each language item saves its name under "langselection", then relabels the screen with
        // the code passed to updateViews; any other item goes to the superclass.
        switch (id) {
            case R.id.item1:
                editor.putString("langselection", "Hindi");
                // commit writes synchronously, so the choice is stored before the views are
                // relabeled.
                editor.commit();
                updateViews("hn");
                return true;
            case R.id.item2:
                editor.putString("langselection", "English");
                editor.commit();
                updateViews("en");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }



    /**
     * Rebuilds every label, button text and hint from string resources in the chosen locale. Error
     * messages are not touched and stay in the fixed English text set by the watchers and
     * registrationpage.
     */
    private void updateViews(String languageCode) {
        // Reads strings from the Resources of the context returned by LocaleHelper.setLocale
        // rather than from this activity's own resources, so the new language applies at once.
        Resources resources = LocaleHelper.setLocale(RegistrationActivity.this, languageCode).getResources();

        // Each label is rebuilt with the same HTML wrapper as in onCreate, keeping the red
        // asterisk after the localized text.
        firstNametxt.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.regfname) + "<a><font color='#ff0000'> * </font></a>"));
        lastNametxt.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.reglname) + "<a><font color='#ff0000'> * </font></a>"));
        orgNametxt.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.orgName) + "<a><font color='#ff0000'> * </font></a>"));
        emailAddtxt.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.regemail) + "<a><font color='#ff0000'> * </font></a>"));
        createpasstxt.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.regpassword) + "<a><font color='#ff0000'> * </font></a>"));
        confirmpasstxt.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.regconfirmpass) + "<a><font color='#ff0000'> * </font></a>"));
        registrationTxt.setText(resources.getString(R.string.reglabel));
        signUpBtn.setText(resources.getString(R.string.signuppass));
        gotoLoginBtn.setText(resources.getString(R.string.reglogin));
        firstName.setHint(resources.getString(R.string.regfname));
        lastName.setHint(resources.getString(R.string.reglname));
        orgName.setHint(resources.getString(R.string.orgName));
        emailAddress.setHint(resources.getString(R.string.regemail));
        createPassword.setHint(resources.getString(R.string.regpassword));
        confirmPassword.setHint(resources.getString(R.string.regconfirmpass));


    }
    protected void onResume() {
        super.onResume();
        // Refreshes the status at once on return to the foreground, since polling stopped in
        // onPause.
        netStatus = NetworkUtil.getConnectivityStatusString(this);
        // Removing the callback before posting keeps a single pending callback even when onResume
        // runs right after onCreate's post.
        mHandler.removeCallbacks(m_Runnable);
        mHandler.postDelayed(m_Runnable, 3000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops polling while the screen is not in the foreground, so netStatus can be stale until
        // onResume refreshes it.
        mHandler.removeCallbacks(m_Runnable);
    }

    /**
     * Submit handler. The View parameter is not read. It validates every field and, only when all
     * checks pass, sends the sign-up request.
     */
    public void registrationpage(View view) {
        // Submission is attempted only when the last polled status equals "Connected to Network",
        // ignoring case; otherwise only the toast in the else branch runs.
        if (this.netStatus.equalsIgnoreCase("Connected to Network")) {
        
            // Values are trimmed here but not in the watchers, so leading or trailing spaces never
            // reach the request or the length limits below.
            regfName = firstName.getText().toString().trim();
            reglName = lastName.getText().toString().trim();
            regorgName = orgName.getText().toString().trim();
            regEmail = emailAddress.getText().toString().trim();
            regcreatepass = createPassword.getText().toString().trim();
            regconfirmpass = confirmPassword.getText().toString().trim();

            // These three checks run on their own, so one press can show the first-name, email and
            // password "Please Provide" errors together before the chain below runs.
            if (TextUtils.isEmpty(regfName)) {
                fnameError.setVisibility(View.VISIBLE);
                fnameError.setText("Please Provide First Name");
            } else {
                fnameError.setVisibility(View.GONE);
            }


            if (TextUtils.isEmpty(regEmail)) {
                emailError.setVisibility(View.VISIBLE);
                emailError.setText("Please Provide Email Address");
            } else {
                emailError.setVisibility(View.GONE);
            }


            if (TextUtils.isEmpty(regcreatepass)) {
                createpassError.setVisibility(View.VISIBLE);
                createpassError.setText("Please Provide Password");

            } else {
                createpassError.setVisibility(View.GONE);
            }

            // From here the checks are nested, and the first failing field sets its error and ends
            // the attempt. The order is first name, last name, organization, email, password, then
            // confirm password.
            if (TextUtils.isEmpty(regfName)) {
                fnameError.setVisibility(View.VISIBLE);
                fnameError.setText("Please Provide First Name");
            } else {
                if ((regfName.length() >= 1 && regfName.length() <= 50)) {
                    if ((reglName.length() > 0 && reglName.length() < 1) || reglName.length() > 50) {
                        lnameError.setVisibility(View.VISIBLE);
                        lnameError.setText("Last name must be between 1 to 50 characters");
                    } else {

                        // An empty organization passes, matching the watcher's rule that the field
                        // is optional.
                        if ((regorgName.length() > 0 && regorgName.length() < 2) || regorgName.length() > 200) {
                            orgnameError.setVisibility(View.VISIBLE);
                            orgnameError.setText("Organization name must be between 2 to 200 characters");
                        } else {

                        if (TextUtils.isEmpty(regEmail)) {
                            emailError.setVisibility(View.VISIBLE);
                            emailError.setText("Please Provide Email Address");
                        } else {

                            // Applies the same regex as the email watcher, now on the trimmed
                            // text.
                            if (regEmail.length() > 0 && !Pattern.matches(emailpattern, regEmail)) {
                                emailError.setVisibility(View.VISIBLE);
                                emailError.setText("Please Provide Proper Email Address");
                            } else {
                                if (TextUtils.isEmpty(regcreatepass)) {
                                    createpassError.setVisibility(View.VISIBLE);
                                    createpassError.setText("Please Provide Password");

                                } else {
                                    // The trimmed password must match passpattern in full; for
                                    // example, " Abc1@x " is trimmed to "Abc1@x" and passes.
                                    if (regcreatepass.length() > 0 && !Pattern.matches(passpattern, regcreatepass)) {
                                        createpassError.setVisibility(View.VISIBLE);
                                        createpassError.setText("Password must be atleast 6 Characters with atleast one capital letter, one number and one symbol(!@#%$_).");
                                    } else {
                                        // Only emptiness is checked for the confirmation at this
                                        // point; the equality test below decides whether to send.
                                        if (TextUtils.isEmpty(regconfirmpass)) {
                                            confirmpassError.setVisibility(View.VISIBLE);
                                            confirmpassError.setText("Please Provide Confirm Password");
                                        } else {
                                            // The comparison uses the trimmed strings, so "Abc1@x
                                            // " and "Abc1@x" count as equal here.
                                            if (regcreatepass.equals(regconfirmpass)) {
                                                // The button is disabled before sending, so repeated
                                                // presses cannot queue duplicate sign-ups. Every
                                                // failure path in the callbacks turns it back on.
                                                signUpBtn.setEnabled(false);
                                                // Request body keys are f_name, l_name, org_name,
                                                // email_id, pass and purpose "signup". Empty last
                                                // and organization names are sent as empty strings.
                                                JSONObject registrationobj = new JSONObject();
                                                try {
                                                    registrationobj.put("f_name", regfName);
                                                    registrationobj.put("l_name", reglName);
                                                    registrationobj.put("org_name", regorgName);
                                                    registrationobj.put("email_id", regEmail);
                                                    registrationobj.put("pass", regcreatepass);
                                                    registrationobj.put("purpose", "signup");
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }

                                              // A new request queue is built on each successful
                                              // validation, and the request is added to it at the
                                              // end of this block.
                                              RequestQueue queue = Volley.newRequestQueue(RegistrationActivity.this);
                                                // The target URL is built from ServiceUrls.Baseurl
                                                // and ServiceUrls.RegisterUrl.
                                                String joinurl = ServiceUrls.Baseurl + ServiceUrls.RegisterUrl;
                                                JsonObjectRequest jsObjRequest = new JsonObjectRequest
                                                        (Request.Method.POST, joinurl, registrationobj, new Response.Listener<JSONObject>() {
                                                            @Override
                                                            public void onResponse(JSONObject response) {

                                                                Log.e("onResponse", "response ==" + response.toString());

                                                                try {
                                                                    // A "status" of "1", ignoring case, counts as
                                                                    // success. Any other value shows the server's "msg"
                                                                    // and enables the button again.
                                                                    if (response.getString("status").equalsIgnoreCase("1")) {
                                                                        String msg = response.getString("msg");
                                                                        Toast.makeText(RegistrationActivity.this, msg, Toast.LENGTH_SHORT).show();

                                                                        Intent SignUpPage = new Intent(RegistrationActivity.this, LoginActivity.class);
                                                                        // FLAG_ACTIVITY_CLEAR_TOP brings an existing
                                                                        // LoginActivity forward and clears the activities
                                                                        // above it on the task's back stack. The button
                                                                        // stays disabled on this path.
                                                                        SignUpPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                                        startActivity(SignUpPage);
                                                                    } else {
                                                                        signUpBtn.setEnabled(true);
                                                                        String msg = response.getString("msg");
                                                                        Toast.makeText(RegistrationActivity.this, msg, Toast.LENGTH_SHORT).show();
                                                                    }

                                                                } catch (JSONException e) {
                                                                    e.printStackTrace();
                                                                    signUpBtn.setEnabled(true);
                                                                }
                                                            }
                                                        }, new Response.ErrorListener() {
                                                            @Override
                                                            public void onErrorResponse(VolleyError error) {
                                                                // Any Volley failure, timeout or server error alike,
                                                                // shows the same connectivity toast and enables the
                                                                // button again.
                                                                VolleyLog.e("error", "Error: " + error.getMessage());
                                                                signUpBtn.setEnabled(true);
                                                                Toast.makeText(RegistrationActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                                                            }
                                                        });
                                                // Each attempt waits up to 10000 ms and uses
                                                // Volley's default retry count and backoff
                                                // multiplier.
                                                jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                                                queue.add(jsObjRequest);
                                            } else {
                                                // The mismatch message set here is the one shown
                                                // when the trimmed values differ at submit.
                                                confirmpassError.setVisibility(View.VISIBLE);
                                                confirmpassError.setText("Confirm Password Must match with Password");
                                            }
                                        }
                                    }
                                }

                            }
                        }


                        }
                    }
                }
                else {
                    // Reached when the trimmed first name is longer than 50 characters, since the
                    // empty case was handled above.
                    fnameError.setVisibility(View.VISIBLE);
                    fnameError.setText("First name must be between 1 to 50 characters");
                }
            }




        } else {
            // Shown when the polled status is anything other than connected; no field validation
            // runs in that case.
            Toast.makeText(RegistrationActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();

        }

    }

    public void gotologin(View view) {
        // Opens LoginActivity without flags, so this screen stays on the back stack beneath it.
        Intent loginpage = new Intent(RegistrationActivity.this, LoginActivity.class);
        startActivity(loginpage);
    }
}
