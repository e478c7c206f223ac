/*
 * Lets a user set a new password from a reset link: the last path segment of the link that opened
 * the activity becomes the reset token, and two text watchers check the fields live. Submit
 * re-checks connectivity and the fields, then POSTs the token and new password as JSON with
 * Volley. The submit button stays hidden while a request is in flight, and every response path
 * dismisses the progress dialog. A status of "1" and any other server status both end in a dialog
 * whose OK button clears the task and opens LoginActivity.
 */
package org.velladex.gameapp.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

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

import android.util.Log;

public class ResetForgotPassword extends AppCompatActivity {
    /**
     * forgotpassId is only filled by handleIntent from the link; netStatus is read again in Submit
     * before use, so the value from onCreate is never what decides a submit.
     */
    private String netStatus,forgotpassId;
    private EditText newpassedtTxt, confirmpassedtTxt;
    private TextView newpasserrorTxt, newpassTxt, confirmpasserrTxt, confirmpassTxt;
    /**
     * Lookaheads require at least one lowercase letter, one digit, one uppercase letter and one of
     * @#$%!_, and the whole input must be 6 to 25 characters; "." lets any other character
     * through, so "Abc1@x" matches while "abc1@x" (no capital) and "Ab1@" (too short) do not.
     */
    final String passpattern = "((?=.*[a-z])(?=.*\\d)(?=.*[A-Z])(?=.*[@#$%!_]).{6,25})";
    private Button resetpassbtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView, so this order is required.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_reset_forgot_password);
        netStatus = NetworkUtil.getConnectivityStatusString(this);

        newpasserrorTxt = findViewById(R.id.newpasserror);
        confirmpasserrTxt = findViewById(R.id.confirmpasserror);

        newpassedtTxt = findViewById(R.id.newPassword);
        confirmpassedtTxt = findViewById(R.id.confirmPassword);

        resetpassbtn = findViewById(R.id.forgotSubmit);

        newpassedtTxt.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after){
                // beforeTextChanged sees the text before the edit, so this fires on the first
                // keystroke into an empty field; it makes the error view visible, and
                // afterTextChanged then replaces its text in the same edit.
                if(s.length() < 1){
                    newpasserrorTxt.setVisibility(View.VISIBLE);
                    newpasserrorTxt.setText("Please enter a value");
                }
            }
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
            public void afterTextChanged(Editable s) {
                // Trimming means a field holding only spaces counts as empty, while the pattern
                // check below runs on the untrimmed text.
                if (newpassedtTxt.getText().toString().trim().length() == 0) {
                    newpasserrorTxt.setText("Password is required.");
                } else {
                    final boolean isValid = Pattern.matches(passpattern, s);
                    if (!isValid) {
                        newpasserrorTxt.setText("Password must be atleast 6 Characters. " +
                                "Only letters, numbers and symbols(!@#%$_) are allowed with " +
                                "atleast one capital letter, one number and one symbol(!@#%$_).");
                    } else {
                        // Clearing the text leaves the view visible but empty.
                        newpasserrorTxt.setText(null);
                    }
                }
            }
        });

        confirmpassedtTxt.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after){
                if(s.length() < 1){
                    confirmpasserrTxt.setVisibility(View.VISIBLE);
                    confirmpasserrTxt.setText("Please enter a value");
                }
            }
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
            public void afterTextChanged(Editable s) {
                if (confirmpassedtTxt.getText().toString().trim().length() == 0) {
                    confirmpasserrTxt.setText("Confirm password is required.");
                } else {
                    // Only the new password is trimmed here, so the two fields compare equal only
                    // when the confirm text has no surrounding spaces; this check runs only when
                    // the confirm field changes, not when the new password is edited later.
                    if(!newpassedtTxt.getText().toString().trim().equals(confirmpassedtTxt.getText().toString())) {
                        confirmpasserrTxt.setText("Confirm password must match with password");
                    }else{
                        confirmpasserrTxt.setText(null);
                    }
                }
            }
        });

        handleIntent();
    }
    /**
     * setIntent is needed so that getIntent in handleIntent returns the new link; without it a
     * second link opened into this activity would reuse the old token.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent();
    }

    // The reset token is the last path segment of the opening link.
    private void handleIntent() {
        // If the intent carries no data, forgotpassId keeps its previous value, which is null on a
        // first launch without a link.
        Intent intent = getIntent();
        intent.getAction();
        Uri data = intent.getData();
        if (data != null) {
            forgotpassId= data.getLastPathSegment();
        }
    }
    public void Submit(View view){
        netStatus = NetworkUtil.getConnectivityStatusString(this);
        String password=newpassedtTxt.getText().toString();
        String confirmPass=confirmpassedtTxt.getText().toString();
        // Connectivity is decided by comparing against the exact string NetworkUtil returns; any
        // other status skips every check and only shows the toast at the end.
        if(netStatus.equalsIgnoreCase("Connected to Network")){

            // This check does not stop the chain below: with an empty password and a non-empty
            // confirm, the toast shows, the pattern branch is skipped because the length is 0, and
            // the mismatch branch then also sets an error.
            if (TextUtils.isEmpty(password)){
                Toast.makeText(this," Please enter password ",Toast.LENGTH_SHORT).show();
            }
            if (TextUtils.isEmpty(confirmPass)){
                Toast.makeText(this," Please enter confirm password ",Toast.LENGTH_SHORT).show();
            }else if(password.length()>0 && !Pattern.matches(passpattern,password)){
                Toast.makeText(this,"Password must be in between 6 to 25 Characters. letters,numbers and symbols(!@#%$_) are allowed with atleast one capital letter, one number and one symbol(!@#%$_). ",Toast.LENGTH_SHORT).show();
            }
            else if(!password.equals(confirmPass)){
                // setError shows the error icon on the TextView and is separate from the text the
                // confirm watcher writes into the same view.
                confirmpasserrTxt.setError("Confirm password must match with password");
            }else{
                // Hiding the button keeps a second request from starting; each failure path below
                // makes it visible again.
                resetpassbtn.setVisibility(View.GONE);
                // The dialog is indeterminate and cannot be cancelled by the user, so each
                // callback must dismiss it.
                final ProgressDialog dialog = ProgressDialog.show(ResetForgotPassword.this, "", "Please wait...", true);

                // If forgotpassId is null, org.json's put removes the key, so the request is sent
                // without a token.
                final JSONObject jsonobject=new JSONObject();
                try{
                    jsonobject.put("forgot_pass",forgotpassId);
                    jsonobject.put("new_password",password);
                    jsonobject.put("purpose","changepassword");
                }catch(JSONException e ){
                    e.printStackTrace();
                }
                // A new request queue is created on every submit.
                RequestQueue reJsonObject = Volley.newRequestQueue(ResetForgotPassword.this);

                String ResetPassUrl= ServiceUrls.Baseurl+ServiceUrls.ResetPassUrl;
                JsonObjectRequest jsonObjreq = new JsonObjectRequest(

                        Request.Method.POST,
                        ResetPassUrl,
                        jsonobject,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                Log.e("onResponse","response =="+response.toString());
                                try{
                                    // Only a status equal to "1", ignoring case, takes the success
                                    // path; a missing status or msg throws JSONException and lands
                                    // in the catch below.
                                    String status = response.getString("status");
                                    if(status.equalsIgnoreCase("1")){
                                        String errormessage = response.getString("msg");
                                        dialog.dismiss();
                                        AlertDialog alerDialog = new AlertDialog.Builder(ResetForgotPassword.this).create();
                                        alerDialog.setTitle("Password Alert");
                                        alerDialog.setMessage(errormessage);
                                        alerDialog.setCancelable(false);
                                        alerDialog.setButton("OK", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent main = new Intent(ResetForgotPassword.this, LoginActivity.class);
                                                // These flags clear the existing task, so going back
                                                // from the login screen cannot return to this
                                                // activity.
                                                main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                startActivity(main);
                                                finish();

                                            }
                                        });
                                        alerDialog.show();
                                    } else{
                                        String errormessage = response.getString("msg");
                                        dialog.dismiss();
                                        // Only the non-success branch shows the button again, but
                                        // its OK button also leaves for the login screen.
                                        resetpassbtn.setVisibility(View.VISIBLE);
                                        AlertDialog alerDialog = new AlertDialog.Builder(ResetForgotPassword.this).create();
                                        alerDialog.setTitle("Password Alert");
                                        alerDialog.setMessage(errormessage);
                                        alerDialog.setCancelable(false);
                                        alerDialog.setButton("OK", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent main = new Intent(ResetForgotPassword.this, LoginActivity.class);
                                                main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                startActivity(main);
                                                finish();

                                            }
                                        });
                                        alerDialog.show();

                                    }
                                }catch (JSONException e) {
                                    // On a malformed response the dialog closes and the button
                                    // returns with no message shown to the user.
                                    e.printStackTrace();
                                    resetpassbtn.setVisibility(View.VISIBLE);
                                    dialog.dismiss();
                                }
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // Any Volley failure, including timeouts and HTTP error codes,
                                // reaches this listener and shows the same connectivity toast as
                                // being offline.
                                VolleyLog.e("error", "Error: " + error.getMessage());
                                resetpassbtn.setVisibility(View.VISIBLE);
                                dialog.dismiss();
                                Toast.makeText(ResetForgotPassword.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                            }
                        });
                // The initial timeout is 10000 ms; the retry count and backoff multiplier are
                // Volley's defaults.
                jsonObjreq.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                reJsonObject.add(jsonObjreq);

            }}else {
            // Offline submits do no field validation and send nothing.
            Toast.makeText(ResetForgotPassword.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }
}
