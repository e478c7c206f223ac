/*
 * Runs the forgot-password screen. It checks an email address as it is typed and again on submit,
 * then posts it as JSON to the forgot-password service through Volley. A handler re-runs a
 * runnable every 3 seconds to refresh netStatus, which forgotSubmit reads to decide whether to
 * send at all; onDestroy removes that runnable. While a request is in flight the submit button is
 * hidden and a progress dialog is shown, and every response path dismisses the dialog. A server
 * reply carrying a msg ends in an alert whose OK opens LoginActivity in a cleared task.
 */
package org.velladex.gameapp.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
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

public class ForgotPasswordActivity extends AppCompatActivity {
    private TextView forgottxtview,forgoterrtxt;
    private EditText forgotEmailTxt;
    private Button forgotSubmitbtn;
    /**
     * netStatus holds the last connectivity text from NetworkUtil and is refreshed by m_Runnable;
     * forgotEmail holds the address being submitted.
     */
    private String netStatus,forgotEmail;
    Handler mHandler;
    private Toolbar toolbar;
    /**
     * Self-rescheduling task: each run posts itself again 3 seconds later, then refreshes
     * netStatus, so it repeats every 3 seconds until onDestroy removes it. It uses mHandler, so it
     * may only be posted after onCreate has assigned the handler.
     */
    private final Runnable m_Runnable = new Runnable() {
        public void run()

        {
            mHandler.postDelayed(m_Runnable, 3000);
            netStatus = NetworkUtil.getConnectivityStatusString(ForgotPasswordActivity.this);
        }

    };
    String emailpattern = "(([^<>()\\[\\]\\\\.,;:\\s@\"]+(\\.[^<>()\\[\\]\\\\.,;:\\s@\"]+)*)|(\".+\"))@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Forgot Password");
        toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_keyboard_backspace_white_18dp));
        // The back arrow opens WelcomeActivity without finishing this activity, so this screen
        // stays on the back stack.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent toregintent = new Intent(ForgotPasswordActivity.this, WelcomeActivity.class);
                startActivity(toregintent);
            }
        });


        forgottxtview = (TextView) findViewById(R.id.forgotTxt);
        forgotEmailTxt = (EditText) findViewById(R.id.forgotEmail);
        forgotSubmitbtn = (Button) findViewById(R.id.getnewPassBtn);
        forgoterrtxt = (TextView) findViewById(R.id.forgotemailerror);

        // This first read gives forgotSubmit a status before the first timed refresh, and the
        // handler is created before the runnable is first posted.
        netStatus = NetworkUtil.getConnectivityStatusString(ForgotPasswordActivity.this);
        mHandler = new Handler();
        // Start the initial runnable task by posting through the handler
        mHandler.postDelayed(m_Runnable, 3000);

        // The label reads Email Address followed by a red asterisk that marks the field as
        // required.
        forgottxtview.setText(Html.fromHtml("<font color='#000000'> " +
                "</font>Email Address<a><font color='#ff0000'> * </font></a>"));

        // Live check after each edit: an empty field shows the provide message, a non-matching one
        // shows the proper-address message, and a full match hides the error. It only changes the
        // error text and never blocks the button, so forgotSubmit repeats the same checks.
        forgotEmailTxt.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if(s.length()==0)
                {
                    forgoterrtxt.setVisibility(View.VISIBLE);
                    forgoterrtxt.setText("Please Provide Email Address");
                }else if(s.length()>0){
                    if (Pattern.matches(emailpattern, s))
                    {
                        forgoterrtxt.setVisibility(View.GONE);
                    }else{
                        forgoterrtxt.setVisibility(View.VISIBLE);
                        forgoterrtxt.setText("Please Provide Proper Email Address");
                    }

                }else{
                    forgoterrtxt.setVisibility(View.GONE);
                }
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    /**
     * Its single View parameter fits Android's click-handler signature. Nothing is sent unless the
     * latest netStatus equals Connected to Network, ignoring case; otherwise only a toast appears.
     * Next the email is checked for emptiness and then against emailpattern, and only then is a
     * request built.
     */
    public void forgotSubmit(View view){
        if (netStatus.equalsIgnoreCase("Connected to Network")) {

            forgotEmail = forgotEmailTxt.getText().toString();

            if(TextUtils.isEmpty(forgotEmail)){
                Toast.makeText(ForgotPasswordActivity.this,"Please enter email id ",Toast.LENGTH_SHORT).show();
            }else if(!Pattern.matches(emailpattern, forgotEmail)){
                Toast.makeText(ForgotPasswordActivity.this,"Please provide proper email address ",Toast.LENGTH_SHORT).show();
            }else {
                // Hiding the button prevents a second request while this one runs. The failure
                // paths below show it again; the success path leaves it hidden because it leaves
                // the screen.
                forgotSubmitbtn.setVisibility(View.GONE);
                final ProgressDialog dialog = ProgressDialog.show(ForgotPasswordActivity.this, "", "Please wait...", true);

                // Request body: email_id set to the typed address and purpose set to
                // forgotpassword.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("email_id", forgotEmail);
                    jsonObject.put("purpose", "forgotpassword");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A new Volley queue is created on each submit, and the URL joins the base and
                // forgot-password paths from ServiceUrls.
                RequestQueue requestQueue = Volley.newRequestQueue(ForgotPasswordActivity.this);
                String url = ServiceUrls.Baseurl+ServiceUrls.ForgotUrl;
                JsonObjectRequest jsonObjRequest = new JsonObjectRequest(Request.Method.POST,
                        url,jsonObject,
                        new Response.Listener<JSONObject>() {

                            @Override
                            public void onResponse(JSONObject response) {
                                Log.e("onResponse", "response ==" + response.toString());
                                try {
                                    // A status of 1 (compared ignoring case) takes the success
                                    // branch, and any other value takes the else branch. A missing
                                    // status or msg key makes getString throw; the catch then
                                    // restores the button and closes the progress dialog without
                                    // showing an alert.
                                    String stringValue = response.getString("status");
                                    if(stringValue.equalsIgnoreCase("1")){
                                        String description = response.getString("msg");
                                        dialog.dismiss();
                                        AlertDialog alertDialog = new AlertDialog.Builder(ForgotPasswordActivity.this).create();
                                        alertDialog.setTitle("Password Alert");
                                        alertDialog.setCancelable(false);
                                        alertDialog.setMessage(description);
                                        // The alert cannot be cancelled, so OK is the only way
                                        // out. It opens LoginActivity with NEW_TASK and
                                        // CLEAR_TASK, which empties the current task, and then
                                        // finishes this activity.
                                        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog,
                                                                int which) {
                                                Intent gotologin = new Intent(ForgotPasswordActivity.this, LoginActivity.class);
                                                gotologin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                startActivity(gotologin);
                                                finish();
                                            }
                                        });
                                        alertDialog.show();



                                    }else{
                                        // In the non-success branch the button is shown again, but
                                        // the alert's OK still leads to LoginActivity in a fresh
                                        // task, just as on success.
                                        String description = response.getString("msg");
                                        dialog.dismiss();
                                        forgotSubmitbtn.setVisibility(View.VISIBLE);
                                        AlertDialog alertDialog = new AlertDialog.Builder(ForgotPasswordActivity.this).create();
                                        alertDialog.setTitle("Password Alert");
                                        alertDialog.setCancelable(false);
                                        alertDialog.setMessage(description);
                                        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog,
                                                                int which) {
                                                Intent gotologin = new Intent(ForgotPasswordActivity.this, LoginActivity.class);
                                                gotologin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                startActivity(gotologin);
                                                finish();
                                            }
                                        });
                                        alertDialog.show();

                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    forgotSubmitbtn.setVisibility(View.VISIBLE);
                                    dialog.dismiss();
                                }
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Volley calls this for network failures, for timeouts once the retry
                        // policy is used up and for error HTTP statuses. Whatever the cause, the
                        // user sees the same connectivity toast.
                        VolleyLog.e("error", "Error: " + error.getMessage());
                        forgotSubmitbtn.setVisibility(View.VISIBLE);
                        dialog.dismiss();
                        Toast.makeText(ForgotPasswordActivity.this,"Please Check Your Internet Connection",Toast.LENGTH_SHORT).show();
                    }
                });

                // 10 s timeout and one retry; backoff 1.0 adds the timeout again, so the retry waits
                // 20 s. That makes roughly 30 s in the worst case before the error listener runs.
                jsonObjRequest.setRetryPolicy(new DefaultRetryPolicy(
                        10000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                // Adding request to request queue
                requestQueue.add(jsonObjRequest);

            }

        }else{
            Toast.makeText(ForgotPasswordActivity.this,"Please Check Your Internet Connection",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the 3-second loop; otherwise the runnable would keep reposting itself and holding
        // a reference to this activity after it is destroyed.
        mHandler.removeCallbacks(m_Runnable);
        super.onDestroy();
    }
}
