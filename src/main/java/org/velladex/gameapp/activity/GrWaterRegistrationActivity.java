/*
 * Collects sign-up details, checks them both while the user types and again on submit, and posts
 * them as JSON to the registration service. onCreate binds the views and attaches one TextWatcher
 * per input, each of which shows or hides its own error label. The submit handler reads the fields
 * again, applies the same rules in a fixed order, and sends a single Volley POST only when every
 * rule passes. The sign-up button and a progress dialog are shared between that handler and the
 * response callbacks, which restore them when the request fails.
 */
package org.velladex.gameapp.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import org.velladex.gameapp.common.NetworkUtil;

public class GrWaterRegistrationActivity extends AppCompatActivity {
    private EditText firstName,lastName,orgName, emailAddress, createPassword, confirmPassword;
    private TextView fnameError,lnameError,orgnameError,emailError,createpassError,confirmpassError;
    /**
     * The reg* strings hold a trimmed snapshot of the inputs taken on each submit, and the request
     * body is built from that snapshot. netStatus holds the latest connectivity text from
     * NetworkUtil.
     */
    private String netStatus, regfName, reglName, regorgName, regEmail, regcreatepass, regconfirmpass;
    private TextView fnametxt,lnametxt,orgtxt,emailIdtxt,createPasstxt,confirmPasstxt, registrationTxt;
    private Button signUpBtn;
    /**
     * Needs at least one lowercase letter, one digit, one uppercase letter and one of @#$%!_, with
     * 6 to 25 characters in total. For example, "Abcd1!" matches, while "Abc1!" fails because it
     * has only 5 characters.
     */
    final String passpattern = "((?=.*[a-z])(?=.*\\d)(?=.*[A-Z])(?=.*[@#$%!_]).{6,25})";
    /**
     * The part before @ is either a run of non-special characters, with single dots allowed
     * between runs, or a quoted string. The part after @ is either a bracketed dotted IPv4 form or
     * dotted labels that end in a label of two or more letters.
     */
    String emailpattern = "(([^<>()\\[\\]\\\\.,;:\\s@\"]+(\\.[^<>()\\[\\]\\\\.,;:\\s@\"]+)*)|(\".+\"))@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))";
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gr_water_registration);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Registration");
        toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_keyboard_backspace_white_18dp));
        // The back arrow only finishes this activity, which returns to whatever screen is below it
        // on the stack.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setSupportActionBar(toolbar);

        // This value is read again on every submit, so the status taken here does not decide
        // whether a request is sent.
        netStatus = NetworkUtil.getConnectivityStatusString(GrWaterRegistrationActivity.this);

        fnametxt = (TextView)findViewById(R.id.fnametext);
        lnametxt = (TextView)findViewById(R.id.lnametext);
        orgtxt = (TextView)findViewById(R.id.orgnametext);
        emailIdtxt = (TextView)findViewById(R.id.emailidtext);
        createPasstxt = (TextView)findViewById(R.id.createpasstext);
        confirmPasstxt = (TextView)findViewById(R.id.confirmpasstext);
        registrationTxt = (TextView)findViewById(R.id.registrationTxt);
        signUpBtn = (Button)findViewById(R.id.signupBtn);
        // The red asterisk marks required fields; only first name, email, create password and
        // confirm password get one. The other labels keep their layout text.
        fnametxt.setText(Html.fromHtml("<font color='#000000'> </font>First Name<a><font color='#ff0000'> * </font></a>"));
        emailIdtxt.setText(Html.fromHtml("<font color='#000000'> </font>Email Address<a><font color='#ff0000'> * </font></a>"));
        createPasstxt.setText(Html.fromHtml("<font color='#000000'> </font>Create Password<a><font color='#ff0000'> * </font></a>"));
        confirmPasstxt.setText(Html.fromHtml("<font color='#000000'> </font>Confirm Password<a><font color='#ff0000'> * </font></a>"));

        firstName = (EditText)findViewById(R.id.fname);
        lastName = (EditText)findViewById(R.id.lname);
        orgName = (EditText)findViewById(R.id.orgname);
        emailAddress = (EditText)findViewById(R.id.regemail);
        createPassword = (EditText)findViewById(R.id.createpass);
        confirmPassword = (EditText)findViewById(R.id.confirmpass);

        fnameError = (TextView)findViewById(R.id.firstnameerror);
        lnameError = (TextView)findViewById(R.id.lnameerror);
        orgnameError = (TextView)findViewById(R.id.orgnameerror);
        emailError = (TextView)findViewById(R.id.emailerror);
        createpassError = (TextView)findViewById(R.id.createpasserror);
        confirmpassError = (TextView)findViewById(R.id.confirmpasserror);

        // Each watcher runs after every edit and only toggles its own error label; none of them
        // blocks the submit. registrationpage repeats these rules on trimmed text, so "   " passes
        // this watcher but fails on submit.
        firstName.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // An empty field shows the required message, 1 to 50 characters hides the label,
                // and 51 or more shows the length message.
                if (s.length() == 0) {
                    fnameError.setVisibility(View.VISIBLE);
                    fnameError.setText("Please Provide First Name");
                } else if (s.length() >=1 && s.length()<=50) {
                    fnameError.setVisibility(View.GONE);
                } else {
                    fnameError.setVisibility(View.VISIBLE);
                    fnameError.setText("First name must be between 1 to 50 characters");
                }
            }
            public void beforeTextChanged(CharSequence s, int start,int count, int after) {

            }
            public void onTextChanged(CharSequence s, int start,int before, int count) {

            }
        });

        lastName.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Last name is optional: an empty field hides the error, and only text longer than
                // 50 characters shows it.
                if(s.length()==0) {
                    lnameError.setVisibility(View.GONE);
                }
                else if ((s.length() >0 && s.length()<1) || (s.length()>50)) {
                    lnameError.setVisibility(View.VISIBLE);
                    lnameError.setText("Last name must be between 1 to 50 characters");
                } else {
                    lnameError.setVisibility(View.GONE);
                }
            }

            public void beforeTextChanged(CharSequence s, int start,int count, int after) {

            }
            public void onTextChanged(CharSequence s, int start,int before, int count) {

            }
        });

        orgName.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Organization is optional. For example, "A" shows the 2-to-200 message, "AB"
                // hides it, and 201 characters shows it again.
                if(s.length()==0) {
                    orgnameError.setVisibility(View.GONE);
                }
                else if ((s.length() >0 && s.length()<2) || (s.length()>200)) {
                    orgnameError.setVisibility(View.VISIBLE);
                    orgnameError.setText("Organization name must be between 2 to 200 characters");
                } else {
                    orgnameError.setVisibility(View.GONE);
                }
            }

            public void beforeTextChanged(CharSequence s, int start,int count, int after) {

            }
            public void onTextChanged(CharSequence s, int start,int before, int count) {

            }
        });

        emailAddress.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    emailError.setVisibility(View.VISIBLE);
                    emailError.setText("Please Provide Email Address");
                }else if (s.length() > 0 && !Pattern.matches(emailpattern, s)) {
                    emailError.setVisibility(View.VISIBLE);
                    emailError.setText("Please Provide Proper Email Address");
                } else {
                    emailError.setVisibility(View.GONE);
                }
            }

            public void beforeTextChanged(CharSequence s, int start,int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,int before, int count) {
            }
        });

        createPassword.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    createpassError.setVisibility(View.VISIBLE);
                    createpassError.setText("Please Provide Password");
                }else if (s.length() > 0 && !Pattern.matches(passpattern, s)) {
                    createpassError.setVisibility(View.VISIBLE);
                    createpassError.setText("Password must be atleast 6 Characters with atleast one capital letter, one number and one symbol(!@#%$_).");
                } else {
                    createpassError.setVisibility(View.GONE);
                }
            }

            public void beforeTextChanged(CharSequence s, int start,int count, int after) {

            }
            public void onTextChanged(CharSequence s, int start,int before, int count) {

            }
        });

        confirmPassword.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    confirmpassError.setVisibility(View.VISIBLE);
                    confirmpassError.setText("Please Provide Confirm Password");
                }else if (s.length() > 0 && s.length()<6) {
                    confirmpassError.setVisibility(View.VISIBLE);
                    confirmpassError.setText("Password length must be greater than 6 characters");
                }else if(s.length()>0 && !createPassword.getText().toString().equals(confirmPassword.getText().toString())){
                    confirmpassError.setVisibility(View.VISIBLE);
                    confirmpassError.setText("Confirm Password Must Match With password");
                }else {
                    confirmpassError.setVisibility(View.GONE);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    /**
     * Submit handler. It takes a View so it can serve as a click callback, checks connectivity
     * first, and then validates before any network call.
     */
    public void registrationpage(View view) {
        netStatus = NetworkUtil.getConnectivityStatusString(GrWaterRegistrationActivity.this);
        // The request goes ahead only when NetworkUtil returns exactly "Connected to Network",
        // compared without regard to case. Any other text skips straight to the toast at the end.
        if (netStatus.equalsIgnoreCase("Connected to Network")) {
            regfName = firstName.getText().toString().trim();
            reglName = lastName.getText().toString().trim();
            regorgName = orgName.getText().toString().trim();
            regEmail = emailAddress.getText().toString().trim();
            regcreatepass = createPassword.getText().toString().trim();
            regconfirmpass = confirmPassword.getText().toString().trim();

            // These three checks run independently, so empty first name, email and password labels
            // can all show at once.
            if (TextUtils.isEmpty(regfName)) {
                fnameError.setVisibility(View.VISIBLE);
                fnameError.setText("Please Provide First Name");
            }else {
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
        }else {
            createpassError.setVisibility(View.GONE);
        }
            // From here each rule is tried in order, and the first one that fails shows its
            // message and stops the rest, so no request is sent. Branches in this chain only show
            // labels; they never hide one.
            if (TextUtils.isEmpty(regfName)) {
                fnameError.setVisibility(View.VISIBLE);
                fnameError.setText("Please Provide First Name");
            } else if (regfName.length() >=1 && regfName.length()<=50) {
                if ((reglName.length() >0 && reglName.length()<1) || (reglName.length()>50)) {
                    lnameError.setVisibility(View.VISIBLE);
                    lnameError.setText("Last name must be between 1 to 50 characters");
                } else if ((regorgName.length() >0 && regorgName.length()<2) || (regorgName.length()>200)){
                    orgnameError.setVisibility(View.VISIBLE);
                    orgnameError.setText("Organization name must be between 2 to 200 characters");
                } else if (TextUtils.isEmpty(regEmail)) {
                    emailError.setVisibility(View.VISIBLE);
                    emailError.setText("Please Provide Email Address");
                } else if (regEmail.length() > 0 && !Pattern.matches(emailpattern, regEmail)) {
                    emailError.setVisibility(View.VISIBLE);
                    emailError.setText("Please Provide Proper Email Address");
                } else if (TextUtils.isEmpty(regcreatepass)) {
                    createpassError.setVisibility(View.VISIBLE);
                    createpassError.setText("Please Provide Password");
                }else if (regcreatepass.length() > 0 && !Pattern.matches(passpattern, regcreatepass)) {
                        createpassError.setVisibility(View.VISIBLE);
                        createpassError.setText("Password must be atleast 6 Characters with atleast one capital letter, one number and one symbol(!@#%$_).");
                } else if (TextUtils.isEmpty(regconfirmpass)) {
                    confirmpassError.setVisibility(View.VISIBLE);
                    confirmpassError.setText("Please Provide Confirm Password");
                } else if (!regcreatepass.equals(regconfirmpass)) {
                    confirmpassError.setVisibility(View.VISIBLE);
                    confirmpassError.setText("Confirm Password Must match with Password");
                } else {
                    // The button stays disabled until a failure callback turns it back on, which
                    // blocks a second POST while this one is pending.
                    signUpBtn.setEnabled(false);
                    // The dialog is modal and cannot be cancelled, so only the response or error
                    // callback closes it.
                    final ProgressDialog dialog = ProgressDialog.show(GrWaterRegistrationActivity.this, "", "Please wait. Logging you in..", true);
                    dialog.setCancelable(false);
                    // The body keys are f_name, l_name, org_name, email_id, pass and purpose set
                    // to "signup". Optional fields are sent as empty strings when left blank.
                    JSONObject params = new JSONObject();
                    try {
                        params.put("f_name", regfName);
                        params.put("l_name", reglName);
                        params.put("org_name", regorgName);
                        params.put("email_id", regEmail);
                        params.put("pass", regcreatepass);
                        params.put("purpose", "signup");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // A new request queue is created on each successful submit.
                    RequestQueue requestQueue = Volley.newRequestQueue(GrWaterRegistrationActivity.this);
                    String url = ServiceUrls.GrBaseurl + ServiceUrls.RegisterUrl;
                    JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.POST, url, params,
                            new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    Log.e("onResponse", "response ==" + response.toString());
                                    try {
                                        // Success means the status field equals "1", ignoring
                                        // case. Any other value shows the server's msg and allows
                                        // the user to try again.
                                        if (response.getString("status").equalsIgnoreCase("1")) {
                                            String message = response.getString("msg");
                                            Toast.makeText(GrWaterRegistrationActivity.this, message, Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                            // On success, CLEAR_TOP opens LoginActivity. The
                                            // button is left disabled and this activity is not
                                            // finished here.
                                            Intent intent = new Intent(GrWaterRegistrationActivity.this, LoginActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            startActivity(intent);
                                        } else {
                                            signUpBtn.setEnabled(true);
                                            dialog.dismiss();
                                            String message = response.getString("msg");
                                            Toast.makeText(GrWaterRegistrationActivity.this, message, Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        signUpBtn.setEnabled(true);
                                        dialog.dismiss();
                                    }
                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Timeouts and HTTP or connection errors all end here and show the
                            // same connectivity toast, whatever the cause.
                            VolleyLog.e("error", "Error: " + error.getMessage());
                            signUpBtn.setEnabled(true);
                            dialog.dismiss();
                            Toast.makeText(GrWaterRegistrationActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                        }
                    });

                    // Each attempt waits up to 100000 ms (100 s) before it times out, with
                    // Volley's default retry count and backoff multiplier.
                    objectRequest.setRetryPolicy(new DefaultRetryPolicy(100000,
                            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    requestQueue.add(objectRequest);
                }

            } else {
                fnameError.setVisibility(View.VISIBLE);
                fnameError.setText("First name must be between 1 to 50 characters");
            }

    }else {
        // When offline, nothing is read or validated; only this toast is shown.
        Toast.makeText(GrWaterRegistrationActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
    }
}

    public void gotologin(View view) {
        // Opens GrWaterLoginActivity without flags or finish, so this screen stays on the back
        // stack beneath it.
        Intent intent = new Intent(GrWaterRegistrationActivity.this,GrWaterLoginActivity.class);
        startActivity(intent);
    }
}
